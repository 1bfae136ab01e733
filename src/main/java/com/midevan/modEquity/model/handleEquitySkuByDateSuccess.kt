/*
 * Success path for the date-SKU load: hides loading, then publishes the returned SKUs to dateSku,
 * or shows a toast and leaves dateSku untouched when no result arrived.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.equity.EquityDateSku
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

fun handleEquitySkuByDateSuccess(
    model: BaseLoadingViewModel,
    result: BaseApiResult<*>?,
    equityModel: EquityModel
) {
    model.showLoading(false)
    result?.let { success ->
        if (success.code != 0) {
            ToastUtils.showShort(success.msg)
        }
        // 将数据过滤掉sku为空
        @Suppress("UNCHECKED_CAST")
        equityModel.dateSku.value = ((success.data as List<EquityDateSku>?) ?: arrayListOf())
            .filter { !it.id.isNullOrEmpty() }
            .toMutableList()
        return
    }
    // Reached only when result is null; dateSku keeps its previous value.
    ToastUtils.showShort("数据解析异常")
}
