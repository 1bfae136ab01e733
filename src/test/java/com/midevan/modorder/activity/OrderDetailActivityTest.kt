/*
 * Robolectric tests of the order detail screen, each run after OrderJobs.login. Each test first
 * serves a variant of the bundled detail.json through answerDetail, which edits only its "data"
 * object. It then opens the screen through RouteHelper for order o1 and checks either what the
 * fake ShopBackend was asked or what the views show. The answers are set before the screen opens,
 * so its first detail request already gets the edited data. The last test builds the activity
 * itself, so that it can recreate it.
 */
package com.midevan.modorder.activity

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import com.midevan.modorder.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

    @Before
    fun setUp() = OrderJobs.login()

    /** The order detail data file, changed by [edit] (on its "data"). */
    private fun answerDetail(edit: (JSONObject) -> Unit) {
        // The !! makes a missing resource fail at once with an exception, rather than later as an
        // empty answer.
        val json = JSONObject(javaClass.getResource("/backend/consumer/order/detail.json")!!.readText())
        // The lambda edits the parsed "data" object in place, so its changes are in the string
        // served on the next line.
        edit(json.getJSONObject("data"))
        ShopBackend.answer("/consumer/order/detail", json.toString())
    }

    /** Job: remind the shop to ship, then buy the same goods again (to the order confirmation). */
    @Test
    fun remindShippingAndBuyAgain() {
        // These two entries replace the file's frontButtonList, and their names are the labels
        // OrderJobs.tap looks up below.
        answerDetail { it.put("frontButtonList", org.json.JSONArray("""[{"code":"remind","name":"Remind"},{"code":"order_repeat","name":"Buy again"}]""")) }
        // The repeat check answers code 0 with one goods entry, skug1, which the confirmation
        // intent must carry.
        ShopBackend.answer("/consumer/orderUser/orderRepeat/check", """{"code":0,"msg":"","data":{"goodsList":[{"goodsId":"g1","skuId":"skug1"}]}}""")
        val detail = Jobs.open<Activity> { RouteHelper.toOrderDetailActivity("o1") }
        OrderJobs.tap("Remind", detail)
        // Remind is checked only through its request: the notice/delivery call must carry orderId
        // o1.
        Jobs.await { ShopBackend.lastRequest("/consumer/order/notice/delivery")?.requestUrl?.queryParameter("orderId") == "o1" }
        // Jobs.started yields the started Intent, so the confirmation screen is checked through
        // its component and extras without being built.
        val confirm = Jobs.started { OrderJobs.tap("Buy again", detail) }
        assertEquals(MakeSureOrderActivity::class.java.name, confirm.component!!.className)
        // The "data" extra is a list of ShoppingCarListBean, and the check reads the first cart
        // entry's first goods line.
        val goods = confirm.getParcelableArrayListExtra<ShoppingCarListBean>("data")!![0].goodsInfoList!![0]
        assertEquals("skug1" to 2, goods.skuId to goods.sellCount)
    }

    /** Job: a paid pick-up order shows its pick-up code; a goods row opens its after-sale page. */
    @Test
    fun pickUpCodeAndAfterSale() {
        answerDetail {
            // These three fields make the paid pick-up case named above. The awaited code 123456
            // is not set here, so it must come from the served data.
            it.getJSONObject("tradeOrderVo").put("orderStatus", 5).put("shippingType", 3).put("goodsPickInfo",
                JSONObject("""{"name":"Farm Shop","address":"1 Lake Road","mobile":"1","pickTimeList":["9:00-18:00"]}"""))
        }
        val detail = Jobs.open<Activity> { RouteHelper.toOrderDetailActivity("o1") }
        Jobs.await { OrderJobs.texts(detail.window.decorView).containsAll(listOf("123456", "Farm Shop")) }
        // The label 申请售后 is matched as it stands. The started intent's url must end with order o1
        // and sub-order so1.
        val web = Jobs.started { OrderJobs.tap("申请售后", detail) }
        assertTrue(web.getStringExtra("url")!!.endsWith("orderId=o1&subOrderId=so1"))
    }

    /** Job: an order without goods lines opens with its payment details and buttons. */
    @Test
    fun orderWithEmptyGoodsList() {
        // The list is an empty JSONArray, not a missing key; pickUpCodeWithoutGoodsLines covers
        // the removed key.
        answerDetail { it.put("tradeOrderGoodsVoList", org.json.JSONArray()) }
        val detail = Jobs.open<Activity> { RouteHelper.toOrderDetailActivity("o1") }
        Jobs.await { OrderJobs.texts(detail.window.decorView).containsAll(listOf("需付款", "Pay")) }
    }

    /** Job: a paid pick-up order without goods lines still shows its pick-up code. */
    @Test
    fun pickUpCodeWithoutGoodsLines() {
        answerDetail {
            // The key is removed rather than emptied, so tradeOrderGoodsVoList is absent from the
            // served data.
            it.remove("tradeOrderGoodsVoList")
            it.getJSONObject("tradeOrderVo").put("orderStatus", 5).put("shippingType", 3).put("goodsPickInfo",
                JSONObject("""{"name":"Farm Shop","address":"1 Lake Road","mobile":"1","pickTimeList":["9:00-18:00"]}"""))
        }
        val detail = Jobs.open<Activity> { RouteHelper.toOrderDetailActivity("o1") }
        Jobs.await { OrderJobs.texts(detail.window.decorView).containsAll(listOf("123456", "Farm Shop")) }
        // Besides the texts, the layout_ver_code view itself must be shown.
        assertTrue(detail.findViewById<View>(R.id.layout_ver_code).isShown)
    }

    /** Job: a goods row's stay notes stay open, with their title and sub-order, on a turned screen. */
    @Test
    fun stayNotesStayOpenOnATurnedScreen() {
        // The route's intent is fed to buildActivity, so the test holds the ActivityController and
        // can recreate the screen.
        val intent = Jobs.started { RouteHelper.toOrderDetailActivity("o1") }
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup()
        Jobs.await { screen.get().findViewById<View>(R.id.tv_homestay_note) != null }
        Jobs.tap(screen.get().findViewById(R.id.tv_homestay_note))
        Jobs.await { ShopBackend.lastRequest("/consumer/orderUser/goods/introduce") != null }
        // Clearing the recorded requests means the check after recreate sees only requests made by
        // the new instance.
        ShopBackend.requests.clear()
        // recreate tears the activity down and rebuilds it as on a configuration change. The notes
        // dialog must then ask again for sub-order so1 and be found under the tag buyNote.
        screen.recreate()
        Jobs.await { ShopBackend.lastRequest("/consumer/orderUser/goods/introduce")?.requestUrl?.queryParameter("subOrderId") == "so1" }
        val notes = screen.get().supportFragmentManager.findFragmentByTag("buyNote") as DialogFragment
        assertTrue(OrderJobs.texts(notes.requireView()).contains("住店须知"))
    }
}
