/*
 * Stubs the version endpoint, opens the about screen, waits for its version check and taps the
 * update row. tapUpdate returns the window's decor view, and dialog looks there for a
 * VersionDialog among its direct children. A forced update to 1.6.0 must show V1.6.0 with no close
 * icon or cancel button, and must stay through a back press. Running version 1.5.9 must give the
 * already-latest toast and no dialog.
 */
package com.midevan.modcommon.viewmodel

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import backend.ShopBackend
import com.midevan.modcommon.databinding.MainVersionDialogBinding
import com.midevan.modcommon.dialog.VersionDialog
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.activity.MineAboutActivity
import com.midevan.modmine.databinding.MineAboutActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The about page's update row (the app's update check): a forced update holds, the same version offers nothing. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateViewModelTest {

    private fun tapUpdate(version: String, force: Int): ViewGroup {
        MineJobs.login()
        ShopBackend.answer("/consumer/version/detail", """{"code":0,"msg":"","data":{"runningVersion":"$version","versionCode":1600,"forceUpdate":$force,"updatePrompt":"修复"}}""")
        val about = Robolectric.buildActivity(MineAboutActivity::class.java).setup().get()
        val bind = MineAboutActivityBinding.bind(about.contentView)
        Jobs.await { ShopBackend.lastRequest("/consumer/version/detail") != null }
        // For 1.5.9 this is true at once, so only the request wait applies. Otherwise it waits for
        // the version label to end in V plus the stubbed version.
        Jobs.await { version == "1.5.9" || bind.tvVersionName.text.endsWith("V$version") }
        bind.ltrlUpdate.performClick()
        return about.window.decorView as ViewGroup
    }

    /**
     * Only direct children are checked. A dialog nested deeper gives null.
     */
    private fun dialog(decor: ViewGroup) = (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is VersionDialog } as VersionDialog?

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        val decor = tapUpdate("1.6.0", 1)
        // The dialog is added after the click, so it is waited for before being read.
        Jobs.await { dialog(decor) != null }
        val version = dialog(decor)!!
        val bind = MainVersionDialogBinding.bind(version.popupImplView)
        assertEquals("V1.6.0", bind.tvVersionCode.text.toString())
        assertEquals(View.GONE, bind.imgClose.visibility)
        assertEquals(View.GONE, bind.tvCancel.visibility)
        version.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        version.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        Jobs.await { true }
        // Still shown and still attached to the same decor view, so back did not close a forced
        // update.
        assertTrue(version.isShow && version.parent === decor)
    }

    @Test
    fun theSameVersionOffersNothing() {
        val decor = tapUpdate("1.5.9", 0)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        // No dialog in the decor view means the same version offers no update.
        assertEquals(null, dialog(decor))
    }
}
