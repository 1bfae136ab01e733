package com.midevan.modmine.activity

import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.MineUserInfoActivityBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineUserInfoActivityTest {

    @Test
    fun profileIsShownAndSexChanged() {
        MineJobs.login()
        val activity = Jobs.open<MineUserInfoActivity> { ARouter.getInstance().build("/modMine/MineUserInfoActivity").navigation() }
        val bind = MineUserInfoActivityBinding.bind(activity.contentView)
        Jobs.await { bind.tvUserName.rightText.text.toString() == "小李" }
        assertTrue(bind.tvUserSex.rightText.text.toString() == "男" && bind.tvCity.rightText.text.toString() == "杭州市")

        bind.tvUserSex.performClick()
        assertTrue(MineJobs.click(activity.window.decorView, "女"))
        Jobs.await { ShopBackend.lastRequest("/completeUserInfo") != null }
        assertTrue(ShopBackend.lastRequest("/completeUserInfo")!!.body.readUtf8().contains("\"sex\":2"))
    }
}
