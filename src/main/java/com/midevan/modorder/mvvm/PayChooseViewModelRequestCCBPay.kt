/*
 * Runs a suspending request and stores its data, cast to a nullable String, in the view model's
 * ccbResult.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun PayChooseViewModel.requestCCBPay(request: suspend () -> BaseApiResult<*>) {
    runCatching {
        request()
    }.onSuccess {
        if (null != it) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            // This runs for every code, so an error response with null data stores null.
            this.ccbResult.value = it.data as String?
        } else {
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        // A thrown exception also resets ccbResult to null.
        this.ccbResult.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
