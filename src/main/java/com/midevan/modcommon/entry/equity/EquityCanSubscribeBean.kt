/*
 * Groups a required canSubscribe flag with nullable ids and a name.
 */
package com.midevan.modcommon.entry.equity

data class EquityCanSubscribeBean(
    val canSubscribe: Boolean,
    val exchangeCardId: String?,
    val powerId: String?,
    var equityName: String? = null,
)
