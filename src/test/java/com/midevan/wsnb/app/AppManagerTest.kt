/*
 * Checks AppManager's stack calls as a screen above MainActivity makes them. Going to the cart
 * finishes only the screens above the main one and switches its tab. Finishing all screens then
 * closes MainActivity too and leaves no current activity.
 */
package com.midevan.wsnb.app

import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.widget.MainPageView
import com.midevan.modcommon.widget.MainPageView.TabMenu
import com.midevan.modmine.activity.MineDestroyUserActivity
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    @Test
    fun stackCallsFinishWhatIsAboveMainActivityAndSwitchItsTab() {
        // The backend must be set before MainActivity is created, since the screen asks it on
        // start.
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val above = Robolectric.buildActivity(MineDestroyUserActivity::class.java).setup().get()
        // screens reach AppManager through the provider ARouter injects into them
        above.appManager.startMainCartActivity()
        assertTrue(above.isFinishing)
        assertFalse(main.isFinishing)
        // The main screen now shows the cart tab.
        assertEquals(TabMenu.SHOPPING_CAR, main.findViewById<MainPageView>(R.id.main_page_view).getCurrentItem())

        above.appManager.finishAllActivity()
        // Finishing all screens closes the main one as well.
        assertTrue(main.isFinishing)
        assertNull(AppManager.getAppManager().currentActivity())
    }
}
