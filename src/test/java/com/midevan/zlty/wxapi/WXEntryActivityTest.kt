/*
 * Feeds WeChat SDK responses straight into the app's WeChat entry activities and checks what each
 * becomes. A login response becomes a WxLoginEvent on the event bus. Share and pay responses
 * become broadcasts. A mini-program response leaves its activity open. The test object is
 * registered on the bus only around the login response, so the events collected are the ones
 * posted then.
 */
package com.midevan.zlty.wxapi

import com.midevan.modcommon.entry.event.WxLoginEvent
import com.midevan.modcommon.utils.EventBusUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    /**
     * Events delivered to this test object while it is registered on the bus.
     */
    private val logins = mutableListOf<WxLoginEvent>()

    @Subscribe
    fun onLogin(event: WxLoginEvent) {
        logins += event
    }

    @Test
    fun weChatAnswersBecomeTheLoginEventAndTheShareAndPayBroadcasts() {
        // The shadow application records every sent broadcast, and last() picks the one just
        // caused.
        val broadcasts = shadowOf(RuntimeEnvironment.getApplication())
        EventBusUtils.register(this)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = 0; transaction = "login2"; code = "C1" })
        // Unregistering right away keeps later responses from adding events, and single() then
        // asserts there was exactly one.
        EventBusUtils.unregister(this)
        assertEquals("C1 WX_NO_EASY", logins.single().let { "${it.code} ${it.target}" })

        // errCode -2 is WeChat's user-cancel code. The broadcast has to carry it and the
        // transaction through unchanged.
        entry.onResp(SendMessageToWX.Resp().apply { errCode = -2; transaction = "webpage_1" })
        val share = broadcasts.broadcastIntents.last()
        assertEquals("share_action webpage_1 -2", "${share.action} ${share.getStringExtra("transaction")} ${share.getIntExtra("errCode", 0)}")

        // a mini-program's answer is only logged
        val mini = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        mini.onResp(WXLaunchMiniProgram.Resp().apply { errCode = 0; extMsg = "x" })
        assertFalse(mini.isFinishing)

        // Unlike the mini-program case, the pay entry activity finishes once it has sent its
        // broadcast.
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        pay.onResp(PayResp().apply { errCode = -2 })
        val wxPay = broadcasts.broadcastIntents.last()
        assertEquals("WXPAY -2 用户取消", "${wxPay.action} ${wxPay.getIntExtra("errCode", 0)} ${wxPay.getStringExtra("errStr")}")
        assertTrue(pay.isFinishing)
    }
}
