/*
 * Robolectric tests of the my-orders screen and of order actions, each run after OrderJobs.login.
 * The list tests open OrderMainActivity on tab 1 through RouteHelper and reach the OrderFragment
 * pages nested in the first fragment's child manager. They then check the list against the
 * requests the fake ShopBackend recorded. Served data comes from the bundled list.json and
 * detail.json, edited as JSON or by regex before the screen opens. orders builds page answers out
 * of the file's first record.
 */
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
import com.midevan.modcommon.widget.LoadDataListView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
        // The pages sit in the child manager of the main screen's first fragment. Index 1 picks
        // the second OrderFragment, the page this test reads.
        val page = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<OrderFragment>()[1]
        Jobs.await { OrderJobs.texts(page.requireView()).containsAll(listOf("Green Farm", "Rice")) }
        // body.clone() reads a copy of the okio buffer, so the recorded body stays readable for
        // later checks. Some list request must carry orderStatus 1.
        assertTrue(ShopBackend.requests.any { "\"orderStatus\":1}" in it.body.clone().readUtf8() })
        val list = OrderJobs.views(page.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is MineOrderAdapter }
        // Tapping the first row of the MineOrderAdapter list must open OrderDetailActivity showing
        // NO1.
        val detail = Jobs.open<OrderDetailActivity> { OrderJobs.tap(list.getChildAt(0)) }
        Jobs.await { "NO1" in OrderJobs.texts(detail.window.decorView) }
    }

    /** Job: an order's actions, each after confirming: cancel, confirm receipt, delete. */
    @Test
    fun cancelConfirmReceiptAndDelete() {
        // The regex runs from "frontButtonList" to the first closing bracket, so the whole button
        // array is swapped for three buttons. This holds only while that array contains no inner
        // ].
        ShopBackend.answer("/consumer/order/detail", javaClass.getResource("/backend/consumer/order/detail.json")!!.readText()
            .replace(Regex("\"frontButtonList\"[^]]*]"), """"frontButtonList":[{"code":"cancel","name":"Cancel"},{"code":"confirm","name":"Received"},{"code":"delete","name":"Delete"}]"""))
        val detail = Jobs.open<Activity> { RouteHelper.toOrderDetailActivity("o1") }
        // Each pair is a button label and the endpoint suffix its confirmed action must call. All
        // three run in turn on the same screen.
        for ((button, path) in listOf("Cancel" to "cancel", "Received" to "comfirm/goods", "Delete" to "delete")) {
            OrderJobs.tap(button, detail)
            // Each action first asks for confirmation, and 确定 is the dialog label tapped to go on.
            OrderJobs.tap("确定", detail)
            Jobs.await { ShopBackend.lastRequest("/consumer/order/$path") != null }
        }
        // After the last action, delete, the detail screen must finish.
        Jobs.await { detail.isFinishing }
    }

    /** Job: 去支付 on a listed order checks it (an answer without data), then opens the payment choice. */
    @Test
    fun payOpensThePaymentChoice() {
        val main = Jobs.open<FragmentActivity> { RouteHelper.toOrderMainActivity(1) }
        // Tapping Pay on the listed order must start PayChooseActivity, and pay_check must be
        // asked with exactly the query orderId=o1.
        val pay = Jobs.started { OrderJobs.tap("Pay", main) }
        assertEquals(PayChooseActivity::class.java.name, pay.component!!.className)
        assertEquals("orderId=o1", ShopBackend.lastRequest("/consumer/order/pay_check")!!.requestUrl!!.query)
    }

    /** A type 2 (hotel) order without goods is listed with its store. */
    @Test
    fun hotelOrderWithoutGoodsIsListed() {
        val json = JSONObject(javaClass.getResource("/backend/consumer/order/list.json")!!.readText())
        json.getJSONObject("data").getJSONArray("records").getJSONObject(0).apply {
            // Only the first record changes: it gets orderType 2 and an empty goods list, and the
            // list must still show its store name.
            getJSONObject("tradeOrderVo").put("orderType", 2)
            put("tradeOrderGoodsVoList", JSONArray())
        }
        ShopBackend.answer("/consumer/order/list", json.toString())
        val main = Jobs.open<FragmentActivity> { RouteHelper.toOrderMainActivity(1) }
        Jobs.await { "Green Farm" in OrderJobs.texts(main.window.decorView) }
    }

    /** The order list data file with [count] orders, ids o[from] on. */
    private fun orders(count: Int, from: Int): String {
        val json = JSONObject(javaClass.getResource("/backend/consumer/order/list.json")!!.readText())
        // The record is kept as a string so that each copy below is a fresh JSONObject rather than
        // one object shared by every entry.
        val one = json.getJSONObject("data").getJSONArray("records").getJSONObject(0).toString()
        // The range from until from + count gives ids o{from} to o{from+count-1}. For example,
        // orders(10, 0) gives o0 to o9, and orders(1, 10) gives only o10.
        json.getJSONObject("data").put("records", JSONArray((from until from + count).map {
            JSONObject(one).apply { getJSONObject("tradeOrderVo").put("orderId", "o$it") } }))
        return json.toString()
    }

    /** Job: pulling up my orders loads the next page under the first. */
    @Test
    fun pullUpLoadsNextPage() {
        // Ten records make the first page and the second answer holds one, o10, so after loading
        // more the adapter must hold 11.
        ShopBackend.answer("/consumer/order/list", orders(10, 0))
        val main = Jobs.open<FragmentActivity> { RouteHelper.toOrderMainActivity(1) }
        val page = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<OrderFragment>()[1]
        val list = OrderJobs.views(page.requireView()).filterIsInstance<LoadDataListView<*>>().first()
        val adapter = list.getRecyclerView().adapter as MineOrderAdapter
        Jobs.await { adapter.data.size == 10 }
        ShopBackend.answer("/consumer/order/list", orders(1, 10))
        // await checks autoLoadMore's Boolean result, so the call is repeated until it reports a
        // started load.
        Jobs.await { list.getRefreshLayout().autoLoadMore() } // once the first page's refresh has settled
        Jobs.await { adapter.data.size == 11 }
        assertEquals("o10", adapter.data[10].tradeOrderVo?.orderId)
        // The second list request must ask for currentPage 2.
        assertTrue(ShopBackend.requests.any { "\"currentPage\":2" in it.body.clone().readUtf8() })
    }
}
