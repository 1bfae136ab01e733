/*
 * Runs the Alipay request and stores its string data in aliResult. Non-zero codes show the server
 * message, and code 403 or 703 also triggers a login check.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 支付宝支付，结果写入 aliResult
 */
suspend fun PayChooseViewModel.apiAliPayResult(request: suspend () -> BaseApiResult<*>) {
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
            // The data is stored whatever the code, so an error response with null data sets
            // aliResult to null.
            aliResult.value = this.data as String?
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // If the request throws, aliResult is set to null.
        aliResult.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
