package com.midevan.modlive.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.ShopBackend
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlessingBagDialogTest {

    /** A watch task done in the room: opening the bag asks the lottery and shows the coupon won. */
    @Test
    fun openCompletedBagShowsCouponWon() {
        LiveJobs.backend()
        BlessingBagBean.saveTaskList("501", listOf(BlessingBagBean("b1", "501", 0L, 3L, 1, localHaveCompleted = true)))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = BlessingBagDialog.newInstance("501")
        dialog.show(activity.supportFragmentManager, "BlessingBagDialog")
        LiveJobs.await { dialog.dialog?.window?.decorView?.let { LiveJobs.find(it, R.id.btn_do) } != null }
        val root = dialog.dialog!!.window!!.decorView
        assertEquals("连续观看直播3分钟", (LiveJobs.find(root, R.id.task_desc) as TextView).text.toString())
        LiveJobs.find(root, R.id.btn_do)!!.performClick()
        LiveJobs.await { root.findViewById<View>(R.id.task_result_yes).visibility == View.VISIBLE }
        assertEquals("满50减5", root.findViewById<TextView>(R.id.coupon_name).text.toString())
        assertTrue(ShopBackend.lastRequest("/consumer/live/lottery/user_lottery")!!.body.readUtf8().contains("\"luckyPagId\":\"b1\""))
        assertEquals(1, BlessingBagBean.getTask("501", "b1")!!.isReceived)
    }
}
