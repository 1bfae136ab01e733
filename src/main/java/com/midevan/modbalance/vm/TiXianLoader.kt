/*
 * Starts the TiXian request flow. It shows the loading indicator on the caller's context, then
 * runs TiXianRequest on the IO dispatcher, which later clears loading through its handlers.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TiXianLoader(
    private val model: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<*>,
    private val viewModel: BalanceViewModel
) {
    suspend operator fun invoke() {
        model.showLoading(true)
        // Only the request runs on IO; the result handlers switch back to Main themselves.
        withContext(Dispatchers.IO) {
            TiXianRequest(request,model,viewModel).invoke()
        }
    }
}
