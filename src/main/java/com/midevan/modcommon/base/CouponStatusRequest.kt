/*
 * Checks whether receiving needs a key and routes the call: status 1 goes to model.couponKey with
 * the same arguments, and any other status goes straight to batchCoupons or receiveCoupon. A
 * failed check also falls through to direct receiving, while a null response only shows a toast
 * and never calls successAction.
 */
package com.midevan.modcommon.base

import com.midevan.modcommon.entry.coupon.CouponStatus
import com.midevan.modcommon.entry.coupon.CouponReceiveResultBean
import com.midevan.modcommon.entry.goods.CouponInfo
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 领券状态校验
 */
internal suspend fun couponStatusRequest(
    request: suspend () -> BaseApiResult<CouponStatus>?,
    model: BaseCommonDataViewModel,
    couponId: String?,
    couponPackageId: String?,
    coupons: List<CouponInfo>?,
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
            // A missing data or status defaults to 2, so it counts as not needing a key; for
            // example, status 0, status 2 and null all take the else branch.
            if ((data?.status ?: 2) == 1) {
                model.couponKey(couponId, couponPackageId, coupons, successAction)
            } else {
                // 领取优惠券（单个，批量）
                if (!coupons.isNullOrEmpty()) {
                    model.batchCoupons(coupons, successAction)
                } else {
                    // The named argument skips receiveCoupon's key parameter and leaves it at its
                    // default.
                    model.receiveCoupon(couponId, couponPackageId, successAction = successAction)
                }
            }
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // 领取优惠券（单个，批量）
        if (!coupons.isNullOrEmpty()) {
            model.batchCoupons(coupons, successAction)
        } else {
            model.receiveCoupon(couponId, couponPackageId, successAction = successAction)
        }
        ALog.d("viewModelScope.launch:error  $it")
    }
}
