/*
 * Runs a suspend digital pay request and publishes its String data to model.digitalResult, or null
 * when the request throws; a non-zero code toasts msg, and 403 or 703 also call
 * LoginHelper.checkLogin.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun digitalPayHttpRequest(
    request: suspend () -> BaseApiResult<*>,
    model: PayChooseViewModel,
) {
    kotlin.runCatching {
        request()
    }.onSuccess {
        (it ?: run {
            // A null result only toasts a parse error, leaving digitalResult unchanged.
            ToastUtils.showShort("数据解析异常")
            null
        })?.run {
            if (this.code != 0) {
                ToastUtils.showShort(msg)
            }
            if (this.code == 403 || this.code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            model.digitalResult.value = data as String?
        }
    }.onFailure {
        model.digitalResult.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
