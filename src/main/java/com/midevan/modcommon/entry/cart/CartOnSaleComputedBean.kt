/*
 * Pairs a list of cart ids with a type string.
 */
package com.midevan.modcommon.entry.cart

data class CartOnSaleComputedBean(
    val carIds: List<String>,
    val type: String
)
