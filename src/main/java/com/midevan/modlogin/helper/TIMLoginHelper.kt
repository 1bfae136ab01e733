/*
 * Signs the app's stored user into the Tencent IM SDK and registers the device's vendor push token
 * for offline messages. login checks the app session first, then the IM login status. A logged-out
 * SDK goes through the private login; the already-logged-in branch and a successful private login
 * both call setOffline. setOffline picks a push service by phone brand on a background thread and
 * hands the token to the IM SDK. Boolean callbacks report the outcome to callers such as the login
 * provider.
 */
package com.midevan.modlogin.helper

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.msp.push.HeytapPushManager
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.midevan.modcommon.constants.PrivateConstants
import com.midevan.modcommon.routerBridge.LoginProvider
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ApplicationUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushToken
import com.tencent.imsdk.utils.IMFunc
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

object TIMLoginHelper {

    /**
     * Filled by ARouter in init and used only when IM login fails with code 6206, to sign the app
     * user out.
     */
    @Autowired
    lateinit var loginProvider: LoginProvider

    /**
     * Runs on first use of the object, so injection is done before any method here can reach
     * loginProvider.
     */
    init {
        ARouter.getInstance().inject(this)
    }


    fun login(callBack: (Boolean) -> Unit) {
        ALog.d("腾讯IM：  login")

        // With no app session there is nothing to sign in with, and the callback is not invoked on
        // this path.
        if (!UserInfoManager.isLogin()) {
            return
        }
        //判断IM当前登录状态
        val status = TIMManager.getInstance().loginStatus
        ALog.d("腾讯IM：  status $status")
        // Only the logged-out status triggers a login. Any other status is treated as signed in,
        // and push registration is still repeated.
        if (status == TIMManager.TIM_STATUS_LOGOUT) { //未登录，调用登录
            val user = UserInfoManager.getUserInfo()?.userInfo
            TUIKit.isVisitor = false
            // If user info is missing, null identify and userSig are passed to the SDK rather than
            // stopping here.
            login(user?.identify, user?.userSig) {
                callBack(it)
            }
        } else {//已经登录了直接跳过登录
            ALog.d("腾讯IM: 已经登录了....")
            setOffline()
            callBack(true)
        }
    }

    internal fun setOffline() {
        ALog.d("腾讯IM：  setOffline")
        // HmsInstanceId.getToken blocks, so the brand-specific work runs on a new thread and
        // setOffline returns at once.
        Thread {
            var businessID: Long? = null
            var token: Any? = null
            // Brand checks run in order, so only the first matching branch applies, and other
            // brands register nothing.
            if (IMFunc.isBrandHuawei()) {
                businessID = PrivateConstants.HW_PUSH_BUZID
                val appId = AGConnectServicesConfig.fromContext(ApplicationUtils.app).getString("client/app_id")
                // The token is requested for the app id read from the AGConnect config, with scope
                // "HCM".
                token = HmsInstanceId.getInstance(ApplicationUtils.app).getToken(appId, "HCM")

                HmsMessaging.getInstance(ApplicationUtils.app).turnOnPush().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        ALog.i("IM_HUAWEI", "huawei turnOnPush Complete")
                    } else {
                        ALog.e("IM_HUAWEI", "huawei turnOnPush failed: ret=" + task.exception.message)
                    }
                }
            } else if (IMFunc.isBrandXiaoMi()) {
                val APP_ID = "YOUR_MI_PUSH_APP_ID"
                val APP_KEY = "YOUR_MI_PUSH_APP_KEY"
                MiPushClient.registerPush(ApplicationUtils.app, APP_ID, APP_KEY)
            } else if (IMFunc.isBrandVivo()) {
                PushClient.getInstance(ApplicationUtils.app).initialize()
                ALog.i("IM_VIVO", "vivo support push: " + PushClient.getInstance(ApplicationUtils.app).isSupport)
                PushClient.getInstance(ApplicationUtils.app).turnOnPush { state ->
                    if (state == 0) {
                        token = PushClient.getInstance(ApplicationUtils.app).regId
                        ALog.i("IM_VIVO", "vivopush open vivo push success regId = $token")
                        businessID = PrivateConstants.VIVO_PUSH_BUZID
                    } else {
                        //0为成功，非0为失败
                        ALog.i("IM_VIVO", "vivopush open vivo push fail state = $state")
                    }
                }
            } else if (IMFunc.isBrandOppo()) {
                // This branch passes the OPPO register id straight to the older TIMManager API and
                // leaves businessID null, so it skips the shared config step below.
                TIMManager.getInstance().setOfflinePushToken(
                    TIMOfflinePushToken(PrivateConstants.OPPO_PUSH_BUZID, HeytapPushManager.getRegisterID()), object :
                        TIMCallBack {
                        override fun onError(code: Int, desc: String) {
                            ALog.d("腾讯IM: setOfflinePushToken err code = $code")
                        }

                        override fun onSuccess() {
                            ALog.d("腾讯IM: setOfflinePushToken success")

                        }
                    }
                )
            }
            // The config step runs only when a branch has set businessID by this point, and a null
            // token is passed on as null.
            businessID?.let {
                val config = V2TIMOfflinePushConfig(it, token as String?)
                V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
                    override fun onError(code: Int, desc: String) {
                        ALog.d("腾讯IM: setOfflinePushToken err code = $code")
                    }

                    override fun onSuccess() {
                        ALog.d("腾讯IM: setOfflinePushToken success")

                    }
                })
            }
        }.start()

    }

    private fun login(identifier: String?, usersig: String?, callBack: (Boolean) -> Unit) {
        TUIKit.login(identifier, usersig, 3, object : IUIKitCallBack {
            override fun onError(module: String?, code: Int, desc: String?) {
                ALog.d("腾讯IM: module:$module  code:$code desc:$desc")
                // Code 6206 shows a toast and signs the app user out instead of calling callBack.
                // Every other error reports false.
                if (code == 6206) {
                    ToastUtil.toastShortMessage("登录过期请重新登录")
                    loginProvider.loginOut(true)
                } else callBack(false)
            }

            override fun onSuccess(data: Any?) {
                ALog.d("腾讯IM: 登录成功:IM ${TIMManager.getInstance().loginStatus}")
                // On success, push is registered first, then conversations are loaded, and only
                // then does the caller receive true.
                setOffline()
                ConversationManagerKit.getInstance().loadConversation(null)
                callBack(true)
            }
        })
    }

    /**
     * Maps the SDK logout result to a Boolean, and the error code and description are dropped.
     */
    fun logout(result: (Boolean) -> Unit) {
        TIMManager.getInstance().logout(object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {
                    result.invoke(false)
            }

            override fun onSuccess() {
                result.invoke(true)

            }
        })
    }
}
