/*
 * Starts the date-SKU load: shows loading on the caller's dispatcher, then runs the request on IO,
 * where loadEquitySkuByDateOnIo hands the outcome to Main handlers.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadEquitySkuByDate(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>,
    equityModel: EquityModel
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        loadEquitySkuByDateOnIo(model, request, equityModel)
    }
}
