/*
 * Checks the main screen opened through its ARouter path. It covers the flavor's four tabs and the
 * page each tab brings to the front, a touch at the window's bottom edge, the red-packet rain
 * overlay and the logging of a king-kong entry tap. `open` starts the backend, takes the intent
 * the route started and builds MainActivity from it. `idle` gives the looper a bounded time, since
 * the screen always has work queued.
 */
package com.midevan.wsnb.ui.main.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.widget.MainPageView
import com.midevan.modgoods.Jobs
import com.midevan.modcommon.widget.MainPageView.TabMenu
import com.midevan.wsnb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun mainRouteShowsTheFlavorsTabsAndEachTabsPage() {
        val main = open()
        // The tab menu is asked from the backend when the screen opens.
        assertNotNull(ShopBackend.lastRequest("/home/get_menu"))
        val page = main.findViewById<MainPageView>(R.id.main_page_view)
        val tabs = page.findViewById<RecyclerView>(com.midevan.modcommon.R.id.tab_rv)
        // Labels are read from the tab list's shown children, in order.
        assertEquals(listOf("首页", "逛农博", "购物车", "我的"),
            (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(com.midevan.modcommon.R.id.tab_text).text.toString() })
        // each tab brings its own page to the front (the shown page is the one resumed; Glide adds view-less ones)
        val pages = listOf(TabMenu.HOME, TabMenu.BLOG, TabMenu.SHOPPING_CAR, TabMenu.MINE).map {
            page.setCurrentItem(it)
            idle()
            // `single` fails if no fragment, or more than one, is both resumed and visible.
            main.supportFragmentManager.fragments.single { f -> f.isResumed && f.isVisible }.javaClass.simpleName
        }
        assertEquals(listOf("HomeFragment", "AgraMEMainCFNBFragment", "CartMainFragment", "MineFragment"), pages)
    }

    @Test
    fun aFingerOnATabAtTheWindowsBottomShowsThatTabsPage() {
        val main = open()
        val mine = main.findViewById<RecyclerView>(com.midevan.modcommon.R.id.tab_rv).getChildAt(3)
        // The x coordinate is the centre of the fourth tab ("我的"), in window coordinates.
        val x = IntArray(2).also { mine.getLocationInWindow(it) }[0] + mine.width / 2f
        // The y coordinate is half a tab height above the window's bottom, not the tab's own
        // position, so it checks what handles a touch at the edge.
        val y = main.window.decorView.height - mine.height / 2f
        // Waits out the tabs' double-tap guard before touching.
        Thread.sleep(300) // the tabs' double-tap guard
        // a finger on "我的" at the bottom of the window, through whatever lies over it
        Jobs.finger(main.window.decorView, x, y)
        idle()
        assertEquals("MineFragment", main.supportFragmentManager.fragments.single { it.isResumed && it.isVisible }.javaClass.simpleName)
    }

    @Test
    fun theServersRedPacketRainFloatsOverTheMainScreen() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        // The rain answer is set before `open`, so it is ready when the main screen asks.
        ShopBackend.answer("/consumer/coupon/rain/first", """{"code":0,"data":{"rainId":"r1","remainMis":600000,"rainStatus":0}}""")
        val main = open()
        Jobs.await { main.window.decorView.findViewById<View>(com.midevan.modcommon.R.id.red_root) != null }
    }

    @Test
    fun aKingKongEntrysTapIsLoggedWithItsModuleAndPosition() {
        Jobs.backend()
        val entries = open().findViewById<RecyclerView>(com.midevan.modcommon.R.id.king_kong_rv)
        // The default answer gives two entries, and the second one is tapped.
        Jobs.await { entries.childCount == 2 }
        Jobs.tap(entries.getChildAt(1))
        // Each request body is read from a clone, so polling never drains it. Both spm fields must
        // be in the same logging request.
        Jobs.await { ShopBackend.requests.any { it.path == "/consumer/spmlog/add" && it.body.clone().readUtf8().let { b -> "\"spmModel\":\"104002\"" in b && "\"spmPosition\":\"105500002\"" in b } } }
    }

    private fun open(): MainActivity {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        // The intent comes from the route, so it carries whatever extras the route adds.
        ARouter.getInstance().build("/modApp/MainActivity").navigation()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle() }
    }

    // the main screen keeps the looper busy (banners, animations): idle a bounded time
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
