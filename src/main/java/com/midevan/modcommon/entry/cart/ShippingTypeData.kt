package com.midevan.modcommon.entry.cart

/**
 * Description:配送类型模型
 */
data class ShippingTypeData(
    val id: Int,
    val type: String,
    var unableReason: String? = null,
    var choose: Boolean = false,
    var enable: Boolean = true
)
