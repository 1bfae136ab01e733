/*
 * Requests the on-sale rule computation and publishes its data to onSaleComputedResult. A non-zero
 * code shows the server message, and codes 403 and 703 also start a login check.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.entry.cart.OnSaleComputedResult
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal class CartViewModelComputeOnSaleRule(
    private val request: suspend () -> BaseApiResult<*>,
    private val viewModel: CartViewModel,
) {
    suspend fun execute() {
        kotlin.runCatching {
            request()
        }.onSuccess {

            // A null result leaves onSaleComputedResult unchanged and only shows a fixed toast.
            it?.let {

                if (it.code != 0) {
                    // For example, code 403 shows its message here and then goes through the login
                    // check below.
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(
                        false,
                        CartViewModelComputeOnSaleRuleLoginCallback
                    )
                }

                // The data is published even when the code is non-zero.
                viewModel.onSaleComputedResult.value = it.data as OnSaleComputedResult?

            } ?: let {
                ToastUtils.showShort("数据解析异常")
            }

        }.onFailure {
            // A failure sets the result to null, so observers see null.
            viewModel.onSaleComputedResult.value = null

            ALog.d("viewModelScope.launch:error  $it" )
        }
    }
}
