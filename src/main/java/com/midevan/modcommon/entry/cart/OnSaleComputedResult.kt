package com.midevan.modcommon.entry.cart

/**
 * Description:验证优价购之后的数据模型
 */
data class OnSaleComputedResult(
    val fullMinusPromId: String?,
    val notice: String?,
    val rule: String?,
    val allChoose: Boolean,
    val totalAmount: Double,
    val totalDiscountAmount: Double
)
