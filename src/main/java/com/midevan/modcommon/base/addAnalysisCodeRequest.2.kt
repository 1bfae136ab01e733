package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.net.BaseApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addAnalysisCodeRequest(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult?,
    liveData: MutableLiveData<Boolean>
){

    // A thrown request, including cancellation, goes to the failure handler, which hides the
    // loading indicator.
    kotlin.runCatching {
        request()
    }.onSuccess {
        withContext(Dispatchers.Main) { addAnalysisCodeSuccess(model, it, liveData) }
    }.onFailure {
        withContext(Dispatchers.Main) { addAnalysisCodeFailure(model, it, liveData) }
    }
}
