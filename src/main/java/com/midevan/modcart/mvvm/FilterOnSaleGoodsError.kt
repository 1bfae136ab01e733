/*
 * Failure handler for the on-sale filter that hides loading, publishes an empty list and logs the
 * throwable.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

suspend fun filterOnSaleGoodsError(
    model: BaseLoadingViewModel,
    e: Throwable,
    viewModel: CartViewModel
) {
    model.showLoading(false)
    viewModel.filterOnSaleGoodsResult.value = mutableListOf()
    ALog.d("viewModelScope.launch:error  $e")
}
