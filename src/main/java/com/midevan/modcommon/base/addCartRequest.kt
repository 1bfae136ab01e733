/*
 * Invokes the request on the current dispatcher, then hands its outcome back on the main thread: a
 * return value goes to addCartResult and a thrown exception goes to addCartFailure.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.net.BaseApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addCartRequest(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    viewModel: BaseCommonDataViewModel,
    liveData: MutableLiveData<Boolean>
) {

    // A null return from request counts as success and reaches addCartResult as null.
    kotlin.runCatching {
        request()
    }.onSuccess {
        // Main is needed because LiveData.value may only be set on the main thread, which
        // addCartFailure does.
        withContext(Dispatchers.Main) { addCartResult(model, it, viewModel, liveData) }
    }.onFailure {
        withContext(Dispatchers.Main) { addCartFailure(model, it, viewModel, liveData) }
    }

}
