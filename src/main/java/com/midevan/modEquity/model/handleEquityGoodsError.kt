/*
 * Failure path for the goods load: hides the loading indicator, clears equityGoodsList to null and
 * logs the error.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

fun handleEquityGoodsError(
    model: BaseLoadingViewModel,
    error: Throwable,
    equityModel: EquityModel
) {
    model.showLoading(false)
    equityModel.equityGoodsList.value = null
    ALog.d("viewModelScope.launch:error  $error")
}
