/*
 * Tests MineSettingActivity with a logged-in user. Clearing the cache deletes cached files, and
 * logout needs confirming in a dialog. Account cancellation goes through the account and destroy
 * screens, agreement and confirmation. Switching the API mode logs out and restarts MainActivity.
 * Each test gets a new activity and binding from open().
 */
package com.midevan.modmine.activity

import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.SharedUtil
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.R
import com.midevan.modmine.databinding.MineSettingActivityBinding
import com.midevan.wsnb.ui.main.activity.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineSettingActivityTest {

    /**
     * Set in open() before each test.
     */
    private lateinit var activity: MineSettingActivity
    private lateinit var bind: MineSettingActivityBinding

    @Before
    fun open() {
        MineJobs.login()
        activity = Robolectric.buildActivity(MineSettingActivity::class.java).setup().get()
        bind = MineSettingActivityBinding.bind(activity.contentView)
    }

    @Test
    fun cacheIsClearedAndTheUserLogsOut() {
        // A cache file with an early modification time, which clearing the cache must remove.
        val cached = File(activity.cacheDir, "old.tmp").apply { writeText("x"); setLastModified(1000) }
        MineJobs.tap(bind.btnClearCache)
        // Waits for the success toast; the file is gone by then.
        Jobs.await { ShadowToast.getTextOfLatestToast() == "缓存清除成功" }
        assertFalse(cached.exists())

        MineJobs.tap(bind.btnLogout)
        // Logout only takes effect after the confirm text in the dialog is clicked; then the user
        // is cleared and the screen finishes.
        assertTrue(MineJobs.click(activity.window.decorView, "确定退出"))
        assertFalse(UserInfoManager.isLogin())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun accountIsCancelledOnceAgreedAndConfirmed() {
        val account = Jobs.open<MineAccountActivity> { MineJobs.tap(bind.btnUpdatePhone) }
        // The destroy screen opens from the account screen's button with the same id.
        val destroy = Jobs.open<MineDestroyUserActivity> { MineJobs.tap(account.findViewById(R.id.btn_destroy_phone)) }
        val button = destroy.findViewById<android.view.View>(R.id.btn_destroy_phone)
        assertFalse(button.isEnabled) // until the agreement is ticked
        destroy.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        assertTrue(button.isEnabled)
        MineJobs.tap(button)
        // After the button, a confirm dialog must be clicked before /cancelUser is sent.
        assertTrue(MineJobs.click(destroy.window.decorView, "确定"))
        // Cancelling clears the saved user once the backend answers.
        Jobs.await { !UserInfoManager.isLogin() }
        assertTrue(ShopBackend.lastRequest("/cancelUser") != null)
    }

    @Test
    fun apiModeSwitchLogsOutAndRestarts() = try {
        MineJobs.tap(bind.btnChangeVersion) // a hidden row, still wired
        // Picking the test mode in the dialog starts MainActivity.
        val main = Jobs.started { assertTrue(MineJobs.click(activity.window.decorView, "IxneLio测试版")) }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Constants.ApiMode.TEST, Constants.CURRENT_API_MODE)
        // The choice is saved as 3 under api_mode, read here with a default of 1.
        assertEquals(3, SharedUtil.getInstance().getInt("api_mode", 1))
        assertFalse(UserInfoManager.isLogin())
    } finally {
        Constants.CURRENT_API_MODE = Constants.ApiMode.RELEASE
    }
}
