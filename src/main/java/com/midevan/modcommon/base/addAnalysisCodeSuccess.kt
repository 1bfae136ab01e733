/*
 * Finishes a request that returned normally by hiding loading and showing result.msg when code is
 * nonzero. It posts true for any non-null result, so code 1 still posts true.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

fun addAnalysisCodeSuccess(
    model: BaseLoadingViewModel,
    result: BaseApiResult<*>?,
    liveData: MutableLiveData<Boolean>
) {
    model.showLoading(false)
    result?.let {
        if (result.code != 0)
            ToastUtils.showShort(result.msg)
        liveData.value=true
    } ?: kotlin.run {
        // A null result only shows this toast and leaves liveData unchanged.
        ToastUtils.showShort("数据解析异常")
    }

}
