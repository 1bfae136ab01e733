/*
 * Handles a finished goods-quantity request on the caller's thread. It clears loading and the
 * isRequesting flag, and shows a toast for any non-zero code. It sets changeNumStatus to count on
 * code 0 or to null otherwise, then passes that same success flag to action.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

 fun changeGoodsNumResult(
    model: BaseLoadingViewModel,
    result: BaseApiResult<*>?,
    cartViewModel: CartViewModel,
    count: Int,
    action:(Boolean)->Unit
) {
    model.showLoading(false)
    cartViewModel.isRequesting = false
    // A null result skips action, so callers get no callback.
    result?.let { httpResult ->
        if (httpResult.code != 0) {
            ToastUtils.showShort(httpResult.msg)
        }
        val success = httpResult.code == 0
        cartViewModel.changeNumStatus.value = if (success) { count } else { null }
        action(success)
    }?:ToastUtils.showShort("数据解析异常")
}
