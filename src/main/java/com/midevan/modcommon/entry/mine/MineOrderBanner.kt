/*
 * Holds one order's banner data: status, identifiers, amounts and remaining time, with
 * currentRemainingTime as the only mutable field.
 */
package com.midevan.modcommon.entry.mine

data class MineOrderBanner(
    val displayText: String?,
    val goodsImage: String?,
    val orderStatusName: String,
    val orderCommitId: String,
    val orderId: String?,
    val orderStatus: Int,
    val orderType: Int,
    val remainingTime: Long,
    val paymet: Double,
    val mergePayment: Double,
    val orderFrom: Int?,
    var currentRemainingTime: Long,
) {
    // True when the order source code is 116
    fun isNhjf(): Boolean {
        // A null orderFrom never equals 116, so this returns false.
        return orderFrom == 116
    }
}
