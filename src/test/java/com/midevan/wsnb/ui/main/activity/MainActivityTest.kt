package com.midevan.wsnb.ui.main.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.widget.MainPageView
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun mainRouteShowsTheFlavorsTabsAndSwitchesThem() {
        val url = ShopBackend.start()
        System.setProperty(Constants.KEY_API_URL, url)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/modApp/MainActivity").navigation()
        val next: Intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShopBackend.lastRequest("/home/get_menu"))
        val page = main.findViewById<MainPageView>(R.id.main_page_view)
        // WSNB: home, blog, cart, mine, the first one shown
        assertEquals(4, texts(page).count { it.isNotEmpty() })
        assertEquals(TabMenu.HOME, page.getCurrentItem())
        // AppManager brings MainActivity back with the tab in the "home" extra
        controller.newIntent(Intent().putExtra("home", TabMenu.SHOPPING_CAR.typeMenu))
        assertEquals(TabMenu.SHOPPING_CAR, page.getCurrentItem())
        main.startMine()
        assertEquals(TabMenu.MINE, page.getCurrentItem())
    }
}
