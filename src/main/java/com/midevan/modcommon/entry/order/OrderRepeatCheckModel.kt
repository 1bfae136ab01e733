/*
 * Pairs a nullable list of CheckGoodsModel goods with a nullable remainText.
 */
package com.midevan.modcommon.entry.order

data class OrderRepeatCheckModel(
    val goodsList: List<CheckGoodsModel>?,
    val remainText: String?,
)
