package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * 上报分析码后再发布提交结果 resultBean（见 submitOrderWithLoading）
 */
internal class ConfirmOrderAddAnalysisCode2(
    private val model: BaseLoadingViewModel,
    private val request: ConfirmOrderAddAnalysisCode1,
    private val vm: CheckOrderViewModel,
    private val resultBean: BaseApiResult<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        submitOrderWithLoading(model, { request() }, vm, resultBean)
}
