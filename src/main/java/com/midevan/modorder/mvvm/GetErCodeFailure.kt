/*
 * Handles a failed erCode fetch by hiding the loading indicator, clearing erCode to null and
 * logging the error.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

/**
 * 获取 erCode
 */
class GetErCodeFailure(private val model: BaseLoadingViewModel, private val e: Throwable, private val viewModel: OrderViewModel) {
    fun run() {
        model.showLoading(false)
        viewModel.erCode.value = null
        ALog.d("viewModelScope.launch:error  $e")
    }
}
