/*
 * Each call builds a new, empty MutableLiveData for cart goods info; the singleton object keeps no
 * shared instance.
 */
package com.midevan.modgoods.fragment

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.cart.ShoppingCarListBean.GoodsInfoBean

internal object ChangeSpecLiveDataProvider : () -> MutableLiveData<GoodsInfoBean> {
    override fun invoke(): MutableLiveData<GoodsInfoBean> {
        return MutableLiveData<GoodsInfoBean>()
    }
}
