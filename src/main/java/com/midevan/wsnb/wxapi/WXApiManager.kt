package com.midevan.wsnb.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.openMiniProgram
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's one WeChat OpenSDK handle: sign-in, binding, sharing (WxApiShare) and the callbacks the
 * flavors' WXEntryActivity / WXPayEntryActivity hand over. A share's result comes back from
 * WXEntryActivity as the "share_action" broadcast and goes to the listener of its transaction.
 */
object WXApiManager {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    private var api: IWXAPI? = null
    private val shareListeners = HashMap<String, OnShareListener>()

    interface OnShareListener {
        fun onSuccess()
        fun onError(errorCode: Int, errorMsg: String)
        fun onCancel()
    }

    @JvmStatic
    fun init(context: Context): IWXAPI {
        return api ?: WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, false).also {
            it.registerApp(APP_ID)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val listener = shareListeners.remove(intent.getStringExtra("transaction")) ?: return
                    when (val errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL)) {
                        // a web page counting shares (AgentWebActivity) hears of each one made
                        BaseResp.ErrCode.ERR_OK -> listener.onSuccess().also { EventBusUtils.post("share_success") }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onCancel()
                        else -> listener.onError(errCode, intent.getStringExtra("errStr") ?: "")
                    }
                }
            }
            val filter = IntentFilter("share_action")
            if (Build.VERSION.SDK_INT >= 33) {
                context.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.applicationContext.registerReceiver(receiver, filter)
            }
            api = it
        }
    }

    private fun api(): IWXAPI = init(ApplicationUtils.getAppContext())

    /** [flag]: the WeChat scene (0 chat, 1 moments, 2 favourites). */
    @JvmStatic
    fun share(flag: Int, shareInfo: WxApiShare.ShareInfo, listener: OnShareListener) {
        when (val transaction = WxApiShare(api(), ApplicationUtils.getAppContext()).share(flag, shareInfo)) {
            "-1" -> listener.onError(-1, "微信未安装，请安装微信！")
            "0" -> listener.onError(0, "不支持的分享类型")
            else -> shareListeners[transaction] = listener
        }
    }

    /** WXEntryActivity tells "login" (WX) from "login2" (WX_NO_EASY) by the transaction. */
    @JvmStatic
    fun authLogin(transaction: String = "login") {
        sendAuth(transaction)
    }

    /** The code comes back to WXEntryActivity, which opens the withdrawal page with it. */
    @JvmStatic
    fun bindWx() {
        sendAuth("bind")
    }

    private fun sendAuth(transaction: String) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.transaction = transaction
        api().sendReq(req)
    }

    @JvmStatic
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler) {
        api().handleIntent(intent, handler)
    }

    @JvmStatic
    fun toWxMiniProgram(originalId: String, path: String) {
        ApplicationUtils.getAppContext().openMiniProgram(originalId, path)
    }
}
