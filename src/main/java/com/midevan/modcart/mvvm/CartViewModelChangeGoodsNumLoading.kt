/*
 * Starts a cart quantity change by showing the loading indicator on the calling thread. It then
 * runs the request step on the IO dispatcher, and that step switches back to Main to apply the
 * outcome.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartViewModelChangeGoodsNumLoading(
    private val request: suspend () -> BaseApiResult<*>,
    private val model: BaseLoadingViewModel,
    private val viewModel: CartViewModel,
    private val count: Int,
    private val action: (Boolean) -> Unit,
) {
    suspend fun execute() {
        model.showLoading(true)
        // Suspends until the request step and its Main-thread handling finish.
        withContext(Dispatchers.IO) {
            CartViewModelChangeGoodsNumRequest(
                request,
                model,
                viewModel,
                count,
                action
            ).execute()
        }
    }
}
