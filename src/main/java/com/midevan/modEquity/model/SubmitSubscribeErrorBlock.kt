/*
 * Handles a failed subscribe submission on the main thread by hiding loading, clearing the
 * submitted result and logging the error.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog
import kotlinx.coroutines.CoroutineScope

class SubmitSubscribeErrorBlock(
    private val model: BaseLoadingViewModel,
    private val error: Throwable,
    private val equityModel: EquityModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.showLoading(false)
        // Null marks that no submission result is available.
        equityModel.submitSubscribe.value = null

        ALog.d("viewModelScope.launch:error  $error")
    }
}
