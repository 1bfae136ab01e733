/*
 * Invokes the submit request once and handles the outcome on Dispatchers.Main. A returned value,
 * null included, goes to ConfirmOrderResultHandler, and a thrown error goes to
 * ConfirmOrderErrorHandler. Both handlers hide loading, so the indicator shown by
 * ConfirmOrderLoader is cleared on either path.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.goods.OrderSubmitBean
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfirmOrderRequest(
    private val request: suspend () -> BaseApiResult<OrderSubmitBean>?,
    private val loadingModel: BaseLoadingViewModel,
    private val viewModel: CheckOrderViewModel
) {
    suspend fun run() {
        kotlin.runCatching {
            request()
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                ConfirmOrderResultHandler(loadingModel, result, viewModel).handle()
            }
        }.onFailure { error ->
            withContext(Dispatchers.Main) {
                ConfirmOrderErrorHandler(loadingModel, error, viewModel).handle()
            }
        }
    }
}
