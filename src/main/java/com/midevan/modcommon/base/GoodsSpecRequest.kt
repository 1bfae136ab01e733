/*
 * Loads goods specification data into a MutableLiveData supplied by the caller. goodsSpecRequest
 * on BaseCommonDataViewModel builds a suspend lambda that calls either the trade endpoint or the
 * body-based endpoint. GoodsSpecRequest runs such a lambda: it toasts a non-zero code, checks
 * login on 403 or 703 and posts the data. If the request throws, it posts null instead.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.spec.GoodsSpecBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GoodsSpecRequest(
    private val request: suspend () -> BaseApiResult<GoodsSpecBean>,
    private val liveData: MutableLiveData<GoodsSpecBean?>,
) {

    suspend fun run() {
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
                // This is a direct setValue, so run must execute on the main thread, as LiveData
                // requires.
                liveData.value = it.data
            } else {
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            liveData.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}

// Trade goods are queried by id (and optional exchangeId); other goods via a request body.
fun BaseCommonDataViewModel.goodsSpecRequest(
    isTrade: Boolean,
    goodsId: String,
    exchangeId: String?,
    promId: String?,
    promType: Int?,
    type: Int?,
    groupingId: String?,
    isExchangeCouponGoods: Boolean
): suspend () -> BaseApiResult<GoodsSpecBean> = {
    if (isTrade) {
        // For trade goods only id and, when present, exchangeId are sent. The promotion, type,
        // grouping and exchange-coupon arguments are ignored.
        val map = HashMap<String, String>()
        map["id"] = goodsId
        if (exchangeId != null) {
            map["exchangeId"] = exchangeId
        }
        api.getTradeGoodsSpecKt(map)
    } else {
        // The arguments are captured by the lambda, so the body is built only when the request is
        // invoked, once per call.
        val body = HttpRequestBodyBuilder().params("goodsId", goodsId).params("promId", promId)
            .params("promType", promType).params("type", type).params("groupingId", groupingId)
            .params("isExchangeCouponGoods", isExchangeCouponGoods).build()
        api.getGoodsSpec(body)
    }
}
