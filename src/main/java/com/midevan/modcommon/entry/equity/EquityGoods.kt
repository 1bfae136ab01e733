/*
 * Holds a nullable id and name with a non-null Int isOnSale.
 */
package com.midevan.modcommon.entry.equity

data class EquityGoods(
    val id: String?,
    val name: String?,
    val isOnSale: Int
)
