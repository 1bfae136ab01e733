package com.midevan.modorder.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.goods.OrderBase

/**
 * 创建 erCode 的 LiveData
 */
val erCodeFactory: () -> MutableLiveData<OrderBase?> = {
    MutableLiveData()
}
