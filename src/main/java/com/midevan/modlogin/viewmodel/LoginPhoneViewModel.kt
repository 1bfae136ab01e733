/*
 * Runs the phone and WeChat login screen: it calls the login, risk-check and slider-captcha
 * endpoints through api and reports results through LiveData fields and caller callbacks. Every
 * network method shares loadingStatus as its loading indicator. A single Job holds a 60-second
 * resend countdown, which only a successful getGraphSms starts. Starting the countdown again
 * cancels the previous one first. loginByWx ends in one of two ways: loginBean gets the user, or
 * wxNoBindPhone gets the third-party id when no mobile is bound.
 */
package com.midevan.modlogin.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.common.ZenbeDexResultBean
import com.midevan.modcommon.entry.login.LoginBean
import com.midevan.modcommon.entry.login.LoginType
import com.midevan.modcommon.entry.main.GraphBean
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ZenbeDexHelper
import com.midevan.modcommon.utils.ToastUtils
import com.igexin.sdk.PushManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginPhoneViewModel(application: Application) : BaseLoadingViewModel(application) {


    /**
     * Holds the running countdown coroutine. Only startTimeCounter assigns it, so at most one
     * countdown ticks at a time.
     */
    private var job: Job? = null

    // 计时器
    val timeCounter by lazy { MutableLiveData<Int>() }
    val sendCode by lazy { MutableLiveData<Boolean>() }

    /**
     * Receives the user from login, or from loginByWx when the WeChat account already has a mobile
     * bound.
     */
    val loginBean = MutableLiveData<UserInfo>()

    // 微信未绑定手机号时的监听
    val wxNoBindPhone by lazy { MutableLiveData<Map<String, String?>>() }


    override val loadingStatus = MutableLiveData<Boolean>()

    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    /**
     * 开始计时
     */
    private fun startTimeCounter() {
        canceledTimeCounter()
        // Emits 59, 58 … 0, each after a one-second delay, so the first value arrives after one
        // second and the last after sixty. onCompletion also runs when the flow is cancelled, so a
        // cancelled countdown still resets timeCounter to 0.
        job = viewModelScope.launch(exceptionHandler) {
            (59 downTo 0)
                .asFlow() // Flow<Int> 类型
                .onEach { delay(1000) } // 延迟1秒
                .onCompletion { timeCounter.value = 0 } //在完成时将值设置为0。
                .collect { timeCounter.value = it }
        }

    }

    /**
     *  取消计时
     */
    fun canceledTimeCounter() {
        // The reference is kept after cancelling, and a later startTimeCounter simply replaces it.
        job?.cancel()
    }

    /**
     * 创建公用基础数据
     */
    fun createCommonBody(): LoginBean {
        // Shared base for the WeChat login body: the device id as uuid, platform type 5, and the
        // push client id, which is logged.
        return LoginBean().apply {
            val registerContent = LoginBean.RegisterContent(
                uuid = AppUtils.getDeviceId(ApplicationUtils.app),
                userPlatFormType = 5
            )
            val cid = PushManager.getInstance().getClientid(ApplicationUtils.app)
            ALog.d("推送clientId：  $cid")
            this.registerContent = registerContent
            this.clientId = cid
        }

    }

    fun loginByWx(wxCode: String? = null) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            // The request runs on IO. Every LiveData and toast update switches back to Main,
            // because setting .value off the main thread throws.
            withContext(Dispatchers.IO) {
                val kotlinResult = kotlin.runCatching {
                    api.loginByWx(createCommonBody().apply { this.code = wxCode })
                }
                if (kotlinResult.isSuccess) {
                    val resultBean = kotlinResult.getOrNull()
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        if (resultBean != null) {
                            // A non-zero code only shows the server message. A code of 0 with
                            // isBindMobile 0 goes to wxNoBindPhone. Any other case, including null
                            // data, posts data (possibly null) to loginBean.
                            if (resultBean.code != 0) ToastUtils.showShort(resultBean.msg)
                            if (resultBean.code == 0) {
                                if (resultBean.data?.isBindMobile == 0) {
                                    wxNoBindPhone.value = mutableMapOf("wxUserThirdId" to resultBean.data.userThirdId)
                                } else {
                                    loginBean.value = resultBean.data
                                }
                            }
                        } else {
                            ToastUtils.showShort("数据解析异常")
                        }
                    }
                }
                // Success and failure of runCatching exclude each other, so only one of the two
                // branches runs for a given call.
                kotlinResult.exceptionOrNull()?.let {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        ToastUtils.showShort("登录失败")
                        ALog.d("viewModelScope.launch:error  $it")
                    }
                }
            }
        }
    }


    fun login(bean: LoginBean, loginType: LoginType, err: (() -> Unit)? = null) {
        // The second block clears the loading flag and then calls err if one was given.
        scopeLaunch({
            loadingStatus.value = true

            // The when covers the three LoginType values, and each value picks its own endpoint.
            // The response is unwrapped by transformHttpResponse before it is posted to loginBean.
            val response = when (loginType) {
                LoginType.LOGIN_SMS -> api.loginBySms(bean)
                LoginType.LOGIN_AUTO -> api.loginByAuto(bean)
                LoginType.LOGIN_BIND_WX -> api.bindThird(bean)
            }
            loginBean.value = transformHttpResponse(response)

        }, {
            loadingStatus.value = false
            err?.invoke()
        })
    }


    /**
     * 同盾
     */
    fun sendZenbeDexEvent(
        eventType: Int,
        params: HttpRequestBodyBuilder.() -> Unit = {},
        result: (success: Boolean, msg: String?) -> Unit
    ) {
        // With the helper disabled, the caller is told the check passed and no request is sent.
        if (!ZenbeDexHelper.enable) {
            result(true, null)
            return
        }
        scopeLaunchNoToast(
            {
                loadingStatus.value = true

                val body = HttpRequestBodyBuilder()//请求参数
                    .params("appType", 1)
                    .params("blackBox", ZenbeDexHelper.blackbox)
                    .params("eventType", eventType)
                // The caller's params lambda runs after appType, blackBox and eventType are set,
                // so it adds fields to those three.
                params(body)
                val requestBody = body.build() //构建请求参数

                val responseBean = api.sendZenbeDexEvent(requestBody) //请求网络返回data

                val zenbeDexResultBean: ZenbeDexResultBean? = transformHttpResponse(responseBean)
                // Only isHighRisk == 1 fails the check. A null bean or any other value passes. The
                // message is the result text when it is non-empty, otherwise null; for example,
                // result "" gives (false, null).
                if (zenbeDexResultBean == null || zenbeDexResultBean.isHighRisk != 1) result(true, null) else
                    result(
                        false,
                        zenbeDexResultBean.result?.takeIf { it.isNotEmpty() }?.let { zenbeDexResultBean.result })

                loadingStatus.value = false //请求完成后取消弹窗

            }, {
                // Failures of the request also report success, so an error here does not stop the
                // flow of the caller.
                loadingStatus.value = false
                result(true, null)
            }

        )

    }

    /**
     * 获取滑块验证
     */
    fun getGraph(mobile: String, resultAction: (GraphBean?) -> Unit) {
        val body = HttpRequestBodyBuilder()
            .params("captchaType", "blockPuzzle")
            .params("mobile", mobile)
            .build()
        viewModelScope.launch(exceptionHandler) {
            val kotlinResult = kotlin.runCatching {
                api.getGraph(body)
            }
            if (kotlinResult.isSuccess) {
                // resultAction gets data even when the code is non-zero. A null response shows a
                // parse toast and does not call resultAction.
                kotlinResult.getOrNull()?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    // Codes 403 and 703 call LoginHelper.checkLogin(false) with an empty callback,
                    // on top of the message toast.
                    if(it.code==403||it.code==703 ) LoginHelper.checkLogin(false) {}
                    resultAction.invoke(it.data)
                } ?: ToastUtils.showShort("数据解析异常")

            }
            // An exception reports null, so the caller sees the same value as a missing puzzle.
            kotlinResult.exceptionOrNull()?.let {
                resultAction.invoke(null)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }

    /**
     * 验证后发送验证码
     */
    fun getGraphSms(
        mobile: String,
        pointJson: String,
        secretKey: String,
        token: String, scene: String,
        result: (success: Boolean) -> Unit
    ) {
        val body = HttpRequestBodyBuilder()
            .params("captchaType", "blockPuzzle")
            .params("mobile", mobile)
            .params("pointJson", pointJson)
            .params("secretKey", secretKey)
            .params("token", token)
            .params("scene", scene)
            .build()
        viewModelScope.launch(exceptionHandler) {

            val kotlinResult = kotlin.runCatching {
                api.getGraphSms(body)
            }
            if (kotlinResult.isSuccess) {
                kotlinResult.getOrNull()?.let { bean ->
                    if (bean.code != 0) ToastUtils.showShort(bean.msg)
                    if(bean.code==403||bean.code==703 ) LoginHelper.checkLogin(false) {}
                    // Only code 0 counts as sent, and only then does the resend countdown restart.
                    // A null response calls no callback.
                    val success = bean.code==0
                    if (success) {
                        ToastUtils.showShort("发送成功")
                        startTimeCounter()
                    }
                    result.invoke(success)

                } ?: ToastUtils.showShort("数据解析异常")

            }
            // An exception reports false to the caller; the error is only logged, with no toast.
            kotlinResult.exceptionOrNull()?.let {
                result.invoke(false)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
