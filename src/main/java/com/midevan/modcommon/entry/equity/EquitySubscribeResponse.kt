/*
 * Wraps a page of appointment records in a non-null list.
 */
package com.midevan.modcommon.entry.equity

data class EquitySubscribeResponse(
    val records: List<EquitySubscribeRecords>
)
