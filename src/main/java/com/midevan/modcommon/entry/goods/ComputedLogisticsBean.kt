/*
 * Immutable logistics-computation input; count and shipping type default to the string "1" when
 * omitted.
 */
package com.midevan.modcommon.entry.goods

data class ComputedLogisticsBean(
    val cityCode: String,
    val districtCode: String,
    val provinceCode: String,
    val goodsId: String,
    val goodsCount: String = "1",
    val shippingType: String = "1",
)
