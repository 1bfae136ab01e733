/*
 * Runs a suspending coupon-list request on the IO dispatcher after turning loading on. It then
 * switches to the main thread to pass the result, or the thrown error, with the data callback to a
 * success or error handler.
 */
package com.midevan.modcart.mvvm

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CartViewModel.loadEnableCouponList(
    request: suspend () -> BaseApiResult<*>,
    data: (Any?) -> Unit
) = viewModelScope.launch {
    showLoading(true)
    withContext(Dispatchers.IO) {
        // runCatching turns any exception from the request into a failure, so it reaches the error
        // handler.
        runCatching { request() }
            .onSuccess {
                withContext(Dispatchers.Main) { EnableCouponListSuccess(this@loadEnableCouponList, it, data)() }
            }
            .onFailure {
                withContext(Dispatchers.Main) { EnableCouponListError(this@loadEnableCouponList, it, data)() }
            }
    }
}
