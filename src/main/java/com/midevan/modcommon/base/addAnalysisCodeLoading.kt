/*
 * Starts a request by showing the loading indicator on the caller's dispatcher. It then runs
 * addAnalysisCodeRequest on the IO dispatcher and suspends until that finishes.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.net.BaseApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addAnalysisCodeLoading(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    liveData: MutableLiveData<Boolean>
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        addAnalysisCodeRequest(model, request, liveData)
    }
}
