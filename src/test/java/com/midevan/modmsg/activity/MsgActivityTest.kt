/*
 * Tests the message hub and the lists it opens. texts gathers every TextView's text under a view
 * depth-first, hidden ones included, and ChatActivityTest in this package uses it too. The hub
 * test opens each kind from its row, checks the paging requests and a load-more, then resumes the
 * hub with a changed answer and expects the unread dot gone. The second test empties an order
 * message's image list and expects the row still to show.
 */
package com.midevan.modmsg.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modmsg.databinding.MessageActivityBinding
import androidx.test.platform.app.InstrumentationRegistry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modmsg.R
import com.midevan.modmsg.databinding.ChatPlatformMsgActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Texts shown under [v]. */
fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.text?.toString())

@RunWith(RobolectricTestRunner::class)
class MsgActivityTest {

    @Test
    fun hubOpensEachKindWithItsMessages() {
        Jobs.backend()
        val path = "/consumer/mallcomment/trade-user-message/"
        // The ten rows, m1 to m10, are all titled Spring sale.
        ShopBackend.answer(path + "platMessageListAndUpdateRead", (1..10).joinToString(",", """{"code":0,"data":[""", "]}") {
            """{"jumpType":0,"messageId":"m$it","title":"Spring sale","createTime":0,"imageUrl":""}""" }) // a full page: more may follow
        val hub = Jobs.open<MsgActivity> { RouteHelper.toMessageActivity() }
        val rows = MessageActivityBinding.bind(hub.contentView).rvMessage
        Jobs.await { "新品优惠" in texts(rows) }
        // Gives the unread dot's visibility on a row's holder, or null while that row is not
        // bound.
        val dot = { row: Int -> rows.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(R.id.view_point)?.visibility }
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(dot(0), dot(1))) // unread offers, read orders
        lateinit var list: Activity
        listOf(DiscountMsgActivity::class to "Spring sale", MessageOrderActivity::class to "Your order has shipped",
            ServiceMsgActivity::class to "Live starts soon", PlatformMsgActivity::class to "Spring sale").forEachIndexed { row, (kind, title) ->
            rows.scrollToPosition(row)
            // The holder exists only once the scrolled-to row is laid out, so it is awaited before
            // the click.
            Jobs.await { rows.findViewHolderForAdapterPosition(row) != null }
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            // Jobs.open is given an empty block, so it returns the screen that the click above
            // started.
            list = Jobs.open { }
            assertTrue(kind.isInstance(list))
            // Rows 0 and 3 both read the platform list, so both show Spring sale.
            Jobs.await { title in texts(list.window.decorView) }
        }
        // each list is asked by page (its "...AndUpdateRead" marks what it returns read)
        listOf("platMessageListAndUpdateRead", "tradeLogisticsListAndUpdateRead", "serviceNotifyListAndUpdateRead").forEach {
            // Reading a clone leaves the recorded body intact for any later read of the same
            // request.
            assertTrue(ShopBackend.lastRequest(path + it)!!.body.clone().readUtf8().let { b -> "\"currentPage\":1" in b && "pageSize" in b })
        }
        // the platform notices pulled up: the next page comes under the first
        val more = ChatPlatformMsgActivityBinding.bind((list as PlatformMsgActivity).contentView).loadDataView
        Jobs.await { more.getRefreshLayout().autoLoadMore() }
        // The one answer set for the path also serves page 2, so ten plus ten rows make 20.
        Jobs.await { (more.getRecyclerView().adapter as BaseQuickAdapter<*, *>).data.size == 20 }
        // The latest request is now page 2 and must carry the platform_notice kind.
        assertTrue("platform_notice" in ShopBackend.lastRequest(path + "platMessageListAndUpdateRead")!!.body.readUtf8().also { assertTrue("\"currentPage\":2" in it) })
        // back on the hub, the kinds are asked again: the offers now read
        ShopBackend.answer(path + "userMessageList", """{"code":0,"data":[{"isShowRedHot":false,"messageTitle":"新品优惠","messageType":"platform_activity"}]}""")
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(hub); callActivityOnResume(hub) }
        rows.scrollToPosition(0)
        // Row 0 is scrolled back into view so that dot(0) has a holder to read.
        Jobs.await { dot(0) == View.INVISIBLE }
    }

    /** An order message whose goods have no image still shows. */
    @Test
    fun orderMessageWithoutGoodsImageShows() {
        Jobs.backend()
        // The data file's goodsImageList of one empty string becomes an empty list before it is
        // served.
        ShopBackend.answer("/consumer/mallcomment/trade-user-message/tradeLogisticsListAndUpdateRead",
            javaClass.getResource("/backend/consumer/mallcomment/trade-user-message/tradeLogisticsListAndUpdateRead.json")!!.readText()
                .replace("\"goodsImageList\": [\"\"]", "\"goodsImageList\": []"))
        val list = ShopBackend.holding { Robolectric.buildActivity(MessageOrderActivity::class.java).setup().get() }
        Jobs.await { "Your order has shipped" in texts(list.window.decorView) }
    }
}
