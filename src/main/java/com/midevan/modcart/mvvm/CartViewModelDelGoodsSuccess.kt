/*
 * Handles a finished goods deletion by hiding loading and turning the response code into
 * delGoodsStatus.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.manager.BadgeManager
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

internal class CartViewModelDelGoodsSuccess(
    private val model: BaseLoadingViewModel,
    private val result: BaseApiResult<*>?,
    private val viewModel: CartViewModel,
) {
    fun handleSuccess() {
        model.showLoading(false)
        result?.let { response ->

            if (response.code != 0) {
                ToastUtils.showShort(response.msg)
            }
            // Only code 0 counts as success; for example, code 500 shows its message and posts
            // false.
            viewModel.delGoodsStatus.value = response.code == 0
            BadgeManager.sendMsg("cart")

        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }
    }
}
