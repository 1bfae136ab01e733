/*
 * Runs a suspending request for a list and passes the list to result. A non-zero code shows its
 * message, and 403 or 703 also starts a login check. A null response only shows a toast. An
 * exception is logged and gives result(null).
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun <T> orderReturnCouponRequest(request: suspend () -> BaseApiResult<List<T>>?, result: (List<T>?) -> Unit) {
    runCatching { request.invoke() }
        .onSuccess {
            it?.let {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false, action = OrderReturnCouponLoginAction)
                }
                result(it.data)
            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            result(null)
            ALog.d("viewModelScope.launch:error  $it")
        }
}
