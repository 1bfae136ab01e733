package com.midevan.zlty.modhome.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.constants.Constants
import com.midevan.zlty.modhome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun pages() = ShopBackend.requests.filter { it.requestUrl?.encodedPath == "/blendData/search/zLty/feeds" }
        .map { Regex("\"pageNum\":(\\d+)").find(it.body.clone().readUtf8())!!.groupValues[1] }

    @Test
    fun zltyHomeShowsKingKongHeaderAndPagesTheFeed() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        Constants.APP_TYPE = Constants.AppType.ZLTY
        val home = ARouter.getInstance().build("/modHomeVariant/HomeFragment").navigation() as Fragment
        assertTrue(home is HomeFragment)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        val feed = home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as BaseQuickAdapter<*, *>
        val kingKong = feed.headerLayout!!.findViewById<RecyclerView>(R.id.rv_kingkong).adapter as BaseQuickAdapter<*, *>
        waitFor { feed.data.size >= 10 && kingKong.data.size == 2 }
        assertEquals(2, kingKong.data.size)
        assertTrue(feed.data.size >= 10)
        assertEquals(listOf("1"), pages())

        val first = feed.data.size
        feed.loadMoreModule.loadMoreToLoading()
        waitFor { feed.data.size > first }
        assertTrue(feed.data.size > first)
        assertEquals("2", pages().last())
    }
}
