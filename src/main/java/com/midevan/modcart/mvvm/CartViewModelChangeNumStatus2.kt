/*
 * Each call creates a new, empty LiveData for the quantity-change status.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.MutableLiveData

internal object CartViewModelChangeNumStatus2 : () -> MutableLiveData<Int?> {
    override fun invoke(): MutableLiveData<Int?> {
        return MutableLiveData()
    }
}
