/*
 * Runs the supplied request and hands the outcome to a handler. A returned value goes to
 * TiXianOnResult, and a thrown exception goes to TiXianOnError.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TiXianRequest(
    private val request: suspend () -> BaseApiResult<*>,
    private val model: BaseLoadingViewModel,
    private val viewModel:BalanceViewModel
) {
    // Runs the request and delivers its result or failure on the main thread.
    suspend operator fun invoke() {
        // runCatching turns a thrown exception into a failure, so the loading started by
        // TiXianLoader is still cleared.
        runCatching { request() }.onSuccess { withContext(Dispatchers.Main) {
           TiXianOnResult(model, it,viewModel)()
        } }.onFailure { withContext(Dispatchers.Main) { TiXianOnError(model, it,viewModel)() } }
    }
}
