/*
 * Checks that OrderViewModel.cancelOrder, when the backend answers code 500, ends with
 * loadingStatus false and leaves cancelOrderStatus null.
 */
package com.midevan.modorder.mvvm

import backend.ShopBackend
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderViewModelTest {

    @Test
    fun refusedCancelLeavesNoStatus() {
        OrderJobs.login()
        ShopBackend.answer("/consumer/order/cancel", """{"code":500,"msg":"no","data":null}""")
        val vm = OrderViewModel(RuntimeEnvironment.getApplication())
        vm.cancelOrder("oc1")
        // loadingStatus turning false marks the end of the request, refused or not.
        Jobs.await { vm.loadingStatus.value == false }
        assertEquals(null, vm.cancelOrderStatus.value)
        assertEquals(false, vm.loadingStatus.value)
    }
}
