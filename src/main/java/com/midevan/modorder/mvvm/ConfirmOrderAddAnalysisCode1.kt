package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult

/**
 * 提交订单成功后上报分析码（子订单 id）的请求
 */
internal class ConfirmOrderAddAnalysisCode1(
    private val viewModel: CheckOrderViewModel,
    private val subOrderId: String?,
    private val analysisCode: String?,
) {
    suspend operator fun invoke(): BaseApiResult<*> =
        requestAddAnalysis(viewModel, null, subOrderId, false, analysisCode)
}
