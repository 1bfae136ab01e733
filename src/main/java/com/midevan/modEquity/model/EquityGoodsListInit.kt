/*
 * As a function object, each call yields a new, unset MutableLiveData for EquityGoods lists.
 */
package com.midevan.modEquity.model

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.entry.equity.EquityGoods

internal object EquityGoodsListInit : () -> MutableLiveData<List<EquityGoods>> {
    override fun invoke(): MutableLiveData<List<EquityGoods>> {
        return MutableLiveData();
    }
}
