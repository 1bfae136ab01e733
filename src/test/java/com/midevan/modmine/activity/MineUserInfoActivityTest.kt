/*
 * Tests the profile screen with a logged-in user. It shows the details ShopBackend returns. Sex
 * and birthday changes go through pickers and are sent to /completeUserInfo. The avatar goes
 * through AvatarUpdateActivity and the picture selector, with the chosen file passed back as the
 * activity result. The last test checks that a profile with no sex shows 保密.
 */
package com.midevan.modmine.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Activity
import java.time.Duration
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.R
import com.midevan.modmine.databinding.ActivityAvatarUpdateBinding
import com.midevan.modmine.databinding.MineUserInfoActivityBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class MineUserInfoActivityTest {

    /**
     * Reads the latest profile update from a clone of its body, so it can be read again.
     */
    private fun sent() = ShopBackend.lastRequest("/completeUserInfo")!!.body.clone().readUtf8()

    @Test
    fun profileIsShownAndSexBirthdayAndAvatarChanged() {
        MineJobs.login()
        val activity = Jobs.open<MineUserInfoActivity> { ARouter.getInstance().build("/modMine/MineUserInfoActivity").navigation() }
        val bind = MineUserInfoActivityBinding.bind(activity.contentView)
        // The default profile gives this name, with sex 男 and city 杭州市.
        Jobs.await { bind.tvUserName.rightText.text.toString() == "小李" }
        assertTrue(bind.tvUserSex.rightText.text.toString() == "男" && bind.tvCity.rightText.text.toString() == "杭州市")

        bind.tvUserSex.performClick()
        // Choosing 女 sends sex 2.
        assertTrue(MineJobs.click(activity.window.decorView, "女"))
        Jobs.await { ShopBackend.lastRequest("/completeUserInfo") != null }
        assertTrue(sent().contains("\"sex\":2"))

        MineJobs.tap(bind.tvBirthday)
        // Confirms the picker's preset date without changing it.
        MineJobs.tap(activity.window.decorView.findViewById(R.id.tv_confirm))
        Jobs.await { bind.tvBirthday.rightText.text.matches(Regex("\\d{4}-\\d\\d-\\d\\d")) }
        // The date shown, in yyyy-MM-dd form, is the one sent.
        assertTrue(sent().contains("\"birthday\":\"${bind.tvBirthday.rightText.text}\""))

        // Storage and media read permissions are granted, so the avatar picker opens.
        shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
        // Keeps the intent that opened the avatar screen, for handing back its result later.
        val toAvatar = Jobs.started { MineJobs.tap(bind.userHeadRl) }
        // Built from that intent, so its result can be matched to the request.
        val avatar = Robolectric.buildActivity(AvatarUpdateActivity::class.java, toAvatar).setup().get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the picker takes a call within 600 ms of the clock's start for a double tap
        val picker = Jobs.started { MineJobs.tap(ActivityAvatarUpdateBinding.bind(avatar.contentView).tvUpload) }
        // Upload opens the picture selector.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.component!!.className)
        val picture = File(activity.cacheDir, "me.png").apply { writeText("png") }
        // what the gallery hands back once the user picks a picture
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture.path }))
        // The picked picture makes the avatar screen finish with a result.
        assertTrue(avatar.isFinishing)
        // Hands the avatar screen's result to the profile screen, as the system would when it
        // returns.
        shadowOf(activity).receiveResult(toAvatar, Activity.RESULT_OK, shadowOf(avatar).resultIntent)
        Jobs.await { sent().contains("headPic") }
        val url = UserInfoManager.getUserInfo()!!.userInfo.headPic!!
        // The saved head picture is the picked file's file: URL, and the update sends that same
        // URL.
        assertTrue(url, url.startsWith("file:") && url.endsWith("me.png") && sent().contains(url))
    }

    /** A profile without sex shows the rest, the sex as 保密. */
    @Test
    fun profileWithoutSexShowsItAsUndisclosed() {
        MineJobs.login()
        // A profile answer with no sex field.
        ShopBackend.answer("/detail", """{"code":0,"msg":"","data":{"nickname":"小李","headPic":"","cityName":"杭州市"}}""")
        val activity = Jobs.open<MineUserInfoActivity> { ARouter.getInstance().build("/modMine/MineUserInfoActivity").navigation() }
        val bind = MineUserInfoActivityBinding.bind(activity.contentView)
        Jobs.await { bind.tvCity.rightText.text.toString() == "杭州市" }
        // The missing sex shows as 保密.
        assertEquals("保密", bind.tvUserSex.rightText.text.toString())
    }
}
