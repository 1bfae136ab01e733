/*
 * Opens the main screen by route and waits for the red-packet float to be in the window, then
 * drives it. The first test expands the float, waits for the ready dialog and taps its top image.
 * It then checks that the join check sent rainId 1 and that the rain's web page opened with that
 * id. The second stubs a rain 2000 ms away and a failing next-rain call. It waits for the
 * countdown to bring up the ready dialog, and for the float to leave once no next rain is given.
 */
package com.midevan.modcommon.widget.global_dialog

import android.view.View
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.R
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modgoods.Jobs
import com.midevan.modlive.hasText
import com.midevan.wsnb.ui.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The red-packet rain: the main screen's float, its ready dialog, and the rain's page. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.midevan.modcommon.widget.global_dialog.floatevent"]) // its countdown reads the clock the looper runs on
class RedPackageRainTest {

    @After
    fun dropFloats() = GlobalPopup.unRegisterAllEvent()

    private fun main(): View {
        val main = Jobs.open<MainActivity> { ARouter.getInstance().build("/modApp/MainActivity").navigation() }
        // The float is added after the main screen starts, so its root is waited for before it is
        // returned.
        return main.window.decorView.also { root -> Jobs.await { root.findViewById<View>(R.id.red_root) != null } }
    }

    @Test
    fun tappingTheLiveRainsFloatJoinsTheRain() {
        Jobs.login()
        val root = main()
        Jobs.tap(root.findViewById(R.id.red_package_expand))
        Jobs.await { root.hasText("丰收果园") } // the ready dialog, with the rain's sponsor
        val page = Jobs.open<AgentWebActivity> { Jobs.tap(root.findViewById(R.id.top_bg)) }
        // Joining first asks the backend whether this rain can be joined.
        assertEquals("1", ShopBackend.lastRequest("/consumer/coupon/rain/join/judge")!!.requestUrl!!.queryParameter("rainId"))
        assertTrue(page.getWebPathOrUrl()!!.endsWith("/redRain/index?hiddenNav=1&rainId=1"))
    }

    @Test
    fun aComingRainsCountdownOpensTheReadyDialogAndWithoutANextRainTheFloatLeaves() {
        Jobs.backend()
        // rainStatus 0 with remainMis 2000 puts the rain 2 seconds ahead, which the countdown must
        // reach.
        ShopBackend.answer("/consumer/coupon/rain/first", """{"code":0,"data":{"rainId":"3","sponsorName":"果园","remainMis":2000,"rainStatus":0}}""")
        // Code 500 makes the next-rain call fail, which is the case with no next rain.
        ShopBackend.answer("/consumer/coupon/rain/next/remain", """{"code":500,"msg":"无"}""")
        val root = main()
        Jobs.await { root.hasText("果园") }
        // The float root leaves the window once no next rain comes back.
        Jobs.await { root.findViewById<View>(R.id.red_root) == null }
        assertTrue(ShopBackend.lastRequest("/consumer/coupon/rain/next/remain") != null)
    }
}
