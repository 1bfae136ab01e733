/*
 * Calls MessageVM.getMsgList inside runBlocking against a code 500 answer, and checks that the
 * thrown exception carries the answer's msg.
 */
package com.midevan.modmsg.mvvm

import backend.ShopBackend
import com.midevan.modcommon.net.SuspendHttpException
import com.midevan.modgoods.Jobs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message lists' model: a failed page throws the server's message. */
@RunWith(RobolectricTestRunner::class)
class MessageVMTest {

    @Test
    fun failedPageThrowsServerMessage() {
        Jobs.backend()
        ShopBackend.answer("/consumer/mallcomment/trade-user-message/platMessageListAndUpdateRead", """{"code":500,"msg":"忙"}""")
        val vm = MessageVM(RuntimeEnvironment.getApplication())
        val e = runCatching { runBlocking { vm.getMsgList("platform_notice", 1, 10) } }.exceptionOrNull()
        // If nothing is thrown, e is null and the cast fails the test; an exception of another
        // type fails it the same way.
        assertEquals("忙", (e as SuspendHttpException).msg)
    }
}
