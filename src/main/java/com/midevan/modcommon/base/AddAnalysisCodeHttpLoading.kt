/*
 * Wraps a suspend request with a loading indicator: the request runs on the IO dispatcher, then
 * the indicator is hidden on the main thread before the result is handled.
 */
package com.midevan.modcommon.base

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 带加载框的分析码请求，请求在IO线程执行，结果在主线程处理
 * */
suspend fun BaseLoadingViewModel.addAnalysisCodeHttpLoading(
    request: suspend () -> BaseApiResult<*>?,
    onResult: () -> Unit //结果回调
) {
    showLoading(true)
    withContext(Dispatchers.IO) {
        runCatching { request() }
            .onSuccess { result ->
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    if (null != result) {
                        // A non-zero code shows the server message, yet onResult still runs below.
                        if (result.code != 0) {
                            ToastUtils.showShort(result.msg)
                        }
                        result.code
                        onResult.invoke()
                    } else {
                        // A null result shows a parse-error toast and skips onResult.
                        ToastUtils.showShort("数据解析异常")
                    }
                }
            }
            .onFailure { e ->
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    // Exceptions still call onResult, and only a debug log records them.
                    onResult.invoke()
                    ALog.d("viewModelScope.launch:error  $e")
                }
            }
    }

}
