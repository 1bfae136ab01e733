/*
 * Multi-type coupon list that routes each row to an item provider by type: the rows described in
 * getItemType get type 1, served by ExchangeStyleCouponAdapter, and all other rows get type 0,
 * which needs a registered provider declaring that view type.
 */
package com.midevan.modmine.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.modcommon.entry.mine.ExchangeCouponBean

/**
 * @description:  可兑换优惠券
 */
class ExchangeCouponAdapter : BaseProviderMultiAdapter<ExchangeCouponBean.CouponPackageCouponAppDetailDto>() {


    init {
        addItemProvider(ExchangeStyleCouponAdapter())
        addItemProvider(NormalStyleCouponAdapter())
    }

    override fun getItemType(
        data: List<ExchangeCouponBean.CouponPackageCouponAppDetailDto>,
        position: Int
    ): Int {
        // couponType =2 couponSubType = 204 兑换折扣券
        return if (data[position].couponType == 2 && data[position].couponSubType == 204) 1 else 0
    }

}
