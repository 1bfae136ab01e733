/*
 * Begins an add-to-cart call by showing loading on the caller's dispatcher. It then runs
 * addCartRequest on the IO dispatcher, suspending until the request and its result handling
 * complete.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.net.BaseApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addCartLoading(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    viewModel: BaseCommonDataViewModel,
    liveData: MutableLiveData<Boolean>
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        addCartRequest(model, request, viewModel, liveData)
    }
}
