/*
 * Creates a new, empty nullable-Boolean MutableLiveData each time the object is invoked.
 */
package com.midevan.modcommon.viewmodel

import androidx.lifecycle.MutableLiveData

object AttentionStoreStateFactory : () -> MutableLiveData<Boolean?> {
    override fun invoke(): MutableLiveData<Boolean?> {
        return MutableLiveData<Boolean?>()
    }

}
