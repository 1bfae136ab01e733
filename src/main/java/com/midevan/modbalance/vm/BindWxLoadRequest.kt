/*
 * Runs a suspending bind request behind a loading indicator. The request runs on the IO
 * dispatcher, and its outcome is applied on the main thread, where the indicator is hidden and
 * isBindWx is updated.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.mine.BindWxBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 绑定第三方微信
 */
class BindWxLoadRequest(
    private val model: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<*>?,
    private val viewModel: BalanceViewModel
) {
    suspend fun execute() {
        // Shown on the caller's context before switching dispatchers. Both outcome branches hide
        // it again.
        model.showLoading(true)
        withContext(Dispatchers.IO) {
            runCatching {
                request()
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    model.showLoading(false)
                    it?.let { result ->
                        if (result.code != 0) ToastUtils.showShort(result.msg)
                        // Assigned whatever the code, so a non-zero code both toasts its message
                        // and stores the data, which may be null.
                        viewModel.isBindWx.value = result.data as BindWxBean?
                    } ?: ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    model.showLoading(false)
                    // A thrown request clears isBindWx. A null result only toasts and leaves the
                    // value unchanged.
                    viewModel.isBindWx.value = null
                    ALog.d("viewModelScope.launch:error  $it")
                }
            }
        }
    }
}
