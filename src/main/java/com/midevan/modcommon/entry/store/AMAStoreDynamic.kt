/*
 * Pairs a group date string with a list of store id strings.
 */
package com.midevan.modcommon.entry.store

data class AMAStoreDynamic(
    val groupDate: String?,
    val storeIds: List<String>
)
