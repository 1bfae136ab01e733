/*
 * Each invoke returns a new, empty MutableLiveData holder for on-sale computed results.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.cart.OnSaleComputedResult

internal class OnSaleComputedResultFactory : () -> MutableLiveData<OnSaleComputedResult> {
    override fun invoke(): MutableLiveData<OnSaleComputedResult> = MutableLiveData()
}
