/*
 * Undoes the in-progress state of a failed cart quantity change: it hides loading, clears the
 * request flag and status, then logs the error.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

internal class CartViewModelChangeGoodsNumError(
    private val model: BaseLoadingViewModel,
    private val error: Throwable,
    private val viewModel: CartViewModel,
    private val count: Int,
    private val action: (Boolean) -> Unit,
) {
    fun handleError() {
        model.showLoading(false)
        viewModel.isRequesting = false
        viewModel.changeNumStatus.value = null
        // Tells the caller that the change failed.
        action(false)
        ALog.d("viewModelScope.launch:error  $error")
    }
}
