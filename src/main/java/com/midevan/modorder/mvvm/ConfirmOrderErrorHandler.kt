/*
 * After a failed order confirmation, hides the loading indicator and logs the error. It changes no
 * view-model state, so the screen only stops loading.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

internal class ConfirmOrderErrorHandler(
    private val loadingModel: BaseLoadingViewModel,
    private val error: Throwable,
    private val viewModel: CheckOrderViewModel
) {
    fun handle() {
        loadingModel.showLoading(false)
        ALog.d("viewModelScope.launch:error  $error")
    }
}
