/*
 * Runs the buy-again check request and hands the returned OrderRepeatCheckModel to checkAction. A
 * non-zero code shows its message, and 403 or 703 also starts a login check. An exception is
 * logged and reported as null.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.order.OrderRepeatCheckModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 再买一单
 */
suspend fun orderRepeatRequest(request: suspend () -> BaseApiResult<OrderRepeatCheckModel>?, checkAction: (OrderRepeatCheckModel?) -> Unit) {
    runCatching { request.invoke() }
        .onSuccess {
            // A null result only shows a toast, and checkAction is not called.
            it?.let {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false, action = OrderRepeatLoginAction)
                }
                // Called whatever the code is, so error responses pass their data, possibly null.
                checkAction(it.data)
            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            checkAction(null)
            ALog.d("viewModelScope.launch:error  $it")
        }
}
