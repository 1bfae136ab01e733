/*
 * Pairs a tag with an optional order id that stays mutable.
 */
package com.midevan.modcommon.entry.goods

data class OrderBusBean(
    val tag: String,
    var orderId: String? = null,
)
