/*
 * Creates a new MutableLiveData of Int on each call, which holds no value until one is set.
 */
package com.midevan.modmine.fragment

import androidx.lifecycle.MutableLiveData

object IntentionUnReadMsgCountFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
