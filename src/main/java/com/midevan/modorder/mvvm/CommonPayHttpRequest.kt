/*
 * Runs a suspend pay request and routes the outcome by channel code: "abcpay" sets model.abcPayH5
 * to the H5 jump link, "abc_alipay" sets nothing, and other codes set model.payResult.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.order.PayTypeData
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun commonPayHttpRequest(
    request: suspend () -> BaseApiResult<*>,
    code: String?,
    model: PayChooseViewModel
) {
    kotlin.runCatching {
        request()
    }.onSuccess {
        (it ?: run {
            ToastUtils.showShort("数据解析异常")
            null
        })?.run {
            // Bare code here resolves to the channel parameter, so the response status needs
            // this.code.
            if (this.code != 0) {
                ToastUtils.showShort(msg)
            }
            if (this.code == 403 || this.code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            val isSuccess = this.code == 0
            when (code) {
                "abcpay" -> {
                    //跳转
                    model.abcPayH5.value = (data as PayTypeData?)?.jumpH5
                }

                "abc_alipay" -> {}
                else -> {
                    // True only for response code 0.
                    model.payResult.value = isSuccess
                }
            }
        }
    }.onFailure {
        // On an exception, abcpay clears the link and every channel except abc_alipay reports
        // failure.
        when (code) {
            "abcpay" -> {
                model.abcPayH5.value = null
            }

            "abc_alipay" -> {}
            else -> {
                //走支付失败逻辑
                model.payResult.value = false
            }
        }
        ALog.d("viewModelScope.launch:error  $it")
    }
}
