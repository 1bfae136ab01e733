/*
 * Starts the on-sale filter flow by turning the loading indicator on, then runs the request and
 * its handling on the IO dispatcher.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterOnSaleGoodsLoad(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>,
    viewModel: CartViewModel
) {
    model.showLoading(true)
    // Suspends until the request and its main-thread handler finish.
    withContext(Dispatchers.IO) {
        filterOnSaleGoodsRequest(model = model, request = request, viewModel = viewModel)
    }
}
