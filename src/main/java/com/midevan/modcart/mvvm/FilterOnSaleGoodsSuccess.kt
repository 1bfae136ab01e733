/*
 * Success handler for the on-sale filter that hides loading and publishes the result's data as a
 * string list.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

suspend fun filterOnSaleGoodsSuccess(
    model: BaseLoadingViewModel,
    result: BaseApiResult<*>?,
    viewModel: CartViewModel
) {
    model.showLoading(false)
    result?.let {
        // A non-zero code only shows the message; the data is still published.
        if (it.code != 0) {
            ToastUtils.showShort(it.msg)
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.filterOnSaleGoodsResult.value = (it.data as List<String>?) ?: ArrayList()
    } ?: ToastUtils.showShort("数据解析异常")
}
