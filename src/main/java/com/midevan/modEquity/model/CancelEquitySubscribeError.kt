/*
 * Handles a failed cancel-subscription call: hides the loading indicator, posts false to the
 * model's cancel status and logs the error.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.utils.ALog

/**
 *  取消预约权益订阅 失败 执行内容
 **/
internal class CancelEquitySubscribeError(
    private val loadingModel: BaseLoadingViewModel,
    private val error: Throwable?,
    private val model: EquityModel
) {
    fun run() {
        loadingModel.showLoading(false)
        model.cancelSubscribeStatus.value = false
        ALog.d("viewModelScope.launch:error  $error")
    }
}
