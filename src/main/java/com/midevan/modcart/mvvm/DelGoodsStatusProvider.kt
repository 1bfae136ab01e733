/*
 * Factory that creates a new, empty Boolean LiveData on each call.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.MutableLiveData

internal object DelGoodsStatusProvider : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
