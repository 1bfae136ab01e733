/*
 * Runs the erCode request and hands the result or exception to GetErCodeSuccess or
 * GetErCodeFailure, each run on the Main dispatcher so they can set LiveData values directly.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取 erCode
 */
class GetErCodeRequest(private val model: BaseLoadingViewModel, private val request: (suspend () -> BaseApiResult<*>?), private val viewModel: OrderViewModel) {
    suspend fun run() {
        // A null return counts as success here, and GetErCodeSuccess handles it.
        kotlin.runCatching {
            request.invoke()
        }.onSuccess {
            withContext(Dispatchers.Main) {
                GetErCodeSuccess(model, it, viewModel).run()
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                GetErCodeFailure(model, it, viewModel).run()
            }
        }
    }
}
