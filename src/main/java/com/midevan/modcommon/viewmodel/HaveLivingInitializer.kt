/*
 * Each call returns a new MutableLiveData<Boolean> with no value set.
 */
package com.midevan.modcommon.viewmodel

import androidx.lifecycle.MutableLiveData

internal object HaveLivingInitializer : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
