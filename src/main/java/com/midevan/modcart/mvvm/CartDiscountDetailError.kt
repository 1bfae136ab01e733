/*
 * Failure branch of the discount-detail request: hides the loading indicator, sets the cart view
 * model's discount-detail value to null, and logs the throwable.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

internal class CartDiscountDetailError(
    private val loadingViewModel: BaseLoadingViewModel,
    private val error: Throwable,
    private val cartViewModel: CartViewModel
) {
    operator fun invoke() {
        loadingViewModel.showLoading(false)
        cartViewModel.cartDiscountDetailData.value = null
        ALog.d("viewModelScope.launch:error  $error")
    }
}
