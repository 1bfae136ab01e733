/*
 * Shows the view model's loading state, runs the request on the IO dispatcher, then switches to
 * Main to hide loading and pass the result's data list to the callback. A failure passes null, and
 * a null result only toasts without calling the callback.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 网络加载请求
 */
suspend fun BaseLoadingViewModel.httpLoadingRequest(
    request: suspend () -> BaseApiResult<*>?,
    data: (List<*>?) -> Unit
) {
    showLoading(true)

    withContext(Dispatchers.IO) {
        kotlin.runCatching {
            request()
        }.onSuccess {
            // Loading flag, toast and callback run on Main rather than the IO context.
            withContext(Dispatchers.Main) {
                showLoading(false)
                if (it != null) {
                    if (it.code != 0)
                        ToastUtils.showShort(it.msg)
                    data(it.data as List<*>?)
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                showLoading(false)
                data(null)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
