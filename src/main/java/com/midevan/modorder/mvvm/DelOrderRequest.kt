/*
 * Invokes the deletion request and routes its outcome to delOrderSuccess or delOrderFailure,
 * switching to the Main dispatcher for either.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除订单
 */
class DelOrderRequest(private val model: BaseLoadingViewModel, private val request: (suspend () -> BaseApiResult<*>?), private val viewModel: OrderViewModel) {
    suspend fun run() {
        // Any exception from the request goes to the failure branch, while a null result still
        // takes the success branch.
        kotlin.runCatching {
            request.invoke()
        }.onSuccess {
            withContext(Dispatchers.Main) {
                delOrderSuccess(model, it, viewModel)
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                delOrderFailure(model, it, viewModel)
            }
        }
    }
}
