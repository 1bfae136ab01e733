/*
 * Handles the goods-list response: hides loading, toasts the server message for a non-zero code
 * and publishes the data even then.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.equity.EquityGoods
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

/**
 *  权益圈商品 网络请求成功回调的内容
 **/
internal class GetEquityGoodsSuccess(
    private val loadingModel: BaseLoadingViewModel,
    private val result: BaseApiResult<List<EquityGoods>>?,
    private val model: EquityModel
) {
    fun run() {
        loadingModel.showLoading(false)
        result?.let { res ->
            if (res.code != 0) {
                ToastUtils.showShort(res.msg)
            }
            // res.data may be null and observers receive it as-is; unlike the dates, there is no
            // empty-list fallback.
            model.equityGoodsList.value = res.data
        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }
    }
}
