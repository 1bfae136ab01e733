package com.midevan.modmsg.mvvm

import backend.ShopBackend
import com.midevan.modcommon.entry.message.MessageType
import com.midevan.modcommon.net.SuspendHttpException
import com.midevan.modgoods.Jobs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message centre (MsgActivity's model): each kind shows its latest message and red dot. */
@RunWith(RobolectricTestRunner::class)
class MessageVMTest {

    @Before
    fun setUp() = Jobs.backend()

    @Test
    fun openMessagesShowsLatestOfEachKind() {
        val vm = MessageVM(RuntimeEnvironment.getApplication())
        vm.mainMsgList()
        Jobs.await { vm.getMainMsgListResult().value != null }
        val activity = vm.msgList.first { it.type == MessageType.MSG_ACTIVITY }
        assertEquals("新品优惠", activity.content)
        assertEquals(true, activity.hasUnread)
        assertEquals(false, vm.msgList.first { it.type == MessageType.MSG_LOGISTICS }.hasUnread)
        assertEquals(null, vm.msgList.first { it.type == MessageType.MSG_PLATFORM }.content)
    }

    @Test
    fun failedPageThrowsServerMessage() {
        ShopBackend.answer("/consumer/mallcomment/trade-user-message/platformMessageList", """{"code":500,"msg":"忙"}""")
        val vm = MessageVM(RuntimeEnvironment.getApplication())
        val e = runCatching { runBlocking { vm.platformMsgList(1, 10) } }.exceptionOrNull()
        assertEquals("忙", (e as SuspendHttpException).msg)
    }
}
