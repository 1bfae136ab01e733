/*
 * Runs a suspending goods-detail request and passes the buy notes built from its trade detail list
 * to listAction. A non-zero code shows the server message, and codes 403 or 703 also call
 * LoginHelper.checkLogin with an empty callback. A null result only shows a fixed toast and never
 * calls listAction.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.entry.goods.getBuyNotes
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun goodsDetailHttpRequest(
    request: suspend () -> BaseApiResult<GoodsData>?,
    listAction: (List<GoodsAttributeData>) -> Unit,
) {
    kotlin.runCatching { request() }
        .onSuccess {
            if (it != null) {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                // these codes trigger a login check
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false) {

                    }
                }
                // This is null when data is null, and getBuyNotes is called on the nullable value,
                // so listAction still runs.
                val data = it.data?.run {
                    tradeGoodsDetailDtos
                }
                listAction.invoke(data.getBuyNotes())
            } else {
                ToastUtils.showShort("数据解析异常")
            }

        }
        .onFailure {
            // An exception still calls listAction, using the same getBuyNotes call on null.
            listAction.invoke(null.getBuyNotes())
            ALog.d("viewModelScope.launch:error  $it")
        }
}
