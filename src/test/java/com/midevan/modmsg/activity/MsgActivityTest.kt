package com.midevan.modmsg.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modmsg.databinding.MessageActivityBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Texts shown under [v]. */
fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.text?.toString())

@RunWith(RobolectricTestRunner::class)
class MsgActivityTest {

    @Test
    fun hubOpensEachKindWithItsMessages() {
        Jobs.backend()
        val hub = Jobs.open<MsgActivity> { RouteHelper.toMessageActivity() }
        val rows = MessageActivityBinding.bind(hub.contentView).rvMessage
        Jobs.await { "新品优惠" in texts(rows) }
        listOf(DiscountMsgActivity::class to "Spring sale", MessageOrderActivity::class to "Your order has shipped",
            ServiceMsgActivity::class to "Live starts soon", PlatformMsgActivity::class to "Spring sale").forEachIndexed { row, (kind, title) ->
            rows.scrollToPosition(row)
            Jobs.await { rows.findViewHolderForAdapterPosition(row) != null }
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            val list = Jobs.open<Activity> { }
            assertTrue(kind.isInstance(list))
            Jobs.await { title in texts(list.window.decorView) }
        }
        val asked = ShopBackend.lastRequest("/consumer/mallcomment/trade-user-message/platMessageListAndUpdateRead")!!
        assertTrue(asked.body.readUtf8().let { "platform_notice" in it && "currentPage" in it })
    }
}
