/*
 * Same flow as CollectGoodsRequest for a delete-collect call. It writes the same
 * collectGoodsResult, which is true only when code is 0.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class DeleteCollectGoodsRequest(
    private val request: suspend () -> BaseApiResult<Any>?,
    private val model: GoodsViewModel
) {

    suspend fun run() {
        runCatching {
            request()
        }.onSuccess {
            if (it != null) {
                if (it.code != 0) ToastUtils.showShort(it.msg)
                // 403 and 703 also start a login check, after the message toast.
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false, DeleteCollectGoodsLoginCallback)
                }
                model.collectGoodsResult.value = it.code == 0
            } else {
                // A null body only toasts and does not update collectGoodsResult.
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            // Thrown exceptions post false and are logged.
            model.collectGoodsResult.value = false
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
