/*
 * Each call of this lambda returns a new, empty MutableLiveData of OrderSubmitBean.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.entry.goods.OrderSubmitBean

internal val OrderIdLiveDataFactory = { MutableLiveData<OrderSubmitBean>() }
