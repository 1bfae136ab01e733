/*
 * Failure path for the date-SKU load: hides loading, logs the error and sets dateSku to an empty
 * list, because filtering a new empty list always gives one.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.equity.EquityDateSku
import com.midevan.modcommon.utils.ALog

fun handleEquitySkuByDateError(
    model: BaseLoadingViewModel,
    error: Throwable,
    equityModel: EquityModel
) {
    model.showLoading(false)
    // 将数据过滤掉sku为空
    equityModel.dateSku.value = arrayListOf<EquityDateSku>()
        .filter { !it.id.isNullOrEmpty() }
        .toMutableList()
    ALog.d("viewModelScope.launch:error  $error")
}
