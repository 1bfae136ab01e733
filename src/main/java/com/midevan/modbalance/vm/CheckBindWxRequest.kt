/*
 * Checks the bind status on the caller's context without a loading indicator. It toasts server
 * messages, sends codes 403 and 703 to the login check, and stores the data in isBindWx.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.entry.mine.BindWxBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class CheckBindWxRequest(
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
                }
                // Set for every non-null result, including 403 and 703, after the login check has
                // run.
                viewModel.isBindWx.value = result.data as BindWxBean?
            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            viewModel.isBindWx.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
