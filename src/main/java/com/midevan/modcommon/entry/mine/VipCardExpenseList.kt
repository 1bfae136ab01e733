/*
 * Plain data holder wrapping a list of records, with only the generated data class members.
 */
package com.midevan.modcommon.entry.mine

data class VipCardExpenseList(
    val records: List<Record>
) {
    /**
     * Only orderNo, payState and businessIds may be null.
     */
    data class Record(
        var afterBalance: String,
        var beforeBalance: String,
        var createTime: Long,
        var orderId: String,
        var businessType: String,
        var changeAmount: String,
        var businessTypeName: String,
        var orderNo: String?,
        var payState: String?,
        var businessIds: String?
    )
}
