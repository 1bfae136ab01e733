/*
 * Creates a new, empty MutableLiveData<Int> with no initial value on each call.
 */
package com.midevan.modbalance.vm

import androidx.lifecycle.MutableLiveData

internal object TimeCounterFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
