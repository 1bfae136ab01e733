/*
 * Entry point for order submission: it turns loading on in the caller's context, then runs the
 * request on the IO dispatcher, whose handlers switch to Main and turn loading off.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 显示loading后在IO线程执行请求
 * Show loading and run the request on IO.
 */
internal suspend fun submitOrderWithLoading(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>,
    vm: CheckOrderViewModel,
    resultBean: BaseApiResult<*>?
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        runOrderSubmitRequest(request, model, vm, resultBean)
    }
}
