/*
 * Supplies a fresh, empty MutableLiveData for attention data each time this object is invoked as a
 * function.
 */
package com.midevan.modcommon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.agrame.AttentionData

object AttentionStoreDataFactory : () -> MutableLiveData<AttentionData> {
    override fun invoke(): MutableLiveData<AttentionData> {
        return MutableLiveData<AttentionData>()
    }

}
