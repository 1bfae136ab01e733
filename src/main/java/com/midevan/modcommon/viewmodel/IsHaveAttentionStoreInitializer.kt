package com.midevan.modcommon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.agrame.AttentionState

/**
 * Each call returns a new MutableLiveData of AttentionState with no value set, so observers
 * receive nothing until one is set.
 */
internal object IsHaveAttentionStoreInitializer : () -> MutableLiveData<AttentionState> {
    override fun invoke(): MutableLiveData<AttentionState> = MutableLiveData()
}
