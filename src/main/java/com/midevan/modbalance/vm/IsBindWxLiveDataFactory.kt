package com.midevan.modbalance.vm

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.entry.mine.BindWxBean

/**
 * 绑定信息
 */
private val isBindWxLiveDataFactory = { MutableLiveData<BindWxBean>() }
