/*
 * Each call returns a new MutableLiveData<Int> with no value set.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.MutableLiveData

/**
 * 创建倒数计时数据源
 */
internal object TimeCountdownLiveDataFactory : () -> MutableLiveData<Int> {

    override fun invoke() = MutableLiveData<Int>()

}
