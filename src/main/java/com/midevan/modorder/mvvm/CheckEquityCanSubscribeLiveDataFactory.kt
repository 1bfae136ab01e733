/*
 * Supplies a new, empty LiveData holder for subscription-check results each time it is invoked,
 * with no initial value.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.entry.equity.EquityCanSubscribeBean

object CheckEquityCanSubscribeLiveDataFactory : () -> MutableLiveData<EquityCanSubscribeBean> {
    override fun invoke(): MutableLiveData<EquityCanSubscribeBean> {
        return MutableLiveData<EquityCanSubscribeBean>()
    }
}
