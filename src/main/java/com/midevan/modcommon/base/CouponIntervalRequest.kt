/*
 * Fetches the coupon-receive interval and passes it to the callback only when the response code is
 * 0; errors are shown as toasts or logged.
 */
package com.midevan.modcommon.base

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 领券时间间隔请求
 */
suspend fun couponIntervalRequest(
    request: suspend () -> BaseApiResult<Int>?,
    getCouponIntervalAction: ((interval: Int?) -> Unit)
) {
    runCatching {
        request()
    }.onSuccess {
        it?.apply {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403 || code == 703) {
                LoginHelper.checkLogin(false, LoginExpiredHandler)
            }
            if (code == 0)
                // data can still be null here, so the callback receives a nullable Int.
                getCouponIntervalAction(data)
        } ?: run {
            // Neither this branch nor onFailure calls the callback, so the caller gets no answer
            // on these paths.
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        ALog.d("viewModelScope.launch:error  $it")
    }
}
