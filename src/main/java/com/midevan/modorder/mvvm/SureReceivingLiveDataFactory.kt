/*
 * Each call builds a new, empty Boolean LiveData, so callers never share one.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.MutableLiveData

val SureReceivingLiveDataFactory = { MutableLiveData<Boolean>() }
