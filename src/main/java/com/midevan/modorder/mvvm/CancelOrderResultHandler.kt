/*
 * Success path for cancelOrderLoading: hides loading and shows one toast, either the server
 * message for a nonzero code or a success message for code 0.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

fun OrderViewModel.handleCancelOrderResult(
    model: BaseLoadingViewModel,
    result: BaseApiResult<*>?
) {
    model.showLoading(false)
    // A null result toasts a parse error and leaves cancelOrderStatus unchanged.
    result?.let {
        if (it.code != 0) {
            ToastUtils.showShort(it.msg)
        }
        val cancelOrderStatusShow = it.code == 0

        if (cancelOrderStatusShow) {
            ToastUtils.showShort("取消成功")
        }
        cancelOrderStatus.value = cancelOrderStatusShow
    } ?: let { ToastUtils.showShort("数据解析异常") }
}
