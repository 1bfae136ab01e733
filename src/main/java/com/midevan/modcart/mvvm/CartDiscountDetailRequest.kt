/*
 * Runs the supplied request and catches anything it throws. It then switches to the Main
 * dispatcher before handing the outcome to the success or error handler, each of which updates
 * loading state and the cart view model.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartDiscountDetailRequest(
    private val request: suspend () -> BaseApiResult<*>?,
    private val loadingViewModel: BaseLoadingViewModel,
    private val cartViewModel: CartViewModel
) {
    suspend operator fun invoke() {
        runCatching {
            request.invoke()
        }.onSuccess {
            withContext(Dispatchers.Main) {
                CartDiscountDetailSuccess(
                    loadingViewModel, it, cartViewModel
                )()
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                CartDiscountDetailError(
                    loadingViewModel, it, cartViewModel
                )()
            }
        }
    }
}
