/*
 * Casts an untyped API result to one holding a list of EquityGoods and runs GetEquityGoodsSuccess
 * with it; the unchecked cast means a wrong element type shows up only when the list is read.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.equity.EquityGoods
import com.midevan.modcommon.net.BaseApiResult

@Suppress("UNCHECKED_CAST")
fun handleEquityGoodsSuccess(
    model: BaseLoadingViewModel,
    result: BaseApiResult<*>?,
    equityModel: EquityModel
) {
    GetEquityGoodsSuccess(model, result as BaseApiResult<List<EquityGoods>>?, equityModel).run()
}
