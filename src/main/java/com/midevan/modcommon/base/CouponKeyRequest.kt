/*
 * Fetches a receive key, then moves on to the receive step on the view model: batchCoupons when a
 * coupon list is given, otherwise receiveCoupon for the single couponId and couponPackageId. The
 * receive step runs whatever the response code is, and even when the key request throws, in which
 * case it goes ahead without a key.
 */
package com.midevan.modcommon.base

import com.midevan.modcommon.entry.coupon.CouponKey
import com.midevan.modcommon.entry.coupon.CouponReceiveResultBean
import com.midevan.modcommon.entry.goods.CouponInfo
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 获取领券 key，再领取优惠券（单个，批量）
 */
internal suspend fun couponKeyRequest(
    request: suspend () -> BaseApiResult<CouponKey>?,
    coupons: List<CouponInfo>?,
    model: BaseCommonDataViewModel,
    couponId: String?,
    couponPackageId: String?,
    successAction: (success: Boolean, result: CouponReceiveResultBean?) -> Unit
) {
    runCatching {
        request()
    }.onSuccess {
        it?.apply {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403 || code == 703) {
                LoginHelper.checkLogin(false, LoginExpiredHandler)
            }
            if (!coupons.isNullOrEmpty()) {
                // Every coupon in the batch gets the same key, derived from the outer couponId and
                // couponPackageId rather than from each info.
                coupons.forEach { info ->
                    info.key = data?.getKeyCode(couponId, couponPackageId)
                }
                model.batchCoupons(coupons, successAction)
            } else {
                model.receiveCoupon(
                    couponId,
                    couponPackageId,
                    data?.getKeyCode(couponId, couponPackageId),
                    successAction
                )
            }
        } ?: run {
            // A null response stops here and never reaches the receive step or successAction.
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        if (!coupons.isNullOrEmpty()) {
            coupons.forEach { info ->
                info.key = null
            }
            model.batchCoupons(coupons, successAction)
        } else {
            model.receiveCoupon(couponId, couponPackageId, null, successAction)
        }
        ALog.d("viewModelScope.launch:error  $it")
    }
}
