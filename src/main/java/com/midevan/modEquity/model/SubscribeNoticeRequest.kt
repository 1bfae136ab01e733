/*
 * Runs a suspending request on the caller's dispatcher and stores its data as a nullable String in
 * subscribeNotice. Error codes show a toast, and an exception resets the notice to null.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun EquityModel.subscribeNoticeRequest(
    request: suspend () -> BaseApiResult<*>?,
) {
    runCatching {
        request.invoke()
    }.onSuccess {
        if (it != null) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            // Codes 403 and 703 also call LoginHelper.checkLogin(false) before the data is stored.
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            subscribeNotice.value = it.data as String?
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure { e ->
        subscribeNotice.value = null
        ALog.d("viewModelScope.launch:error  $e")
    }
}
