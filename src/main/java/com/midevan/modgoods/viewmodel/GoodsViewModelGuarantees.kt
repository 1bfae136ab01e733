/*
 * Creates a new MutableLiveData for a list of GoodsBaseGuarantee, with no value set, on each
 * invocation.
 */
package com.midevan.modgoods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.goods.GoodsBaseGuarantee

internal object GoodsViewModelGuarantees : () -> MutableLiveData<List<GoodsBaseGuarantee>> {
    override fun invoke() = MutableLiveData<List<GoodsBaseGuarantee>>()

}
