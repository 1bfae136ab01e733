package com.midevan.modmine.activity

import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modmine.databinding.ActivityVipCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipCardActivityTest {

    /** Lets the backend calls (on IO threads) and their main-thread answers finish. */
    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    @Test
    fun vipCardShowsBalanceRecordsAndRules() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        val activity = Robolectric.buildActivity(VipCardActivity::class.java).setup().get()
        settle()
        val bind = ActivityVipCardBinding.bind(activity.contentView)
        assertEquals("88.00", bind.tvPrice.text.toString())
        assertEquals(2, bind.statusRv.getRecyclerView()!!.adapter!!.itemCount)

        bind.tvQuestionMark.performClick()
        settle()
        assertNotNull(ShopBackend.lastRequest("/consumer/membership_card/rule"))
    }
}
