package com.midevan.modcommon.entry.goods

/**
 * 订单提交
 */
data class OrderSubmitBean(
        var orderCommitId: String?,
        var orderIdList: ArrayList<String>?,
        var subOrderId: String?
)
