/*
 * Starts a discount-detail load by showing the loading indicator on the caller's context, then
 * runs the request on the IO dispatcher. The success or error handler that follows hides the
 * indicator again.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartDiscountDetailLoader(
    private val request: suspend () -> BaseApiResult<*>?,
    private val loadingViewModel: BaseLoadingViewModel,
    private val cartViewModel: CartViewModel
) {
    suspend operator fun invoke() {
        loadingViewModel.showLoading(true)
        withContext(Dispatchers.IO) {
            CartDiscountDetailRequest(
                request, loadingViewModel, cartViewModel
            )()
        }
    }
}
