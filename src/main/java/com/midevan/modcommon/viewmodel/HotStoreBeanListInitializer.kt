package com.midevan.modcommon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.agrame.AMAHotStoreBean

/**
 * Each call builds a new MutableLiveData with no list set, so callers never share one holder.
 */
internal object HotStoreBeanListInitializer : () -> MutableLiveData<List<AMAHotStoreBean>> {
    override fun invoke(): MutableLiveData<List<AMAHotStoreBean>> = MutableLiveData()
}
