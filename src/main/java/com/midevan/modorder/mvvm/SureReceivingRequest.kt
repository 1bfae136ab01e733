/*
 * Runs a confirm-receipt request, then on the main thread hides the loading indicator and puts the
 * outcome into the view model's sure-receiving LiveData.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sureReceivingRequest(
    request: suspend () -> BaseApiResult<*>?,
    loadingViewModel: BaseLoadingViewModel,
    orderViewModel: OrderViewModel
) {
    runCatching { request() }
        .onSuccess {
            // The switch to the main thread is needed because setting LiveData.value off the main
            // thread throws.
            withContext(Dispatchers.Main) {
                loadingViewModel.showLoading(false)
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    // A null result returns before anything is published, so observers get no
                    // value.
                    return@withContext
                }
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                // True only for code 0; any other code sets false after its message toast.
                orderViewModel.getSureReceiving().value = it.code == 0
            }
        }
        .onFailure {
            withContext(Dispatchers.Main) {
                loadingViewModel.showLoading(false)
                // A thrown request also sets false, so observers see it as a failed confirmation.
                orderViewModel.getSureReceiving().value = false
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
}
