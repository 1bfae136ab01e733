/*
 * Runs a batch coupon-receive request and reduces its outcome to a success flag for the caller's
 * callback, showing server messages as toasts and sending codes 403 and 703 to the login check.
 */
package com.midevan.modcommon.base

import com.midevan.modcommon.entry.coupon.CouponReceiveResultBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * 批量领取优惠券
 */
suspend fun batchCouponsRequest(
    request: suspend () -> BaseApiResult<*>?,
    successAction: (success: Boolean, result: CouponReceiveResultBean?) -> Unit
) {
    // runCatching also catches CancellationException, so a cancelled request lands in onFailure,
    // where it is rethrown.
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
            // Success means code 0 and nothing else; the result bean handed to the callback is
            // always null here.
            successAction(code == 0, null)
        } ?: run {
            ToastUtils.showShort("数据解析异常")
            successAction(false, null)
        }
    }.onFailure {
        // Any other error still calls the callback with false, and is then only logged.
        if (it is CancellationException) throw it
        successAction(false, null)
        ALog.d("viewModelScope.launch:error  $it")
    }
}
