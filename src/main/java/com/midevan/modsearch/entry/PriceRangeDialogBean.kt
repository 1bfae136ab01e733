package com.midevan.modsearch.entry

/**
 * 价格范围选择弹窗
 */
data class PriceRangeDialogBean (
        var id: String?,
        var content: String?
)
