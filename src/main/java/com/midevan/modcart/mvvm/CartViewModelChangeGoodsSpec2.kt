/*
 * Supplies a fresh LiveData for the selected goods item; each invoke returns a new instance that
 * holds no value.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.cart.ShoppingCarListBean

internal object CartViewModelChangeGoodsSpec2 : () -> MutableLiveData<ShoppingCarListBean.GoodsInfoBean?> {
    override fun invoke(): MutableLiveData<ShoppingCarListBean.GoodsInfoBean?> {
        return MutableLiveData()
    }

}
