package com.midevan.modorder.mvvm

import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderViewModelTest {

    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private lateinit var vm: OrderViewModel

    @Before
    fun setUp() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        vm = OrderViewModel(RuntimeEnvironment.getApplication())
    }

    /** Job: open an order, cancel it and confirm receipt of another. */
    @Test
    fun showCancelAndReceive() {
        vm.getOrderDetail("o1")
        settle()
        assertEquals("NO1", vm.orderDetail.value!!.tradeOrderVo!!.orderNo)
        vm.cancelOrder("oc1")
        vm.sureReceiving("o2")
        settle()
        assertEquals(true, vm.cancelOrderStatus.value)
        assertEquals("oc1", ShopBackend.lastRequest("/consumer/order/cancel")!!.requestUrl!!.queryParameter("orderCommitId"))
        assertEquals(true, vm.getSureReceiving().value)
        assertNotNull(ShopBackend.lastRequest("/consumer/order/comfirm/goods"))
    }

    @Test
    fun refusedCancelLeavesNoStatus() {
        ShopBackend.answer("/consumer/order/cancel", """{"code":500,"msg":"no","data":null}""")
        vm.cancelOrder("oc1")
        settle()
        assertEquals(null, vm.cancelOrderStatus.value)
        assertEquals(false, vm.loadingStatus.value)
    }
}
