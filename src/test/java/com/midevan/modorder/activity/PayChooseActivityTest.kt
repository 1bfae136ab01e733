/*
 * Robolectric tests of the payment choice screen for order o1 of 55.0 with commit id oc1. open
 * routes through RouteHelper, takes the intent the shadow application recorded and builds the
 * activity with it, so a controller is at hand to pause and resume. pay binds the view of the
 * screen's first fragment. Each test serves ways through /consumer/order/pay/list, taps btnPay,
 * and checks the endpoint the fake ShopBackend was asked, a toast, or the screen started.
 */
package com.midevan.modorder.activity

import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import com.midevan.modorder.databinding.FragmentPayChooseBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayChooseActivityTest {

    /**
     * The shadow application records started activity intents, which open and
     * paidCheckOpensPaySuccess read from its queue.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = OrderJobs.login()

    /**
     * The route call only records a start. nextStartedActivity takes that intent off the queue, so
     * later checks of the queue do not see it.
     */
    private fun open() = Robolectric.buildActivity(PayChooseActivity::class.java, app.run {
        RouteHelper.toPayChooseActivity(55.0, arrayListOf("o1"), "oc1", "NORMAL")
        nextStartedActivity
    }).setup()

    /**
     * The activity must already have added its first fragment, whose view this binds.
     */
    private fun pay(activity: PayChooseActivity) =
        FragmentPayChooseBinding.bind(activity.supportFragmentManager.fragments.first().requireView())

    /** Job: the pay choice lists the ways with the time left; WeChat's parameters go to the WeChat SDK. */
    @Test
    fun listsTheWaysAndPaysByWechat() {
        val bind = pay(open().get())
        Jobs.await { OrderJobs.texts(bind.root).containsAll(listOf("WeChat Pay", "Alipay")) }
        OrderJobs.tap(bind.btnPay)
        // The awaited toast is the not-installed message. The WeChat request must still have
        // carried orderCommitId oc1.
        Jobs.await { ShadowToast.getTextOfLatestToast() == "微信未安装，请安装微信！" }
        assertEquals("oc1", ShopBackend.lastRequest("/mallorder/wechat/pay/app")!!.requestUrl!!.queryParameter("orderCommitId"))
    }

    /** The bank's H5 payment: back on the screen the result check says unpaid, until the server says paid. */
    @Test
    fun paidCheckOpensPaySuccess() {
        // Only one way is served, abcpay named ABC, and it is the default.
        ShopBackend.answer("/consumer/order/pay/list", """{"code":0,"msg":"","data":[{"payCode":"abcpay","payName":"ABC","isDefault":1}]}""")
        // The pay answer carries a jumpH5 link, and the tap must start some activity, which the
        // test then drops.
        ShopBackend.answer("/mallorder/pay-common/pay", """{"code":0,"msg":"","data":{"jumpH5":"http://127.0.0.1/abc"}}""")
        val controller = open()
        val bind = pay(controller.get())
        Jobs.await { "ABC" in OrderJobs.texts(bind.root) }
        OrderJobs.tap(bind.btnPay)
        Jobs.await { app.peekNextStartedActivity() != null }
        // After clearing the queue, any intent seen later was started after the resume.
        app.clearNextStartedActivities()
        // Pausing and resuming stands for coming back to the screen, which must then ask ispay.
        controller.pause().resume()
        Jobs.await { ShopBackend.lastRequest("/consumer/order/ispay") != null }
        // With the default ispay answer nothing is started, so an unpaid order stays on the
        // screen.
        assertTrue(app.nextStartedActivity == null)
        // No resume follows this answer, so the screen must ask ispay again by itself for
        // PaySuccessActivity to start.
        ShopBackend.answer("/consumer/order/ispay", """{"code":0,"msg":"","data":true}""")
        Jobs.await { app.peekNextStartedActivity()?.component?.className == PaySuccessActivity::class.java.name }
        // The recorded intent is built into a real PaySuccessActivity to check that it got
        // orderCommitId oc1.
        val success = Robolectric.buildActivity(PaySuccessActivity::class.java, app.nextStartedActivity).setup().get()
        assertEquals("oc1", success.intent.getStringExtra("orderCommitId"))
        Jobs.await { "Honey" in OrderJobs.texts(success.window.decorView) } // its guess list is in before the test ends
    }

    /** Job: each other way, chosen on the screen, asks its endpoint (the bank wallets signed up). */
    @Test
    fun otherWaysReachTheirEndpoints() {
        // Both isSign answers are true, so the two bank wallets count as signed up and their pay
        // endpoints are reached.
        ShopBackend.answer("/mallorder/abc-digital/isSign", """{"code":0,"msg":"","data":true}""")
        ShopBackend.answer("/mallorder/bcm-digital/isSign", """{"code":0,"msg":"","data":true}""")
        mapOf("alipay" to "/mallorder/alipay/pay", "cloudflash" to "/mallorder/cloudflash/pay", "ccbpay" to "/mallorder/ccb/pay",
            "digitalpay" to "/mallorder/digital/currency/pay", "bcm_digitalpay" to "/mallorder/bcm-digital/wallet_pay",
            "abc_digitalpay" to "/mallorder/abc-digital/pay", "txcardpay" to "/mallorder/tx-card/pay",
            "HZSMK" to "/hzsmkpay/createCombiPayOrder").forEach { (code, path) ->
            ShopBackend.answer("/consumer/order/pay/list", """{"code":0,"msg":"","data":[{"payCode":"$code","payName":"W-$code","isDefault":1}]}""")
            val bind = pay(open().get())
            Jobs.await { "W-$code" in OrderJobs.texts(bind.root) }
            OrderJobs.tap(bind.btnPay)
            Jobs.await { ShopBackend.lastRequest(path) != null }
        }
    }
}
