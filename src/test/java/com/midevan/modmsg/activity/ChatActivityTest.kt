/*
 * Opens store chats through the contactOnLine extension and checks the IM screen. The first test
 * follows the order card sent on opening, an empty send that adds nothing, a typed message, and a
 * goods card sent from the more panel. The second presses the title bar's back icon with a finger,
 * and the third checks that a store with no chat id only gets a toast. texts is the package-level
 * helper in MsgActivityTest.kt, which reads hidden views too.
 */
package com.midevan.modmsg.activity

import android.os.Looper
import android.view.ViewGroup
import com.midevan.modcommon.entry.ChatMessage
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.utils.ext.contactOnLine
import com.midevan.modgoods.Jobs
import com.midevan.modmsg.R
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @Test
    fun chatWithStoreSendsOrderTextAndGoodsCards() {
        // Unlike the plain login of the empty-store test, this user carries identify and userSig.
        Jobs.login(UserInfo.User(userId = 1, nickname = "我", identify = "u1", userSig = "sig"))
        val order = ChatMessage.ChatOrderMessage().apply { goodsName = "Rice"; orderId = "o1"; extra = "[订单消息]"; type = 3 }
        // the order's "contact online": the store is no official supplier, so its own chat opens after the IM login
        val chat = Jobs.open<ChatActivity> { RuntimeEnvironment.getApplication().contactOnLine("store1", "Green Farm", order, "s1") }
        val layout = chat.findViewById<ChatLayout>(R.id.mChatLayout)
        assertTrue("Green Farm" in texts(layout.titleBar))
        // The message list for store1 is taken once here, and only its size is checked below.
        val sent = C2CChatManagerKit.getInstance().getMessages("store1")
        val input = layout.inputLayout.binding
        Jobs.await { "Rice" in texts(layout.messageLayout) } // the order card, sent on opening
        input.sendBtn.performClick() // nothing typed: nothing sent
        // Only the order card is there, so the list holds one message.
        assertEquals(1, sent.size)
        input.chatMessageInput.setText("在吗")
        input.sendBtn.performClick()
        Jobs.await { "在吗" in texts(layout.messageLayout) }
        // the "more" panel's first action: the store's goods, each with a send button
        (input.moreGroups.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        Jobs.await { "Apples" in texts(chat.window.decorView) }
        // tv_send is looked up on the whole window, so the first goods row's send button is the
        // one clicked.
        chat.window.decorView.findViewById<android.view.View>(com.midevan.modcommon.R.id.tv_send).performClick()
        Jobs.await { "Apples" in texts(layout.messageLayout) }
    }

    @Test
    fun aFingerOnTheTitleBarsBackIconClosesTheChat() {
        Jobs.login(UserInfo.User(userId = 1, identify = "u1", userSig = "sig"))
        val chat = Jobs.open<ChatActivity> { RuntimeEnvironment.getApplication().contactOnLine("store1", "Green Farm", null, "s1") }
        shadowOf(Looper.getMainLooper()).idle()
        val back = chat.findViewById<ChatLayout>(R.id.mChatLayout).titleBar.leftIcon
        // Gets the window coordinates of the icon's top-left corner; adding half its width and
        // height gives its center, where the finger lands.
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        Jobs.finger(chat.window.decorView, at[0] + back.width / 2f, at[1] + back.height / 2f)
        Jobs.await { chat.isFinishing } // a tap's click is posted
    }

    @Test
    fun storeWithoutChatSaysSo() {
        Jobs.login()
        // With an empty store id no chat opens, so the toast is awaited instead.
        RuntimeEnvironment.getApplication().contactOnLine("", "Green Farm", null, "s1")
        Jobs.await { ShadowToast.getTextOfLatestToast() == "该商家不支持在线客服" }
    }
}
