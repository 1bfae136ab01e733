package com.midevan.modEquity.activity

import android.view.View
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modEquity.R
import com.midevan.modcommon.entry.equity.EquitySubscribeBean
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EquitySubscribeRecordActivityTest {

    @Test
    fun aSubscriptionIsListedAndCancelled() {
        MineJobs.login()
        val activity = Jobs.open<EquitySubscribeRecordActivity> {
            ARouter.getInstance().build("/modEquity/EquitySubscribeRecordActivity").withString("exchangeCardId", "card1").navigation()
        }
        val root = activity.window.decorView
        Jobs.await { MineJobs.click(root, "取消预约") }
        Thread.sleep(300) // the dialog's buttons take one tap per 300 ms (clickNoRepeat)
        assertTrue(MineJobs.click(root, "取消"))
        Jobs.await { MineJobs.click(root, "交易关闭") }
        assertTrue(ShopBackend.lastRequest("/consumer/order/exchangePower/cancel")!!.body.readUtf8().contains("\"orderId\":\"o1\""))
        assertTrue(ShopBackend.lastRequest("/consumer/userExchangeCard/appoint/list")!!.body.readUtf8().contains("card1"))
    }

    @Test
    fun aStoreIsPickedForTheCardsGoods() {
        MineJobs.login()
        val card = EquitySubscribeBean("card1", "p1", "采摘权益", "张三", "13800000000", null, null)
        val activity = Jobs.open<EquitySubscribeChooseStoreActivity> {
            ARouter.getInstance().build("/modEquity/EquitySubscribeChooseStoreActivity").withParcelable("intentData", card).navigation()
        }
        val stores = activity.findViewById<LoadDataListView<*>>(R.id.rv_subscribe_info).getRecyclerView()
        Jobs.await { stores.childCount == 2 }
        Thread.sleep(300) // one tap per 300 ms (clickNoRepeat)
        stores.getChildAt(1).performClick()
        Thread.sleep(300)
        activity.findViewById<View>(R.id.tv_next).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val chosen = next.getParcelableExtra<EquitySubscribeBean>("intentData")!!
        assertEquals("EquitySubscribeActivity g1 shop2 二号农场", "${next.component!!.shortClassName.substringAfterLast('.')} ${chosen.goodsId} ${chosen.shopId} ${chosen.storeName}")
    }
}
