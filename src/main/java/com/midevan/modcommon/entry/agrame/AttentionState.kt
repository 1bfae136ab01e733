/*
 * Carries whether a followed store exists and an optional, changeable source label.
 */
package com.midevan.modcommon.entry.agrame

data class AttentionState(
    val isHaveAttentionStore: Boolean,
    var from: String? = null
)
