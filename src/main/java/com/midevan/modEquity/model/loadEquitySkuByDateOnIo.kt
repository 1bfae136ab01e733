/*
 * Runs the date-SKU request and hands its result to handleEquitySkuByDateSuccess or its exception
 * to handleEquitySkuByDateError, both on Main.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadEquitySkuByDateOnIo(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>,
    equityModel: EquityModel
) {
    // Only failures of request itself are caught; an exception inside either handler propagates to
    // the caller.
    val result = runCatching { request() }
    result.onSuccess {
        withContext(Dispatchers.Main) {
            handleEquitySkuByDateSuccess(model, it, equityModel)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            handleEquitySkuByDateError(model, error, equityModel)
        }
    }
}
