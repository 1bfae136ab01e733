/*
 * Applies an erCode response on the Main thread: hides the loading indicator, toasts on null, and
 * otherwise publishes data to erCode.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

/**
 * 获取 erCode
 */
class GetErCodeSuccess(private val model: BaseLoadingViewModel, private val result: BaseApiResult<*>?, private val viewModel: OrderViewModel) {
    fun run() {
        model.showLoading(false)
        // On null, erCode keeps its previous value, unlike the failure path, which clears it.
        if (result == null) {
            ToastUtils.showShort("数据解析异常")
            return
        }
        if (result.code != 0) ToastUtils.showShort(result.msg)
        // 无论 code 是否为 0 都会更新数据
        viewModel.erCode.value = result.data as OrderBase?
    }
}
