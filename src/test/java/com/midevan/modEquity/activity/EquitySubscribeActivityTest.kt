package com.midevan.modEquity.activity

import android.content.Intent
import android.os.Looper
import backend.ShopBackend
import com.midevan.modEquity.adapter.EquitySubscribeCalendarAdapter
import com.midevan.modEquity.databinding.ActivityEquitySubscribeBinding
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.equity.EquitySubscribeBean
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EquitySubscribeActivityTest {

    /** Lets the backend calls (on IO threads) and their main-thread answers finish. */
    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    @Test
    fun subscribeOnTheFirstDateWithStock() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        val data = EquitySubscribeBean("card1", "p1", "采摘权益", "张三", "13800000000", null, null,
            goodsName = "采摘券", goodsId = "g1", shopId = "shop1", storeName = "一号农场")
        val intent = Intent(RuntimeEnvironment.getApplication(), EquitySubscribeActivity::class.java)
            .putExtra("intentData", data)
        val activity = Robolectric.buildActivity(EquitySubscribeActivity::class.java, intent).setup().get()
        settle()
        val bind = ActivityEquitySubscribeBinding.bind(activity.contentView)
        val dates = bind.rvDate.adapter as EquitySubscribeCalendarAdapter
        assertEquals(2, dates.data.size)
        assertEquals(listOf(dates.data[0].timeStamp), dates.times)
        assertEquals("2026-12-21", ShopBackend.lastRequest("/consumer/goods/pick/getPickSpec")!!.requestUrl!!.queryParameter("dateOne"))

        bind.tvSubmit.performClick()
        settle()
        val body = ShopBackend.lastRequest("/consumer/order/submit/exchangePower")!!.body.readUtf8()
        assertTrue(body, body.contains("\"appointDay\":\"2026-12-21\"") && body.contains("\"v1\""))
        assertTrue(activity.isFinishing)
    }
}
