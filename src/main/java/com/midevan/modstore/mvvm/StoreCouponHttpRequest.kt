/*
 * Loads a store's coupons into model.storeCouponResult. Non-zero codes toast the message and 403
 * or 703 call LoginHelper.checkLogin(false). A null result only shows a toast and leaves the value
 * unchanged.
 */
package com.midevan.modstore.mvvm

import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 获取店铺卡券
 */
suspend fun storeCouponHttpRequest(
    request: suspend () -> BaseApiResult<*>?,
    model: StoreMainViewModel
) {
    runCatching { request() }.onSuccess {
        if (it != null) {
            if (it.code != 0) { ToastUtils.showShort(it.msg) }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false) { }
            }
            // The data is written for every code, not only 0.
            model.storeCouponResult.value = it.data as List<CouponBean>?
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }
        .onFailure {
            model.storeCouponResult.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
}
