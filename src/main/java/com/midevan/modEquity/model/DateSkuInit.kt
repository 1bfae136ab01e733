/*
 * Each call returns a new MutableLiveData, with no value set, for EquityDateSku lists.
 */
package com.midevan.modEquity.model

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.entry.equity.EquityDateSku

internal object DateSkuInit : () -> MutableLiveData<List<EquityDateSku>> {
    override fun invoke(): MutableLiveData<List<EquityDateSku>> {
        return MutableLiveData()
    }

}
