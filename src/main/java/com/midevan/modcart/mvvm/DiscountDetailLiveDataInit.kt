/*
 * Builds a new, empty MutableLiveData of discount details on each invoke, so the object can be
 * passed as a factory function.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.cart.DiscountDetailBean

internal object DiscountDetailLiveDataInit :()->MutableLiveData<DiscountDetailBean>{
    override fun invoke(): MutableLiveData<DiscountDetailBean> {
        return MutableLiveData()
    }
}
