/*
 * Drives entry to and exit from a live room through the shared MLVBLiveRoom instance. login
 * chooses a path by whether a user is logged in: a tourist first fetches visitor credentials from
 * the api, while a logged-in user's credentials come from UserInfoManager. Both paths build a
 * LoginInfo and pass it to loginByInfo, which calls success only when the room login succeeds.
 * Every failure shows a toast and calls finishActivityAction, so that property must be assigned
 * before login runs. exitRoom sends a custom room message, leaves the room, then clears the room
 * listener.
 */
package com.midevan.modlive.mvvm

import android.app.Application
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.user.VisitorInfoBean
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modlive.sdk.IMLVBLiveRoomListener
import com.midevan.modlive.sdk.MLVBLiveRoom
import com.midevan.modlive.sdk.roomutil.commondef.LoginInfo
import com.tencent.qcloud.tim.uikit.TUIKit

// Tencent IM SDKAppID
private const val SDKAppID = 0

class LiveHelperViewModel(application: Application) : BaseViewModel(application) {
    var isFinish: Boolean = false
    var coverImage: String? = null
    var currentLiveId: String = ""
    var pullUrl: String = ""
    private val tag = "LiveHelperViewModel"

    // 获取直播间单例
    private fun getMLiveRoom(): MLVBLiveRoom {
        return MLVBLiveRoom.sharedInstance(ApplicationUtils.getAppContext())
    }

    private var visitorInfo: VisitorInfoBean? = null

    fun getVisitorInfo(): VisitorInfoBean? {
        return visitorInfo
    }

    fun setVisitorInfo(visitorInfo: VisitorInfoBean?) {
        this.visitorInfo = visitorInfo
    }

    private fun isTourist() = !UserInfoManager.isLogin()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and login
     * reads it on every failure path.
     */
    lateinit var finishActivityAction: () -> Unit
    fun login(success: () -> Unit) {
        if (isTourist()) {
            // A null visitor result ends the activity instead of logging in, and the stored
            // visitorInfo becomes null too.
            getVisitorInfo {
                setVisitorInfo(it)
                if (null == it) {
                    ToastUtils.showShort("进入直播间失败，请重试")
                    finishActivityAction()
                } else {
                    // Visitor mode is set on TUIKit before the room login starts, so it is already
                    // set if that login later fails.
                    TUIKit.isVisitor = true
                    val loginInfo: LoginInfo =
                        LoginInfo(SDKAppID, it.identify, it.nickname, it.head_pic, it.userSig)
                    loginByInfo(loginInfo) {
                        success()
                    }
                }
            }
        } else {
            UserInfoManager.assertUserInfo {
                val loginInfo: LoginInfo =
                    LoginInfo(
                        SDKAppID,
                        it.userInfo.identify,
                        it.userInfo.nickname,
                        it.userInfo.headPic,
                        it.userInfo.userSig
                    )
                TUIKit.isVisitor = false
                loginByInfo(loginInfo) {
                    success()
                }
            }
        }
    }

    private fun loginByInfo(loginInfo: LoginInfo, success: () -> Unit) {
        getMLiveRoom().login(loginInfo, object : IMLVBLiveRoomListener.LoginCallback {
            override fun onError(errCode: Int, errInfo: String) {
                ToastUtils.showShort(errInfo)
                finishActivityAction()
            }

            override fun onSuccess() {
                success()
            }
        })
    }

    fun logout() {
        // isTourist reads UserInfoManager at the moment of logout, not the state that was used at
        // login.
        getMLiveRoom().logout(isTourist())
    }

    private fun getVisitorInfo(result: (VisitorInfoBean?) -> Unit) {
        // The second block passes null to result, which login treats the same as an empty
        // response.
        scopeLaunch({
            result(api.getVisitorInfo().transformHttpResponse())
        }, {
            result(null)
        })
    }

    /**
     * 退出直播间
     */
    fun exitRoom() {
        getMLiveRoom().sendRoomCustomMsg("1", "", null)
        // Both callbacks only log, so no caller learns whether leaving the room succeeded.
        getMLiveRoom().exitRoom(object : IMLVBLiveRoomListener.ExitRoomCallback {
            override fun onError(errCode: Int, errInfo: String) {
                ALog.w(tag, "exit room error : $errInfo")
            }

            override fun onSuccess() {
                ALog.d(tag, "exit room success ")
            }
        })
        // The listener is cleared right after exitRoom is requested, without waiting for its
        // callback.
        getMLiveRoom().setListener(null)
    }
}
