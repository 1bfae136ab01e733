/*
 * Handles a failed order deletion by hiding loading, posting false to delOrderStatus and logging
 * the throwable.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

fun delOrderFailure(loadingModel: BaseLoadingViewModel, it: Throwable, viewModel: OrderViewModel) {
    loadingModel.showLoading(false)
    viewModel.delOrderStatus.value = false
    ALog.d("viewModelScope.launch:error  $it")
}
