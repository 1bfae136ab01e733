/*
 * Closes out a failed request by hiding the loading indicator, posting true to liveData even on
 * error, and logging the throwable.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.utils.ALog

fun addAnalysisCodeFailure(
    model: BaseLoadingViewModel,
    it: Throwable,
    liveData: MutableLiveData<Boolean>
) {
    model.showLoading(false)
    liveData.value = true
    ALog.d("viewModelScope.launch:error  $it")
}
