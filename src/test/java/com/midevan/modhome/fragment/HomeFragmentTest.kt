package com.midevan.modhome.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.constants.Constants
import com.midevan.modhome.R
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

    private fun pages() = ShopBackend.requests.filter { it.requestUrl?.encodedPath == "/homepage/searchHomeForMainPageNew" }
        .map { Regex("\"currentPage\":(\\d+)").find(it.body.clone().readUtf8())!!.groupValues[1] }

    @Test
    fun wsnbHomeLoadsItsSectionsAndPagesGuessYouLike() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        val home = ARouter.getInstance().build("/modHomeVariant/HomeFragment").navigation() as Fragment
        assertTrue(home is HomeFragment)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        val feed = home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as BaseQuickAdapter<*, *>
        waitFor { feed.data.isNotEmpty() && ShopBackend.lastRequest("/home/user_home") != null }
        assertEquals(listOf("1"), pages())
        assertTrue(feed.data.isNotEmpty())
        feed.loadMoreModule.loadMoreToLoading()
        waitFor { pages().size == 2 }
        assertEquals("2", pages().last())
    }
}
