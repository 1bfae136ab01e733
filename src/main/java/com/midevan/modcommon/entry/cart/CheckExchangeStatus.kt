/*
 * Wraps a single integer exchange status in a data class.
 */
package com.midevan.modcommon.entry.cart

data class CheckExchangeStatus(
    val exchangeStatus: Int
)
