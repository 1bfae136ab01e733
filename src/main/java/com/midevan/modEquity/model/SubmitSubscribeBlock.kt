/*
 * Starts a subscribe submission by showing the loading indicator, then running the request block
 * on the IO dispatcher.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitSubscribeBlock(
    private val model: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<*>,
    private val equityModel: EquityModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.showLoading(true)

        // The request block switches back to Main on its own before it touches the view model.
        withContext(Dispatchers.IO) {
            SubmitSubscribeRequestBlock(request, model, equityModel).invoke(this)
        }
    }
}
