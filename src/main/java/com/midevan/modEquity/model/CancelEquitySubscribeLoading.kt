/*
 * Starts cancelling a subscription: shows the loading indicator, then runs the request handler on
 * the IO dispatcher and suspends until it returns.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelEquitySubscribeLoading(
    private val loadingModel: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<*>?,
    private val model: EquityModel
) {
    suspend fun run() {
        loadingModel.showLoading(true)
        // The handler switches back to Main itself before touching LiveData.
        withContext(Dispatchers.IO) {
            CancelEquitySubscribeRequest(
                request, loadingModel, model
            ).run()
        }

    }
}
