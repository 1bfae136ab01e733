/*
 * Failure handler for order submission: it hides loading, publishes the order taken from the
 * caller's resultBean and logs the error.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.goods.OrderSubmitBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog

/**
 * 请求异常处理
 * Handle request failure and publish the order submit result.
 */
internal fun showOrderSubmitError(
    model: BaseLoadingViewModel,
    it: Throwable,
    vm: CheckOrderViewModel,
    resultBean: BaseApiResult<*>?
) {
    model.showLoading(false)
    // A null resultBean or null data publishes null.
    vm.orderId.value = resultBean?.data as OrderSubmitBean?
    ALog.d("viewModelScope.launch:error  $it")
}
