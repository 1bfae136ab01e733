/*
 * Starts the goods load: shows loading on the caller's dispatcher, then runs the request on IO,
 * and the IO step sends the outcome back to handlers on Main.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//商品信息获取协程
suspend fun loadEquityGoods(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>,
    equityModel: EquityModel
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        loadEquityGoodsOnIo(model, request, equityModel)
    }
}
