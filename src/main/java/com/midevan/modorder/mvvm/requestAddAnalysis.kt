package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.common.AnalysisBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow

/**
 * 请求添加分析记录
 * Add an analysis record.
 */
suspend fun requestAddAnalysis(
    model: BaseCommonDataViewModel,
    cardId: String?,
    subOrderId: String?,
    isAddToCart: Boolean,
    code: String?
): BaseApiResult<BaseRow<String>> {
    // Falls back to the sub order id when no card id is given
    val id = if (!cardId.isNullOrEmpty()) cardId else subOrderId
    // Add-to-cart is sent as type "1", anything else as "2"; the id is the card id when non-empty,
    // otherwise the sub order id, which may be null.
    val type = if (isAddToCart) "1" else "2"
    return model.api.addAnalysis(
        AnalysisBean(
            id,
            type,
            code.orEmpty()
        )
    )
}
