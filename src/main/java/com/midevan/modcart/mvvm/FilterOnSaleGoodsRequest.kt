/*
 * Runs the on-sale filter request and routes the result or thrown error to
 * filterOnSaleGoodsSuccess or filterOnSaleGoodsError on the main thread.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterOnSaleGoodsRequest(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>,
    viewModel: CartViewModel
) {
    // A thrown exception becomes a failure here, so the error handler still clears loading.
    request.runCatching {
        invoke()
    }.onSuccess {
        withContext(Dispatchers.Main) { filterOnSaleGoodsSuccess(model = model, result = it, viewModel = viewModel) }
    }.onFailure {
        withContext(Dispatchers.Main) { filterOnSaleGoodsError(model = model, e = it, viewModel = viewModel) }
    }
}
