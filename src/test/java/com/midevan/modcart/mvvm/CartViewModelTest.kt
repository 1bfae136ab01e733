/*
 * Checks that when the backend refuses a count change, CartViewModel.changeGoodsNum reports false
 * to its callback and leaves changeNumStatus unset.
 */
package com.midevan.modcart.mvvm

import backend.ShopBackend
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    @Test
    fun refusedCountPublishesNull() {
        OrderJobs.login()
        ShopBackend.answer("/consumer/order/car/update/goodscount", """{"code":1,"msg":"库存不足","data":null}""")
        val vm = CartViewModel(RuntimeEnvironment.getApplication())
        var changed: Boolean? = null
        vm.changeGoodsNum(99, "c1") { changed = it }
        // changed starts as null, so the wait ends on the first callback whatever value it
        // carries.
        Jobs.await { changed != null }
        assertEquals(false, changed)
        assertNull(vm.changeNumStatus.value)
    }
}
