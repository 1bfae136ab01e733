/*
 * Success handler for order submission: it hides loading, toasts the server message when code is
 * nonzero and publishes the caller's resultBean data as the order.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.goods.OrderSubmitBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

/**
 * 处理请求返回信息并发布订单提交结果
 * Handle the response and publish the order submit result.
 */
internal fun showOrderSubmitResult(
    model: BaseLoadingViewModel,
    it: BaseApiResult<*>?,
    vm: CheckOrderViewModel,
    resultBean: BaseApiResult<*>?
) {
    model.showLoading(false)
    // A null response skips publishing and shows a parse-error toast instead.
    it?.run {
        if (code != 0) {
            ToastUtils.showShort(msg)
        }
        vm.orderId.value = resultBean?.data as OrderSubmitBean?
    } ?: ToastUtils.showShort("数据解析异常")
}
