/*
 * Handles a failed TiXian request. It hides loading, sets tiXianStatus to false for observers, and
 * logs the throwable.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

class TiXianOnError(
    private val model: BaseLoadingViewModel,
    private val error: Throwable,
    private val viewModel: BalanceViewModel
) {
    suspend operator fun invoke() {
        model.showLoading(false)
        // Assigning value directly needs the main thread, which TiXianRequest guarantees by
        // switching to Main first.
        viewModel.tiXianStatus.value = false
        ALog.d("viewModelScope.launch:error  $error")
    }
}
