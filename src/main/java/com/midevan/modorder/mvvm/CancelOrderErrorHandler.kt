/*
 * Failure path for cancelOrderLoading: hides the loading indicator, sets cancelOrderStatus false
 * and logs the throwable.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

fun OrderViewModel.handleCancelOrderError(
    model: BaseLoadingViewModel,
    e: Throwable
) {
    model.showLoading(false)
    cancelOrderStatus.value = false
    ALog.d("viewModelScope.launch:error  $e")
}
