/*
 * Singleton factory that returns a new, empty MutableLiveData of goods info on each call.
 */
package com.midevan.modcart.fragment

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.cart.ShoppingCarListBean

/** CartFragment 创建 changeSpecLiveData */
internal object CartSpecLiveDataFactory : () -> MutableLiveData<ShoppingCarListBean.GoodsInfoBean> {

    override fun invoke(): MutableLiveData<ShoppingCarListBean.GoodsInfoBean> {
        return MutableLiveData<ShoppingCarListBean.GoodsInfoBean>()
    }

}
