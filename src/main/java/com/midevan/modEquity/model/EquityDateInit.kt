/*
 * Each call returns a new, unset MutableLiveData for EquityDateBean lists, usable as a lazy
 * initializer.
 */
package com.midevan.modEquity.model

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.entry.equity.EquityDateBean

internal object EquityDateInit : () -> MutableLiveData<List<EquityDateBean>> {
    override fun invoke(): MutableLiveData<List<EquityDateBean>> {
        return MutableLiveData()
    }
}
