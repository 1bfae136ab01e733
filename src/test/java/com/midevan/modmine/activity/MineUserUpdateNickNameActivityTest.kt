package com.midevan.modmine.activity

import android.app.Activity
import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modmine.databinding.MineUserUpdateNickNameActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineUserUpdateNickNameActivityTest {

    /** Lets the backend calls (on IO threads) and their main-thread answers finish. */
    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    @Test
    fun nicknameIsCutToTenAndSaved() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1, nickname = "旧名")))
        val activity = Robolectric.buildActivity(MineUserUpdateNickNameActivity::class.java).setup().get()
        val bind = MineUserUpdateNickNameActivityBinding.bind(activity.contentView)
        bind.etName.setText("")
        assertFalse(bind.btnOk.isEnabled)
        bind.etName.setText("一二三四五六七八九十多余")
        assertEquals("一二三四五六七八九十", bind.etName.text.toString())

        bind.btnOk.performClick()
        settle()
        assertTrue(ShopBackend.lastRequest("/completeUserInfo")!!.body.readUtf8().contains("一二三四五六七八九十"))
        assertEquals("一二三四五六七八九十", UserInfoManager.getUserInfo()!!.userInfo.nickname)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
