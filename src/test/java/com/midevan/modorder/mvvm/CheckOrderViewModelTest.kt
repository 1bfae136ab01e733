package com.midevan.modorder.mvvm

import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckOrderViewModelTest {

    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** Job: the confirmation loads the address and a store's coupons, then submits the order. */
    @Test
    fun loadAddressAndCouponsThenSubmit() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        val vm = CheckOrderViewModel(RuntimeEnvironment.getApplication())
        val order = OrderBase(orderList = mutableListOf(ShoppingCarListBean(storeId = "s1"), ShoppingCarListBean(storeId = "s2")))
        var coupons: List<CouponBean>? = null
        vm.getDefaultAddress()
        vm.getEnableCouponList(order, 0, "s2") { coupons = it }
        settle()
        assertEquals("Li Lei", vm.userAddressList.value!!.first().receiverName)
        assertEquals("cp1", coupons!!.first().couponId)
        // Only the chosen store goes with the coupon query; the caller's order keeps both.
        val sent = ShopBackend.lastRequest("/consumer/order/coupon/list")!!.body.readUtf8()
        assertTrue("\"s2\"" in sent && "\"s1\"" !in sent)
        assertEquals(2, order.orderList!!.size)
        vm.confirmOrder(order)
        settle()
        assertEquals("oc1", vm.orderId.value!!.orderCommitId)
        assertNotNull(ShopBackend.lastRequest("/consumer/order/submit"))
    }
}
