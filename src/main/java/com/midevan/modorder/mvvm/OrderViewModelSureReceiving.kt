package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the loading indicator, then runs the receipt confirmation request on the IO dispatcher.
suspend fun BaseLoadingViewModel.sureReceivingRequest(
    request: suspend () -> BaseApiResult<*>?,
    orderViewModel: OrderViewModel
) {
    // Called before switching dispatchers, so it runs on the caller's context.
    showLoading(true)
    // The caller suspends until the request finishes, and the loading indicator is never hidden in
    // this function.
    withContext(Dispatchers.IO) {
        sureReceivingRequest(request, this@sureReceivingRequest, orderViewModel)
    }
}
