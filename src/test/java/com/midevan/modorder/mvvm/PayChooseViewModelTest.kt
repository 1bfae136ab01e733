package com.midevan.modorder.mvvm

import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayChooseViewModelTest {

    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private lateinit var vm: PayChooseViewModel

    @Before
    fun setUp() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        vm = PayChooseViewModel(RuntimeEnvironment.getApplication())
    }

    /** Job: the pay choice lists the ways, WeChat asks for its parameters, the check says unpaid. */
    @Test
    fun listWaysPayByWechatAndCheckUnpaid() {
        vm.apiPayList("oc1")
        vm.apiWechatPay("oc1")
        vm.getPayResultTask("oc1")
        settle()
        vm.cancelPayResultTask()
        assertEquals(listOf("wechatpay", "alipay"), vm.payChooseResult.value!!.map { it.payCode })
        assertEquals("oc1", ShopBackend.lastRequest("/mallorder/wechat/pay/app")!!.requestUrl!!.queryParameter("orderCommitId"))
        assertTrue(vm.wechatResult.value != null)
        assertNull(vm.payResult.value)
    }

    @Test
    fun paidCheckPublishesPaid() {
        ShopBackend.answer("/consumer/order/ispay", """{"code":0,"msg":"","data":true}""")
        vm.getPayResultTask("oc1")
        settle()
        vm.cancelPayResultTask()
        assertEquals(true, vm.payResult.value)
    }

    @Test
    fun wholesaleAlipayGoesToTheIntentionEndpoint() {
        vm.apiAliPay("in1", isWholeSale = true)
        settle()
        assertEquals("in1", ShopBackend.lastRequest("/consumer/intention/app/aliPay")!!.requestUrl!!.queryParameter("intentionNo"))
    }
}
