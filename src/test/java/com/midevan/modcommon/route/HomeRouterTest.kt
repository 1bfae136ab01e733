/*
 * Loads the home fragment by route into a bare AppCompatActivity, with the home endpoint stubbed
 * to return two king-kong entries. It then clicks those entries and posts scanner results on the
 * event bus. started reads the next intent the application was asked to start, so each click or
 * post is followed by one read of what it produced. A category entry passes the "two" value of its
 * params as categoryId1, the coupon entry opens a web path, a URL scan opens that URL, and other
 * text gives the invalid-code toast.
 */
package com.midevan.modcommon.route

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.entry.QRCodeResult
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modgoods.Jobs
import com.midevan.modhome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home tab's king-kong entries and the scanner's codes go to their screens. */
@RunWith(RobolectricTestRunner::class)
class HomeRouterTest {

    /**
     * Each call takes the next queued intent. If nothing was started it gives null, and the
     * following !! or call fails the test.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun kingKongAndScannedEntriesOpenTheirScreens() {
        Jobs.backend()
        // params is a JSON string inside the JSON. The first entry's value "c7" under "two" is
        // what the first click must pass on.
        ShopBackend.answer("/home/user_home", """{"code":0,"msg":"","data":{"shufflingAdDtoList":[],
            "configFieldList":[{"id":2,"objType":1,"objContent":"10","title":"分类","params":"{\"two\":\"c7\"}"},
            {"id":3,"objType":1,"objContent":"17","title":"领券"}],
            "listAdDtoList":[]}}""")
        val home = ARouter.getInstance().build("/modHomeVariant/HomeFragment").navigation() as Fragment
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // The king-kong list lives in the adapter's header. The !! fails if no header was added.
        val header = (home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as BaseQuickAdapter<*, *>).headerLayout!!
        val kingKong = header.findViewById<RecyclerView>(R.id.king_kong_rv)
        // Item views exist only after the stubbed home response has been bound and laid out.
        Jobs.await { kingKong.findViewHolderForAdapterPosition(0) != null }

        kingKong.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("c7", started().extras!!.getString("categoryId1"))
        kingKong.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("/couponCenter?hiddenNav=1", started().getStringExtra("path"))

        EventBusUtils.post(QRCodeResult("https://example.org/q?s=1"))
        assertEquals("https://example.org/q?s=1", started().getStringExtra("url"))
        // "abc" is not a URL, so nothing is started and only the toast is checked.
        EventBusUtils.post(QRCodeResult("abc"))
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast())
    }
}
