package com.midevan.modbalance.vm

import androidx.lifecycle.MutableLiveData

/**
 * 获取验证码
 */
private val sendCodeLiveDataFactory = { MutableLiveData<Boolean>() }
