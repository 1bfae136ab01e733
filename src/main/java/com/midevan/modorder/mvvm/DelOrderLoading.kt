/*
 * Starts order deletion: turns on the loading indicator, then runs DelOrderRequest on the IO
 * dispatcher.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除订单
 */
class DelOrderLoading(private val model: BaseLoadingViewModel, private val request: (suspend () -> BaseApiResult<*>?), private val viewModel: OrderViewModel) {
    suspend fun load() {
        model.showLoading(true)
        // Suspends until both the request and its Main-thread result handling finish.
        withContext(Dispatchers.IO) { DelOrderRequest(model, request, viewModel).run() }
    }
}
