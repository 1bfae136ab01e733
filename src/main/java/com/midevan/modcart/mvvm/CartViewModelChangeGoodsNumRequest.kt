/*
 * Runs the quantity-change request and sends its outcome to the main thread: a returned result
 * goes to changeGoodsNumResult, and any thrown exception goes to the error handler.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartViewModelChangeGoodsNumRequest(
    private val request: suspend () -> BaseApiResult<*>,
    private val model: BaseLoadingViewModel,
    private val viewModel: CartViewModel,
    private val count: Int,
    private val action: (Boolean) -> Unit,
) {
    suspend fun execute() {
        // runCatching catches every Throwable from request, including cancellation, and sends it
        // to the failure branch.
        kotlin.runCatching {
            request()
        }.onSuccess {
            // Both branches set UI state such as LiveData values, so they switch back to Main
            // first.
            withContext(Dispatchers.Main) {
                changeGoodsNumResult(model, it, viewModel, count, action)
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main) {
                CartViewModelChangeGoodsNumError(
                    model,
                    e,
                    viewModel,
                    count,
                    action
                ).handleError()
            }
        }
    }
}
