/*
 * Runs a suspend store-info request for a GoodsViewModel. It shows the message for any nonzero
 * code, calls LoginHelper.checkLogin for codes 403 or 703, and stores the data in storeInfo and
 * goodsStoreResult.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.goods.GoodsStoreInfoBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun GoodsViewModel.apiGoodsStoreRequest(request: suspend () -> BaseApiResult<GoodsStoreInfoBean>) {
    runCatching {
        request()
    }.onSuccess {
        if (it != null) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false, ApiGoodsStoreLoginCallback)
            }

            // The data is stored even when the code is nonzero; for example, code 403 still sets
            // both fields.
            storeInfo =  it.data
            goodsStoreResult.value =  it.data

        } else {
            // A null result only shows a toast, and both fields keep their earlier values.
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // An exception clears both fields so no stale store is shown.
        storeInfo =  null
        goodsStoreResult.value =  null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
