/*
 * Opens a single or group chat screen, either from in-app callers through the companion starters
 * or from a tapped offline push notification. Both the first intent and any later one go through
 * chat(), which picks a path. With no extras it returns to the main screen. With a push payload it
 * parses the payload, logs into the IM SDK and builds the chat target itself. Otherwise it reads a
 * ChatInfo from the extras and hands the bundle to ChatFragment. The isPush flag, set while a push
 * is handled, makes back and finish route to the main activity instead of only closing this
 * screen.
 */
package com.midevan.modmsg.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.ChatMessage.ChatOrderMessage
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.GsonUtils
import com.midevan.modmsg.R
import com.midevan.modmsg.data.PushInfo
import com.midevan.modmsg.fragment.ChatFragment
import com.leaf.library.StatusBarUtil
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.utils.IMFunc
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.xiaomi.mipush.sdk.MiPushMessage

/**
 * Registered under this path so the router can open it by path, besides the explicit intents built
 * by the companion starters.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMsg/ChatActivity")
class ChatActivity : AppCompatActivity() {

    /**
     * The conversation to show. It comes from the CHAT_INFO extra or is built from a push sender,
     * and a null value means there is nothing to show.
     */
    private var mChatInfo: ChatInfo? = null
    private var mChatFragment: ChatFragment? = null
    /**
     * Optional order message read from MSG_ORDER, which is copied into the bundle rebuilt after a
     * push login.
     */
    private var msgOrder: ChatOrderMessage? = null

    /**
     * True once a push payload is being handled, so leaving this screen goes to the main activity
     * rather than back to whatever started it.
     */
    private var isPush:Boolean = false

    /**
     * With isPush set, the first call goes to startSplashActivity, which clears the flag and calls
     * finish again. That second pass takes the else branch and really finishes, so the activity is
     * never left half-closed.
     */
    override fun finish() {
        if(isPush){
            isPush = false
            startSplashActivity()
        }else{
            ALog.e("........finish.....")
            if (mChatFragment != null) {
                ALog.e("........finish.....mChatFragment!=null")
                // Removes the fragment with commitAllowingStateLoss, which does not throw even if
                // finish runs after the state was saved.
                supportFragmentManager.beginTransaction().remove(mChatFragment!!).commitAllowingStateLoss()
                mChatFragment = null
            }else{
                ALog.e("........finish.....mChatFragment==null")
            }
            super.finish()
        }
    }

    /**
     * Mirrors finish: a screen opened from a push sends the user to the main activity instead of
     * popping back.
     */
    override fun onBackPressed() {
        if(isPush){
            isPush = false
            startSplashActivity()
        }else{
            ALog.e("........onBackPressed.....")
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        ALog.d("chatActivity  onCreate")
        ALog.e("........onCreate.....")
        setContentView(R.layout.conversation_chat_activity)
        StatusBarUtil.setDarkMode(this)
        val  intent = getIntent()
        // Launch intents and new intents share this same routing in chat().
        chat(intent)

    }

    override fun onNewIntent(intent: Intent) {
        ALog.e(TAG, "onNewIntent")
        super.onNewIntent(intent)
        // A new intent delivered to this instance is routed again, and initChatInfo replaces the
        // shown fragment with one for the new target.
        chat(intent)
    }

    override fun onResume() {
        ALog.e(TAG, "onResume")
        super.onResume()
    }

    override fun onDestroy() {
        ALog.e(TAG, "onDestroy")
        super.onDestroy()
    }

    /**
     * Returns early on every push path it handles, so only a bundle that matches no push format
     * reaches initChatInfo.
     */
    private fun chat(intent: Intent) {
        val bundle = intent.extras
        ALog.e(TAG, "bundle: $bundle intent: $intent")
        // Scheme-style launches without extras only log their query parameters, and both branches
        // end at the main screen.
        if (bundle == null) {
            val uri = intent.data
            if (uri != null) {
                val names = uri.queryParameterNames
                if (names != null) {
                    for (name in names) {
                        ALog.e(TAG, "oppo push scheme url key: " + name + " value: " + uri.getQueryParameter(name))
                    }
                }
                startSplashActivity()
            } else {
                startSplashActivity()
            }
            return
        }
        if (IMFunc.isBrandXiaoMi()) {         // 小米离线推送
            ALog.d("chatActivity ：  IMFunc.isBrandXiaoMi()");
            // If the key is absent, the cast yields null and control falls through to the normal
            // ChatInfo path.
            val miPushMessage = bundle.getSerializable("key_message") as MiPushMessage?
            if (miPushMessage != null) {
                val extras = miPushMessage.extra
                // A MiPush message without an ext entry cannot name a chat, so it goes to the main
                // screen.
                val ext = extras["ext"]
                if (ext == null) {
                    startSplashActivity()
                    return
                }
                ALog.e(TAG, "MI push custom data ext: $ext")
                onPushInfo(ext,miPushMessage.title)
                return
            }
        } else if (IMFunc.isBrandOppo()) {
            // type defaults to "0". The payload counts only when type is non-empty and not "0" and
            // ext is present, and it is then wrapped as {"type":...,"ext":...} so onPushInfo
            // parses the same shape as the other brands.
            val type = bundle.getString("type", "0")
            val ext = bundle.getString("ext")
            val title = bundle.getString("title")
            if (!TextUtils.isEmpty(type) && type != "0" && !TextUtils.isEmpty(ext)) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("type", type)
                jsonObject.addProperty("ext", ext)
                onPushInfo(jsonObject.toString(),title)
                return
            }
        } else {
            // On any other brand the ext extra is already the JSON payload, so it is passed
            // through unchanged.
            val ext = bundle.getString("ext")
            ALog.e(TAG, "huawei push custom data ext: $ext")
            if (!TextUtils.isEmpty(ext)) {
                val title = bundle.getString("title")
                onPushInfo(ext,title)
                return
            }
        }

        initChatInfo(bundle)
    }

    private fun initChatInfo(bundle: Bundle) {
        ALog.d("chatActivity ：  initChatInfo");
        // Both values come straight from the bundle, so a launch without MSG_ORDER leaves msgOrder
        // null.
        mChatInfo = bundle.getSerializable(CHAT_INFO) as ChatInfo?
        msgOrder = bundle.getSerializable(MSG_ORDER) as ChatOrderMessage?
        if (mChatInfo == null) {
            ALog.d("chatActivity ：  mChatInfo == null");
            startSplashActivity()
            return
        }
        // A new fragment is made on each call, and replace swaps out any earlier one in the
        // container.
        mChatFragment = ChatFragment()
        mChatFragment!!.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.chat_fragment, mChatFragment!!).commitAllowingStateLoss()
    }

    /**
     * Clears isPush before calling finish, so finish takes its normal closing path.
     */
    private fun startSplashActivity() {
        RouteHelper.toMainActivity()
        isPush = false
        finish()
    }

    /**
     * senderName is the notification title. It later overrides the chat name taken from the
     * payload.
     */
    private fun onPushInfo(msg: String?,senderName:String?) {
        ALog.e(TAG, "onPushInfo:msg=$msg")
        isPush = true
        val pushInfo = GsonUtils.fromJson(msg, PushInfo::class.java)
        // Without a logged-in user there is no identity for the IM login, so the push is dropped.
        if (!UserInfoManager.isLogin()) {
            ALog.d("chatActivity： 没有登录");
            startSplashActivity()
            return
        }

        val im = UserInfoManager.getUserInfo()
        val userinfo = im?.userInfo
        if (!TextUtils.isEmpty(userinfo?.identify)) {
            // The chat is built only inside onSuccess, because the fragment needs the IM SDK
            // logged in first. Any login error falls back to the main screen.
            TIMManager.getInstance().autoLogin(im?.userInfo?.identify, object : TIMCallBack {
                override fun onError(code: Int, desc: String) {
                    ALog.d("chatActivity： login  error: $code  $desc");
                    ALog.e("auto login error:$code  $desc")
                    startSplashActivity()
                }

                override fun onSuccess() {
                    // Only type 1 opens a chat. Its ext field is itself a JSON string holding the
                    // sender.
                    if (pushInfo.type!! == 1) {
                        val sender = GsonUtils.fromJson(pushInfo.ext, PushInfo.Sender::class.java)
                        if (sender != null && !TextUtils.isEmpty(sender.senderId)) {
                            mChatInfo = ChatInfo()
                            mChatInfo!!.setId(sender.senderId)
                            mChatInfo!!.setChatName(sender.nickname)
                            // A sender type of 2 maps to a group chat, and any other value maps to
                            // a single-user chat.
                            mChatInfo!!.setType(if (sender.type!! == 2) TIMConversationType.Group else TIMConversationType.C2C)
                        }
                        // mChatInfo keeps any value from an earlier intent, so this fallback fires
                        // only when no target was ever set.
                        if (mChatInfo == null) {
                            startSplashActivity()
                            return
                        }
                        ALog.d("demo dsf：  " + mChatInfo!!.getChatName())
                        val bundle = Bundle()
                        // The notification title replaces the nickname just set from the sender.
                        mChatInfo!!.setChatName(senderName)
                        bundle.putSerializable(CHAT_INFO, mChatInfo)
                        if (msgOrder != null) {
                            bundle.putSerializable(MSG_ORDER, msgOrder)
                        }
                        // Sends the rebuilt bundle through the same path as a normal launch, which
                        // now finds CHAT_INFO and shows the fragment.
                        initChatInfo(bundle)
                    } else {
                        startSplashActivity()
                    }
                }
            })
        } else {
            ALog.d("chatActivity：  im==null");
            startSplashActivity()
        }
    }

    companion object {

        private const val TAG = "ChatActivity"

        const val CHAT_INFO = "chatInfo"

        const val MSG_ORDER = "msg_order"

        /**
         * Builds the target from an existing conversation entry, where isGroup selects the Group
         * or C2C type.
         */
        fun startChatActivity(context: Context, conversationInfo: ConversationInfo) {
            val chatInfo = ChatInfo()
            chatInfo.setType(if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C)
            chatInfo.setId(conversationInfo.id)
            chatInfo.setChatName(conversationInfo.title)
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(CHAT_INFO, chatInfo)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Same as the starter above, but from raw fields, and an order message is attached only
         * when one is given.
         */
        fun startChatActivity(context: Context, chatId: String?, title: String?, isGroup: Boolean,orderMessage: ChatOrderMessage? = null) {
            val chatInfo = ChatInfo()
            chatInfo.setType(if (isGroup) TIMConversationType.Group else TIMConversationType.C2C)
            chatInfo.setId(chatId)
            chatInfo.setChatName(title)
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(CHAT_INFO, chatInfo)
            if(orderMessage!=null){
                intent.putExtra(MSG_ORDER, orderMessage)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }
}
