/*
 * Runs the submit request with exceptions caught, then hands either the response or the error to
 * its handler on the Main dispatcher, because both handlers hide loading and set view-model
 * values.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 运行请求并切回主线程处理结果
 * Runs the request and handles the result on Main.
 */
internal suspend fun runOrderSubmitRequest(
    request: suspend () -> BaseApiResult<*>,
    model: BaseLoadingViewModel,
    vm: CheckOrderViewModel,
    resultBean: BaseApiResult<*>?
) {
    // Only request() is guarded, so an exception thrown inside a handler is not caught here.
    kotlin.runCatching { request() }.onSuccess {
        withContext(Dispatchers.Main) {
            showOrderSubmitResult(model, it, vm, resultBean)
        }
    }.onFailure {
        withContext(Dispatchers.Main) {
            showOrderSubmitError(model, it, vm, resultBean)
        }
    }
}
