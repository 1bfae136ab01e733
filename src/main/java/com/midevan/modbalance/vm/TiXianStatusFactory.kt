/*
 * Creates a new, empty MutableLiveData<Boolean> with no initial value on each call.
 */
package com.midevan.modbalance.vm

import androidx.lifecycle.MutableLiveData

internal object TiXianStatusFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
