/*
 * Runs a request for the seller to ship and reports the result with toasts; a thrown exception is
 * only logged.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun remindPendingRequest(request: suspend () -> BaseApiResult<*>?) {
    runCatching { request() }
        .onSuccess {
            // A null result gets a parse-error toast and skips every later check.
            if (it == null) {
                ToastUtils.showShort("数据解析异常")
                return@onSuccess
            }
            // Codes 403 and 703 get both this message toast and the login check.
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            // 403 and 703 mean the login is no longer valid
            if (it.code == 403 || it.code == 703) {
                // The callback passed here is the empty lambda below.
                LoginHelper.checkLogin(false, remindPendingLoginCallback)
            }
            if (it.code == 0) {
                ToastUtils.showShort("已经催促商家发货")
            }
        }
        .onFailure { ALog.d("viewModelScope.launch:error  $it") }
}


/**
 * Does nothing.
 */
private val remindPendingLoginCallback: () -> Unit = {}
