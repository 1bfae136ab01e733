/*
 * Returns a new MutableLiveData, with no value set, for the cancel status.
 */
package com.midevan.modEquity.model

import androidx.lifecycle.MutableLiveData

internal object CancelSubscribeStatusInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
