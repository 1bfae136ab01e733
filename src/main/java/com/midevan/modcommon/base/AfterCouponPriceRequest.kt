/*
 * Runs a suspend request for post-coupon price data and hands its data to a callback. A non-null
 * response toasts its message on a non-zero code and runs a login check on 403 or 703. An
 * exception passes null to action and is logged.
 */
package com.midevan.modcommon.base

import com.midevan.modcommon.entry.goods.AfterCouponBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class AfterCouponPriceRequest(
    private val request: suspend () -> BaseApiResult<AfterCouponBean>,
    private val action: (AfterCouponBean?) -> Unit
) {

    suspend fun run() {
        // runCatching makes exceptions from the request take the onFailure branch instead of
        // leaving run.
        val result = kotlin.runCatching {
            request()
        }

        result.onSuccess {
            if (it != null) {

                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }

                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false) {}
                }
                // Data is forwarded even when the code is non-zero, so action must handle error
                // responses.
                action.invoke(it.data)
            } else {
                // The callback is not invoked in this branch.
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure { e ->
            action.invoke(null)
            ALog.d("viewModelScope.launch:error  $e")
        }
    }
}
