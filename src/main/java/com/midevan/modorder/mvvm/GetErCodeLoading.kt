/*
 * Starts an erCode fetch: shows the loading indicator on the caller's thread, then runs
 * GetErCodeRequest on the IO dispatcher.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取 erCode
 */
class GetErCodeLoading(private val model: BaseLoadingViewModel, private val request: (suspend () -> BaseApiResult<*>?), private val viewModel: OrderViewModel) {
    suspend fun load() {
        model.showLoading(true)
        // Returns only after the request and its Main-thread handler complete.
        withContext(Dispatchers.IO) { GetErCodeRequest(model, request, viewModel).run() }
    }
}
