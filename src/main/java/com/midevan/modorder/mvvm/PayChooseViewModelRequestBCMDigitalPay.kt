/*
 * Runs a suspending payment request and publishes success as a Boolean in the view model's
 * payResult. Thrown exceptions and nonzero codes both give false, and nonzero codes also toast the
 * server message.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun PayChooseViewModel.requestBCMDigitalPay(request: suspend () -> BaseApiResult<*>) {
    runCatching {
        request()
    }.onSuccess {
        if (null != it) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            // Codes 403 and 703 also call LoginHelper.checkLogin(false), after the message toast.
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            this.payResult.value = it.code == 0
        } else {
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        this.payResult.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
