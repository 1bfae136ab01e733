/*
 * Carries whether any stores are followed, a check-only flag and an optional store list.
 */
package com.midevan.modcommon.entry.agrame

import com.midevan.modcommon.entry.store.AMAData

data class AttentionData(
    var isHaveAttentionStores: Boolean,
    var isOnlyCheckAttention: Boolean = false,
    val data:List<AMAData>? = null
)
