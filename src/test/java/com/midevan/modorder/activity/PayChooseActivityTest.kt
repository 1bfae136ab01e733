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

    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = OrderJobs.login()

    private fun open() = Robolectric.buildActivity(PayChooseActivity::class.java, app.run {
        RouteHelper.toPayChooseActivity(55.0, arrayListOf("o1"), "oc1", "NORMAL")
        nextStartedActivity
    }).setup()

    private fun pay(activity: PayChooseActivity) =
        FragmentPayChooseBinding.bind(activity.supportFragmentManager.fragments.first().requireView())

    /** Job: the pay choice lists the ways with the time left; WeChat's parameters go to the WeChat SDK. */
    @Test
    fun listsTheWaysAndPaysByWechat() {
        val bind = pay(open().get())
        Jobs.await { OrderJobs.texts(bind.root).containsAll(listOf("WeChat Pay", "Alipay")) }
        Jobs.await { OrderJobs.texts(bind.root).containsAll(listOf("WeChat Pay", "Alipay")) }
        OrderJobs.tap(bind.btnPay)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "微信未安装，请安装微信！" }
        assertEquals("oc1", ShopBackend.lastRequest("/mallorder/wechat/pay/app")!!.requestUrl!!.queryParameter("orderCommitId"))
    }

    /** The bank's H5 payment: back on the screen the result check says unpaid, until the server says paid. */
    @Test
    fun paidCheckOpensPaySuccess() {
        ShopBackend.answer("/consumer/order/pay/list", """{"code":0,"msg":"","data":[{"payCode":"abcpay","payName":"ABC","isDefault":1}]}""")
        ShopBackend.answer("/mallorder/pay-common/pay", """{"code":0,"msg":"","data":{"jumpH5":"http://127.0.0.1/abc"}}""")
        val controller = open()
        val bind = pay(controller.get())
        Jobs.await { "ABC" in OrderJobs.texts(bind.root) }
        OrderJobs.tap(bind.btnPay)
        Jobs.await { app.peekNextStartedActivity() != null }
        app.clearNextStartedActivities()
        controller.pause().resume()
        Jobs.await { ShopBackend.lastRequest("/consumer/order/ispay") != null }
        assertTrue(app.nextStartedActivity == null)
        ShopBackend.answer("/consumer/order/ispay", """{"code":0,"msg":"","data":true}""")
        Jobs.await { app.peekNextStartedActivity()?.component?.className == PaySuccessActivity::class.java.name }
        val success = Robolectric.buildActivity(PaySuccessActivity::class.java, app.nextStartedActivity).setup().get()
        assertEquals("oc1", success.intent.getStringExtra("orderCommitId"))
    }
}
