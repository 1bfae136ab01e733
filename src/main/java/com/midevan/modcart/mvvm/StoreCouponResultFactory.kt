/*
 * Each invoke returns a new, empty MutableLiveData holder for a list of store coupons.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.coupon.CouponBean

internal class StoreCouponResultFactory : () -> MutableLiveData<List<CouponBean>> {
    override fun invoke(): MutableLiveData<List<CouponBean>> = MutableLiveData()
}
