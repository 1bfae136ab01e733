package com.midevan.modorder.activity

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import com.midevan.modorder.adapter.MineOrderAdapter
import com.midevan.modorder.fragment.OrderFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderMainActivityTest {

    @Before
    fun setUp() = OrderJobs.login()

    /** Job: my orders, on the "to pay" tab, list by state; one opens its detail. */
    @Test
    fun listsOrdersByStateAndOpensOne() {
        val main = Jobs.open<FragmentActivity> { RouteHelper.toOrderMainActivity(1) }
        val page = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<OrderFragment>()[1]
        Jobs.await { OrderJobs.texts(page.requireView()).containsAll(listOf("Green Farm", "Rice")) }
        assertTrue(ShopBackend.requests.any { "\"orderStatus\":1}" in it.body.clone().readUtf8() })
        val list = OrderJobs.views(page.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is MineOrderAdapter }
        val detail = Jobs.open<OrderDetailActivity> { OrderJobs.tap(list.getChildAt(0)) }
        Jobs.await { "NO1" in OrderJobs.texts(detail.window.decorView) }
    }

    /** Job: an order's actions, each after confirming: cancel, confirm receipt, delete. */
    @Test
    fun cancelConfirmReceiptAndDelete() {
        ShopBackend.answer("/consumer/order/detail", javaClass.getResource("/backend/consumer/order/detail.json")!!.readText()
            .replace(Regex("\"frontButtonList\"[^]]*]"), """"frontButtonList":[{"code":"cancel","name":"Cancel"},{"code":"confirm","name":"Received"},{"code":"delete","name":"Delete"}]"""))
        val detail = Jobs.open<Activity> { RouteHelper.toOrderDetailActivity("o1") }
        for ((button, path) in listOf("Cancel" to "cancel", "Received" to "comfirm/goods", "Delete" to "delete")) {
            OrderJobs.tap(button, detail)
            OrderJobs.tap("确定", detail)
            Jobs.await { ShopBackend.lastRequest("/consumer/order/$path") != null }
        }
        Jobs.await { detail.isFinishing }
    }
}
