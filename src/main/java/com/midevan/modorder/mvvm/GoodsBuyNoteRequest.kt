/*
 * Runs the buy-notes request and passes getBuyNotes of its data to listAction, toasting any
 * non-zero code's message and checking login on 403 or 703; a thrown exception passes
 * getBuyNotes(null) instead.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.goods.GoodsDetailDtos
import com.midevan.modcommon.entry.goods.getBuyNotes
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 获取商品购买须知
 */
suspend fun goodsBuyNoteRequest(
    request: suspend () -> BaseApiResult<*>?,
    listAction: (Any?) -> Unit
) {
    kotlin.runCatching {
        request()
    }.onSuccess {
        if (it != null) {
            if (it.code != 0)
                ToastUtils.showShort( it.msg)

            if (it.code == 403 || it.code == 703) {
                // 403/703 时校验登录状态
                LoginHelper.checkLogin(false, GoodsDetailLoginCallback)
            }
            // Runs even when code is non-zero, so error responses still deliver their data.
            listAction.invoke(getBuyNotes((it.data as List<GoodsDetailDtos>?)))
        } else {
            // A null result only toasts; listAction is not called.
            ToastUtils.showShort( "数据解析异常")
        }
    }.onFailure {
        listAction.invoke(getBuyNotes(null))
        ALog.d("viewModelScope.launch:error  $it")
    }
}
