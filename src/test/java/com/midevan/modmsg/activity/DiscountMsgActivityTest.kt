/*
 * Serves two discount messages and clicks each row, reading the application's started intents in
 * order. The first row's intent must name AgentWebActivity and carry a KEY_PATH built with m1. The
 * second row's intent must carry its jumpValue as KEY_URL.
 */
package com.midevan.modmsg.activity

import backend.ShopBackend
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modgoods.Jobs
import com.midevan.modmsg.databinding.ChatPlatformMsgActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscountMsgActivityTest {

    /** A message of jump type 0 opens its detail page by message id; type 1 its H5 address. */
    @Test
    fun messageOpensByItsJumpType() {
        Jobs.backend()
        ShopBackend.answer("/consumer/mallcomment/trade-user-message/platMessageListAndUpdateRead",
            """{"code":0,"data":[{"jumpType":0,"messageId":"m1","title":"A","createTime":0,"imageUrl":""},
               {"jumpType":1,"jumpValue":"https://h5/x","title":"B","createTime":0,"imageUrl":""}]}""")
        val activity = ShopBackend.holding { Robolectric.buildActivity(DiscountMsgActivity::class.java).setup().get() }
        val rows = ChatPlatformMsgActivityBinding.bind(activity.contentView).loadDataView.getRecyclerView()
        // Waiting for row 1's holder makes sure both rows are bound before either is clicked.
        Jobs.await { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity takes the oldest started intent off the queue, so the two reads
        // match the two clicks in order.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AgentWebActivity::class.java.name, web.component!!.className)
        assertEquals("/nb_message/detail?messageId=m1&showShareBtn=1", web.getStringExtra(AgentWebActivity.KEY_PATH))
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("https://h5/x", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra(AgentWebActivity.KEY_URL))
    }
}
