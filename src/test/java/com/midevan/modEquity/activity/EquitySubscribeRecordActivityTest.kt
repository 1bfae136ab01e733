/*
 * Robolectric tests for the equity card's subscription record screen, opened through its ARouter
 * path with an exchangeCardId extra. Each test logs in first, then checks the requests ShopBackend
 * recorded: the list request must carry the card id, and in the first test the cancel request must
 * carry the order id. The second test builds the screen itself from the routed intent so it can
 * recreate it and compare the requests made before and after.
 */
package com.midevan.modEquity.activity

import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modorder.OrderJobs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EquitySubscribeRecordActivityTest {

    @Test
    fun aSubscriptionIsListedAndCancelled() {
        MineJobs.login()
        val activity = Jobs.open<EquitySubscribeRecordActivity> {
            ARouter.getInstance().build("/modEquity/EquitySubscribeRecordActivity").withString("exchangeCardId", "card1").navigation()
        }
        val root = activity.window.decorView
        // MineJobs.click reports whether it found and tapped the text, so awaiting it retries
        // until a row with "取消预约" is on screen; a single tap before the list answered would find
        // nothing.
        Jobs.await { MineJobs.click(root, "取消预约") }
        Thread.sleep(300) // the dialog's buttons take one tap per 300 ms (clickNoRepeat)
        assertTrue(MineJobs.click(root, "取消"))
        // Waiting for the "交易关闭" text is what shows the cancel reached the list, before the
        // recorded requests are checked.
        Jobs.await { MineJobs.click(root, "交易关闭") }
        assertTrue(ShopBackend.lastRequest("/consumer/order/exchangePower/cancel")!!.body.readUtf8().contains("\"orderId\":\"o1\""))
        assertTrue(ShopBackend.lastRequest("/consumer/userExchangeCard/appoint/list")!!.body.readUtf8().contains("card1"))
    }

    /** A turned screen is built again: its list asks again for the same card's subscriptions. */
    @Test
    fun aTurnedScreenListsTheSameCard() {
        MineJobs.login()
        val intent = Jobs.started {
            ARouter.getInstance().build("/modEquity/EquitySubscribeRecordActivity").withString("exchangeCardId", "card1").navigation()
        }
        val screen = Robolectric.buildActivity(EquitySubscribeRecordActivity::class.java, intent).setup()
        Jobs.await { ShopBackend.lastRequest("/consumer/userExchangeCard/appoint/list") != null }
        // Clearing the recorded requests makes the later lastRequest check see only what the
        // rebuilt screen asked for, not the first screen's request.
        ShopBackend.requests.clear()
        screen.recreate()
        Jobs.await { OrderJobs.texts(screen.get().window.decorView).contains("取消预约") }
        assertTrue(ShopBackend.lastRequest("/consumer/userExchangeCard/appoint/list")!!.body.readUtf8().contains("card1"))
    }
}
