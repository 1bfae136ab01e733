/*
 * Runs the Agricultural Bank digital yuan payment request and stores a Boolean outcome in
 * payResult. Non-zero codes show the server message, and code 403 or 703 also triggers a login
 * check.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 农业银行数字人民币支付，结果写入 payResult
 */
suspend fun PayChooseViewModel.apiAbcDigitalPayResult(request: suspend () -> BaseApiResult<*>) {
    runCatching {
        request()
    }.onSuccess { result ->
        result?.apply {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403 || code == 703) {
                //登录失效
                LoginHelper.checkLogin(false) {
                }
            }
            // Success depends only on the code: 0 gives true, and 403 gives false.
            payResult.value = code == 0
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // If the request throws, payResult is set to false. A null result leaves it unchanged.
        payResult.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
