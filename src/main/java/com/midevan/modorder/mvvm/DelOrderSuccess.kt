/*
 * Handles an order deletion response by hiding loading and then posting true to delOrderStatus
 * only when code is 0, showing a message in every case.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

fun delOrderSuccess(loadingModel: BaseLoadingViewModel, t: BaseApiResult<*>?, viewModel:OrderViewModel) {
    loadingModel.showLoading(false)
    if (t != null) {
        if (t.code != 0) {
            ToastUtils.showShort(t.msg)
        }
        val delOrderStatusBoolean = t.code == 0
        if (delOrderStatusBoolean) {
            ToastUtils.showShort("删除成功")
        }
        viewModel.delOrderStatus.value = delOrderStatusBoolean
    } else {
        // A null response posts nothing to delOrderStatus, unlike a non-zero code, which posts
        // false.
        ToastUtils.showShort("数据解析异常")
    }
}
