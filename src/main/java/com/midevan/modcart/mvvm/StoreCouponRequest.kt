/*
 * Runs a store-coupon request in viewModelScope, sets storeCouponResult and turns loading off. A
 * non-zero code also shows the server message as a toast.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

internal fun CartViewModel.loadStoreCoupon(
    request: suspend () -> BaseApiResult<List<CouponBean>>?
) = viewModelScope.launch {
    runCatching { request() }
        .onSuccess {
            if (it != null) {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                // Codes 403 and 703 also start a login check, and the data is still published
                // afterwards.
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false) {}
                }
                storeCouponResult.value = it.data
                showLoading(false)
            } else {
                // A null result only shows a fixed toast, leaving loading on and storeCouponResult
                // unchanged.
                ToastUtils.showShort("数据解析异常")
            }
        }
        .onFailure {
            storeCouponResult.value = null
            showLoading(false)
            ALog.d("viewModelScope.launch:error  $it")
        }
}
