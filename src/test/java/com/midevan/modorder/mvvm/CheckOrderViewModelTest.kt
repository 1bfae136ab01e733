/*
 * Checks CheckOrderViewModel.getEnableCouponList after login. For a two-store order, asking for
 * the coupons of store s2 must send only s2 in the request body and pass the served coupons, cp1
 * first, to the callback. It must also leave the order's own list of two stores as it was.
 */
package com.midevan.modorder.mvvm

import backend.ShopBackend
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckOrderViewModelTest {

    /** A store's coupons are asked for that store only; the caller's order keeps both. */
    @Test
    fun storeCouponsAskForThatStoreOnly() {
        OrderJobs.login()
        val vm = CheckOrderViewModel(RuntimeEnvironment.getApplication())
        val order = OrderBase(orderList = mutableListOf(ShoppingCarListBean(storeId = "s1"), ShoppingCarListBean(storeId = "s2")))
        // The callback sets this, and its turning non-null is how the test knows the call has
        // answered.
        var coupons: List<CouponBean>? = null
        // The 0 passed here is the position of the s1 entry, yet the body must name s2 only.
        vm.getEnableCouponList(order, 0, "s2") { coupons = it }
        Jobs.await { coupons != null }
        assertEquals("cp1", coupons!!.first().couponId)
        val sent = ShopBackend.lastRequest("/consumer/order/coupon/list")!!.body.readUtf8()
        assertTrue("\"s2\"" in sent && "\"s1\"" !in sent)
        // The call must not trim the caller's orderList down to the one store.
        assertEquals(2, order.orderList!!.size)
    }
}
