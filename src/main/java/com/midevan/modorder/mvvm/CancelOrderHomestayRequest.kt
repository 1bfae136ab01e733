/*
 * Runs a homestay cancel request without any loading indicator and maps its outcome to
 * cancelOrderStatus and toasts. Any nonzero code toasts the server message, and codes 403 or 703
 * also run a login check with the no-op callback.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 取消民宿订单请求，结果写入 cancelOrderStatus
 *
 * @param request suspend () -> BaseApiResult<*>?
 * @receiver OrderViewModel
 */
suspend fun OrderViewModel.cancelOrderHomestayRequest(request: suspend () -> BaseApiResult<*>?) {
    val result = runCatching {
        request()
    }
    if (result.isSuccess) {
        // A null response only toasts a parse error and leaves cancelOrderStatus unchanged.
        result.getOrNull()?.let {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                //403、703 时检查登录状态
                LoginHelper.checkLogin(false, CancelOrderHomestayLoginCallback)
            }
            cancelOrderStatus.value = it.code == 0
        } ?: ToastUtils.showShort("数据解析异常")
    }
    // A thrown request gives no toast.
    result.exceptionOrNull()?.let {
        cancelOrderStatus.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
