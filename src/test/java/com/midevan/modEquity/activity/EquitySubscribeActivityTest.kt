/*
 * Drives the equity subscription screens end to end against ShopBackend, which answers requests
 * from fixtures and records them. The first test starts from an order detail that carries an
 * exchange card and taps its power to reach store choice. It picks the second store and opens the
 * subscribe screen, then checks that the date without stock is passed over for the first date with
 * stock. Next it picks a date again from the calendar and submits, checking the toast, the started
 * record screen and the request body. The second test opens the subscribe screen directly and
 * checks that a date entry whose dateOne is null is passed over for the one flagged as default.
 */
package com.midevan.modEquity.activity

import android.app.Activity
import android.view.View
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.libroute.RouteHelper
import com.midevan.modEquity.R
import com.midevan.modEquity.adapter.EquitySubscribeCalendarAdapter
import com.midevan.modEquity.databinding.ActivityEquitySubscribeBinding
import com.midevan.modcommon.entry.equity.EquitySubscribeBean
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modorder.OrderJobs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EquitySubscribeActivityTest {

    @Test
    fun fromAnOrdersEquityCardAStoreAndTheFirstDateWithStockAreSubscribed() {
        // Both tests start from a logged-in user.
        MineJobs.login()
        val order = JSONObject(javaClass.getResource("/backend/consumer/order/detail.json")!!.readText())
        // Adds an active card (cardState 1) holding one power, p1, to the order fixture. It also
        // sets orderType 8 and orderStatus 5, the state in which the test expects the power to be
        // tappable on the detail screen.
        order.getJSONObject("data").put("userExchangeCard", JSONObject("""{"cardState":1,"exchangeCardId":"card1","startTime":0,"endTime":0,
            "powerList":[{"powerState":1,"powerName":"采摘权益","powerId":"p1","exchangeCardId":"card1"}]}"""))
            .getJSONObject("tradeOrderVo").put("orderType", 8).put("orderStatus", 5)
        // Later /consumer/order/detail requests get this edited order.
        ShopBackend.answer("/consumer/order/detail", order.toString())
        val detail = Jobs.open<Activity> { RouteHelper.toOrderDetailActivity("o1") }
        // Tapping the power by its name opens store choice, and the check/power request must carry
        // p1.
        val choose = Jobs.open<EquitySubscribeChooseStoreActivity> { OrderJobs.tap("采摘权益", detail) }
        assertTrue(ShopBackend.lastRequest("/consumer/userExchangeCard/check/power")!!.body.readUtf8().contains("\"powerId\":\"p1\""))
        val stores = choose.findViewById<LoadDataListView<*>>(R.id.rv_subscribe_info).getRecyclerView()
        // Waits until both stores have rows, then taps the second; its shopId, shop2, is expected
        // in the submit body.
        Jobs.await { stores.childCount == 2 }
        Jobs.tap(stores.getChildAt(1))
        val activity = Jobs.open<EquitySubscribeActivity> { Jobs.tap(choose.findViewById<View>(R.id.tv_next)) }

        // bind on the activity's existing content view gives typed access without inflating
        // anything new.
        val bind = ActivityEquitySubscribeBinding.bind(activity.contentView)
        val dates = bind.rvDate.adapter as EquitySubscribeCalendarAdapter
        // Waits for both dates and for the spec request made for the selected date.
        Jobs.await { dates.data.size == 2 && ShopBackend.lastRequest("/consumer/goods/pick/getPickSpec") != null }
        assertEquals("采摘券 二号农场", "${bind.tvGoodsName.text} ${bind.tvStoreName.text}")
        assertEquals(listOf(dates.data[0].timeStamp), dates.times) // the 20th has no stock
        // The spec request names the first date with stock as dateOne.
        assertEquals("2026-12-21", ShopBackend.lastRequest("/consumer/goods/pick/getPickSpec")!!.requestUrl!!.queryParameter("dateOne"))
        // the calendar: the 20th cannot be had, the 21st is picked again
        Jobs.tap(bind.tvMoreDate)
        // Waits until the calendar shows the unavailable label and a click on the later day's
        // label lands.
        Jobs.await { OrderJobs.texts(activity.window.decorView).contains("不可约") && MineJobs.click(activity.window.decorView, "21") }
        // Reselecting the date sends a second spec request.
        Jobs.await { ShopBackend.requests.count { it.path!!.startsWith("/consumer/goods/pick/getPickSpec") } == 2 }

        // Jobs.started returns the intent that the submit tap starts.
        val records = Jobs.started { Jobs.tap(bind.tvSubmit) } // confirmed, on to the card's subscriptions
        assertEquals("预约成功 EquitySubscribeRecordActivity card1",
            "${ShadowToast.getTextOfLatestToast()} ${records.component!!.shortClassName.substringAfterLast('.')} ${records.getStringExtra("exchangeCardId")}")
        // The subscribe screen finishes after submitting.
        assertTrue(activity.isFinishing)
        val body = ShopBackend.lastRequest("/consumer/order/submit/exchangePower")!!.body.readUtf8()
        // The submit body carries the chosen day, the spec v1 and shop2.
        assertTrue(body, body.contains("\"appointDay\":\"2026-12-21\"") && body.contains("\"v1\"") && body.contains("\"shopId\":\"shop2\""))
    }

    @Test
    fun theDefaultDateIsPickedAfterADateThatCannotBeRead() {
        MineJobs.login()
        // The first date cannot be read because dateOne is null. The second date has no default
        // flag, and the third has isDefault 1; every entry has stock.
        ShopBackend.answer("/consumer/goods/pick/subscribePickDate", """{"code":0,"msg":"","data":[{"dateOne":null,"isDefault":0,"stock":5},
            {"dateOne":"2026-12-20","isDefault":0,"stock":5},{"dateOne":"2026-12-21","isDefault":1,"stock":5}]}""")
        Jobs.open<EquitySubscribeActivity> {
            // Opens the screen directly through ARouter with the bean, skipping the order and
            // store screens. goodsId and shopId come from the bean.
            ARouter.getInstance().build("/modEquity/EquitySubscribeActivity").withParcelable("intentData",
                EquitySubscribeBean("card1", "p1", "采摘权益", null, null, null, null, goodsId = "g1", shopId = "shop2")).navigation()
        }
        Jobs.await { ShopBackend.lastRequest("/consumer/goods/pick/getPickSpec") != null }
        // The spec request names the date flagged as default, so the unreadable entry neither
        // stopped parsing nor was selected.
        assertEquals("2026-12-21", ShopBackend.lastRequest("/consumer/goods/pick/getPickSpec")!!.requestUrl!!.queryParameter("dateOne"))
    }
}
