/*
 * Creates a new MutableLiveData of Boolean on each call, which holds no value until one is set.
 */
package com.midevan.modmine.fragment

import androidx.lifecycle.MutableLiveData

object IsUserLoginFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
