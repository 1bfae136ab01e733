/*
 * Loads store navigation entries into model.storeNavigationResult, like the coupon loader.
 * Non-zero codes toast the message, and 403 or 703 call LoginHelper.checkLogin(false).
 */
package com.midevan.modstore.mvvm

import com.midevan.modcommon.entry.store.StoreNavigationBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 获取店铺导航
 */
suspend fun storeNavigationHttpRequest(
    request: suspend () -> BaseApiResult<*>?,
    model: StoreMainViewModel
) {
    runCatching { request() }.onSuccess {
        if (it != null) {
            if (it.code != 0) { ToastUtils.showShort(it.msg) }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false) { }
            }
            // Written for any non-null response whatever its code. A null response leaves the
            // value as it was.
            model.storeNavigationResult.value = it.data as List<StoreNavigationBean>?
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }
        .onFailure {
            // A thrown exception sets the value to null and logs the error.
            model.storeNavigationResult.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
}
