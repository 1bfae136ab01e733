/*
 * Suspends on the ViewModel's api to fetch coupons for one goods id and promotion id, returning
 * the wrapped result unchanged.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.net.BaseApiResult

suspend fun GoodsViewModel.goodsCouponList(
    goodsId: String,
    promId: String
): BaseApiResult<List<CouponBean>> {
    return api.apiGoodsCouponList(goodsId, promId)

}
