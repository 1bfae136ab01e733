/*
 * Runs a suspend purchase-limit check for a GoodsViewModel. It shows the message for a nonzero
 * code, calls LoginHelper.checkLogin for 403 or 703, and publishes the returned data to
 * goodsCheckLimitResult.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.goods.GoodsCheckLimitBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun GoodsViewModel.checkPurchaseRequest(request: suspend () -> BaseApiResult<GoodsCheckLimitBean?>) {
    runCatching {
        request()
    }.onSuccess {
        if (it != null) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false, CheckPurchaseLoginCallback)
            }

            val state = it.code == 0
            // The data is published whatever the code is, so observers may receive null.
            goodsCheckLimitResult.value = it.data
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // An exception publishes null.
        goodsCheckLimitResult.value =  null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
