/*
 * Shows the loading indicator, runs the request on the IO dispatcher, then switches to the main
 * thread to pass the outcome to handleCancelOrderResult or handleCancelOrderError. Both handlers
 * hide the indicator and update the given OrderViewModel's cancelOrderStatus.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 带加载框的取消订单请求：IO 线程请求，主线程处理结果
 *
 * @param orderViewModel 接收取消结果的 OrderViewModel
 * @param request suspend () -> BaseApiResult<*>?
 * @receiver BaseLoadingViewModel
 */
suspend fun BaseLoadingViewModel.cancelOrderLoading(
    orderViewModel: OrderViewModel,
    request: suspend () -> BaseApiResult<*>?
) {
    // Runs on the caller's dispatcher, before the switch to IO.
    showLoading(true)
    withContext(Dispatchers.IO) {
        val result = runCatching {
            request()
        }
        if (result.isSuccess) {
            // May be null; the result handler then shows the parse-error toast.
            val data = result.getOrNull()
            withContext(Dispatchers.Main) {
                orderViewModel.handleCancelOrderResult(model = this@cancelOrderLoading, result = data)
            }
        }
        result.exceptionOrNull()?.let { error ->
            withContext(Dispatchers.Main) { orderViewModel.handleCancelOrderError(model = this@cancelOrderLoading, e = error) }

        }
    }
}
