/*
 * Runs a suspend request and reports its data to onResult as a CitizenOrderData, or null when the
 * request throws; non-zero codes are toasted with msg, and 403 or 703 also call
 * LoginHelper.checkLogin.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.order.CitizenOrderData
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun citizenPayHttpRequest(
    request: suspend () -> BaseApiResult<*>,
    onResult: (result: CitizenOrderData?) -> Unit,
) {
    kotlin.runCatching {
        request()
    }.onSuccess {
        (it ?: run {
            // A null result shows a parse-error toast and ends here without calling onResult.
            ToastUtils.showShort("数据解析异常")
            null
        })?.run {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403 || code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            onResult.invoke(data as CitizenOrderData?)
        }
    }.onFailure {
        onResult.invoke(null)
        ALog.d("viewModelScope.launch:error  $it")
    }
}
