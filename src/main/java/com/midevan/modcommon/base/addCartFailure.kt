/*
 * Closes out a failed add-to-cart request by hiding loading and posting false to both liveData and
 * the shared viewModel's addCartLiveData, then logging the error.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.utils.ALog

fun addCartFailure(
    model: BaseLoadingViewModel,
    it: Throwable,
    viewModel: BaseCommonDataViewModel,
    liveData: MutableLiveData<Boolean>
) {
    model.showLoading(false)
    liveData.value=false
    viewModel. addCartLiveData.value = false
    ALog.d("viewModelScope.launch:error  $it")
}
