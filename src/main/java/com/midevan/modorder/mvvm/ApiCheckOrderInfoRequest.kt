/*
 * Runs a suspend request for order data and reports the outcome through the view model's
 * error-text LiveData and one callback. Any non-null result sets checkOrderErrorTxtResult to the
 * server message. It then passes resultAction the value holderBeanImmovability builds from base
 * and the returned data. A thrown exception clears the text and passes the value built from base
 * and null. A null result only shows a toast and never calls resultAction.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal class ApiCheckOrderInfoRequest(
    private val request: suspend () -> BaseApiResult<OrderBase>?,
    private val viewModel: CheckOrderViewModel,
    private val resultAction: (OrderBase?) -> Unit,
    private val base: OrderBase,
) {
    suspend fun run() {
        // runCatching catches anything request throws, so failures go to onFailure instead of
        // propagating to the caller of run.
        kotlin.runCatching { request() }.onSuccess {
            it?.let { result ->
                if (result.code != 0) {
                    ToastUtils.showShort(result.msg)
                }
                // Codes 403 and 703 also start a login check with a no-op callback, after the
                // toast above has already shown their message.
                if (result.code == 403 || result.code == 703) {
                    LoginHelper.checkLogin(false, CheckOrderLoginCallback)
                }
                when (result.code) {
                    0 -> {
                        // Setting value directly means run must resume on the main thread.
                        viewModel.checkOrderErrorTxtResult.value = result.msg
                        resultAction(
                            viewModel.holderBeanImmovability(
                                base,
                                result.data as OrderBase?
                            )
                        )
                    }
                    else -> {
                        viewModel.checkOrderErrorTxtResult.value = result.msg
                        resultAction(
                            viewModel.holderBeanImmovability(
                                base,
                                result.data as OrderBase?
                            )
                        )

                    }
                }
            } ?: run {
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            // On failure the error text is cleared to null rather than left at its previous value.
            viewModel.checkOrderErrorTxtResult.value = null
            resultAction(viewModel.holderBeanImmovability(base, null))
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
