/*
 * Runs an order-check request and turns the outcome into one boolean for action. The result is
 * true only for code 0 and false for a non-zero code or an exception. It never switches
 * dispatcher, so toasts run in the caller's context.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun checkOrderInfoRequest(
    request: suspend () -> BaseApiResult<*>?,
    action:(Boolean)->Unit
) {
    runCatching {
        request()
    }.onSuccess { result ->
        result?.let { httpResult ->
            if (httpResult.code != 0) {
                ToastUtils.showShort(httpResult.msg)
            }
            // these codes require the user to log in again
            if (httpResult.code==403||httpResult.code==703){
                LoginHelper.checkLogin(false){}
            }
            // A null result shows a toast and never reaches this call, so action is not called.
            action(httpResult.code==0)
        }?:ToastUtils.showShort("数据解析异常")
    }.onFailure { e ->
        action(false)
        ALog.d("viewModelScope.launch:error  $e")
    }
}
