/*
 * Each invocation returns a new, empty MutableLiveData for a store list, never a shared instance.
 */
package com.midevan.modEquity.model

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.equity.GoodsSubscribeStores

internal object SubscribeStoresLiveData :
    () -> MutableLiveData<List<GoodsSubscribeStores>> {
    override fun invoke(): MutableLiveData<List<GoodsSubscribeStores>> = MutableLiveData()
}
