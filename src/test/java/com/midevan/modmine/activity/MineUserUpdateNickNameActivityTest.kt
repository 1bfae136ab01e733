/*
 * Drives the nickname screen under Robolectric for a logged-in user. It checks that the OK button
 * is off for an empty name and that the field keeps only the first ten characters typed. A refused
 * save must leave the screen open, while an accepted one sends the name, stores it and ends with
 * RESULT_OK.
 */
package com.midevan.modmine.activity

import android.app.Activity
import backend.ShopBackend
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.MineUserUpdateNickNameActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineUserUpdateNickNameActivityTest {

    @Test
    fun nicknameIsCutToTenAndSaved() {
        MineJobs.login()
        val activity = Robolectric.buildActivity(MineUserUpdateNickNameActivity::class.java).setup().get()
        val bind = MineUserUpdateNickNameActivityBinding.bind(activity.contentView)
        bind.etName.setText("")
        assertFalse(bind.btnOk.isEnabled)
        // Twelve characters are typed here, and the field must keep 一二三四五六七八九十, the first ten.
        bind.etName.setText("一二三四五六七八九十多余")
        assertEquals("一二三四五六七八九十", bind.etName.text.toString())

        // A code 1 answer with a msg is a refusal: its msg is toasted and the screen must stay.
        ShopBackend.answer("/completeUserInfo", """{"code":1,"msg":"昵称不可用","data":null}""")
        MineJobs.tap(bind.btnOk)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "昵称不可用" }
        assertFalse(activity.isFinishing)
        // Code 0 is success, and this answer replaces the refusal before the second tap, so only
        // that tap sees it.
        ShopBackend.answer("/completeUserInfo", """{"code":0,"msg":"","data":{}}""")
        MineJobs.tap(bind.btnOk)
        Jobs.await { activity.isFinishing }
        assertTrue(ShopBackend.lastRequest("/completeUserInfo")!!.body.readUtf8().contains("一二三四五六七八九十"))
        assertEquals("一二三四五六七八九十", UserInfoManager.getUserInfo()!!.userInfo.nickname)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
