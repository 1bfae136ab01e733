/*
 * Event carrying a nullable flag string and an optional mutable extra payload.
 */
package com.midevan.modcommon.entry.event

data class FlagEvent(
    val flag: String?,
    var extra: Any? = null
)
