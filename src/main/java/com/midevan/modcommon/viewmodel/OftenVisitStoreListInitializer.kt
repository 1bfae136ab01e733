package com.midevan.modcommon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.agrame.AMAOftenVisitStoreBean

/**
 * Each call yields a new MutableLiveData for often-visited store beans with no value yet, so
 * separate callers never share one holder.
 */
internal object OftenVisitStoreListInitializer : () -> MutableLiveData<List<AMAOftenVisitStoreBean>> {
    override fun invoke(): MutableLiveData<List<AMAOftenVisitStoreBean>> = MutableLiveData()
}
