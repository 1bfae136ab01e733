/*
 * Holds a goods id. Invoking the instance calls the model's api.getMultiStorePromCoupon with that
 * id and returns its result.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.net.BaseApiResult

internal class GoodsViewModelMultiStoreCoupon(private val model: GoodsViewModel, private val goodsId: String) {

    suspend operator fun invoke(): BaseApiResult<CouponBean> {
        return model.api.getMultiStorePromCoupon(goodsId)
    }

}
