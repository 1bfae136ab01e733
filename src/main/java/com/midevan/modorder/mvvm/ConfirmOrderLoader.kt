/*
 * Shows loading on the caller's dispatcher, then runs ConfirmOrderRequest on Dispatchers.IO. The
 * handlers that request calls switch back to Main, and whichever one runs clears the loading flag.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.goods.OrderSubmitBean
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfirmOrderLoader(
    private val loadingModel: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<OrderSubmitBean>?,
    private val viewModel: CheckOrderViewModel
) {
    suspend fun run() {
        loadingModel.showLoading(true)
        withContext(Dispatchers.IO) {
            ConfirmOrderRequest(request, loadingModel, viewModel).run()
        }
    }
}
