/*
 * Fetches the balance on the caller's context. It toasts the message of any non-zero code, sends
 * 403 or 703 to the login check, and publishes data to balanceBean only on code 0.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.entry.mine.BalanceBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GetBalanceRequest(
    private val request: suspend () -> BaseApiResult<*>?,
    private val viewModel: BalanceViewModel
) {
    suspend fun execute() {
        runCatching {
            request()
        }.onSuccess {
            it?.let { result ->
                if (result.code != 0) ToastUtils.showShort(result.msg)
                when (result.code) {
                    403, 703 -> LoginHelper.checkLogin(false) {}
                    0 -> viewModel.balanceBean.value = result.data as BalanceBean?
                }
            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            // Failures are only logged, and balanceBean keeps its previous value, unlike the bind
            // requests, which clear isBindWx.
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
