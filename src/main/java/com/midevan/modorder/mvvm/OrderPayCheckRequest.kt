/*
 * Runs a pre-payment check request and calls checkAction only when the result's code is 0. A
 * non-zero code shows the server message, and 403 or 703 also starts a login check. A null result
 * shows a parse-error toast.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 订单支付前校验
 */
suspend fun orderPayCheckRequest(request: suspend () -> BaseApiResult<*>?, checkAction: () -> Unit) {
    runCatching { request.invoke() }
        .onSuccess {
            it?.let {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false, action = OrderPayCheckLoginAction)
                }

                if (it.code == 0) {
                    checkAction()
                }
            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            // A thrown exception is only logged, and checkAction is not called.
            ALog.d("viewModelScope.launch:error  $it")
        }
}
