/*
 * Factory that creates a new, empty LiveData of string lists on each call.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.MutableLiveData

internal object FilterOnSaleGoodsResultProvider : () -> MutableLiveData<List<String>> {
    override fun invoke() = MutableLiveData<List<String>>()
}
