/*
 * Each call supplies a new, empty MutableLiveData of notice text.
 */
package com.midevan.modEquity.model

import androidx.lifecycle.MutableLiveData

internal object SubscribeNoticeLiveData : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
