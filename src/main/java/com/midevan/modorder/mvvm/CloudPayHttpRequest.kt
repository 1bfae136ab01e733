/*
 * Runs a suspend cloud pay request and publishes its String data to model.unionResult, or null if
 * the request throws; non-zero codes toast msg, and 403 or 703 also call LoginHelper.checkLogin.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun cloudPayHttpRequest(
    request: suspend () -> BaseApiResult<*>,
    model: PayChooseViewModel,
) {
    kotlin.runCatching {
        request()
    }.onSuccess {
        (it ?: run {
            ToastUtils.showShort("数据解析异常")
            null
        })?.run {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403 || code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            // Set whatever the code is, so an error reply still publishes its data.
            model.unionResult.value = data as String?
        }
    }.onFailure {
        model.unionResult.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
