/*
 * Loads goods detail and, on code 0, starts the dependent loads for the same goodsId: evaluations,
 * store, the optional self-pickup store and live status. Other codes post null to
 * goodsDetailResult after toasting the message.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GoodsDetailRequest(
    private val request: suspend () -> BaseApiResult<GoodsData>?,
    private val model: GoodsViewModel,
    private val goodsId: String
) {
    suspend fun run() {
        runCatching {
            request()
        }.onSuccess {
            if (it != null) {
                if (it.code != 0) ToastUtils.showShort(it.msg)
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false, GoodsDetailLoginCallback)
                }
                if (it.code == 0) {
                    // goodsData is stored before the post, so anything that reads model.goodsData
                    // afterwards, including the check below, sees the new data.
                    model.goodsData = it.data
                    model.goodsDetailResult.value = it.data
                    model.apiGoodsEvaluate(goodsId)
                    model.apiGoodsStore(goodsId)
                    // Self-pickup stores load only when ancestryCategoryId is exactly the string
                    // "1".
                    if (model.goodsData?.tradeCommonGoodsDetailDto?.ancestryCategoryId == "1") {
                        model.apiSelfPickStore(goodsId)
                    }
                    model.liveStatus(goodsId)
                } else {
                    model.goodsDetailResult.value = null
                }
            } else {
                // A null body leaves goodsDetailResult unchanged and starts no follow-up loads.
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            model.goodsDetailResult.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
