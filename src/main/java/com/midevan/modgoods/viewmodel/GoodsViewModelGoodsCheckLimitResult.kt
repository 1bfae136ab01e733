/*
 * Creates a new, empty MutableLiveData for a GoodsCheckLimitBean each time the object is invoked.
 */
package com.midevan.modgoods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.goods.GoodsCheckLimitBean

internal object GoodsViewModelGoodsCheckLimitResult : () -> MutableLiveData<GoodsCheckLimitBean> {
    override fun invoke() = MutableLiveData<GoodsCheckLimitBean>()

}
