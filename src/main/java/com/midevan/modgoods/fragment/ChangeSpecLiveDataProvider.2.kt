package com.midevan.modgoods.fragment

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.cart.ShoppingCarListBean

/**
 * Each call creates a new, empty LiveData; instances are never shared.
 */
private val ChangeSpecLiveDataProvider =
    { MutableLiveData<ShoppingCarListBean.GoodsInfoBean>() }
