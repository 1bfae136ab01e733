/*
 * Handles an order-submission result on the main thread. It hides loading and toasts the message
 * of any non-zero code. On code 0 it either publishes the submit bean to viewModel.orderId or,
 * when a subOrderId is present, launches a viewModelScope coroutine that runs the analysis-code
 * chain. Every code-0 result also posts a tracking event through EventBusUtils, and a null result
 * shows a fixed toast.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.goods.OrderSubmitBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

internal class ConfirmOrderResultHandler(
    private val loadingModel: BaseLoadingViewModel,
    private val result: BaseApiResult<OrderSubmitBean>?,
    private val viewModel: CheckOrderViewModel
) {
    fun handle() {
        loadingModel.showLoading(false)
        result?.let {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            when (it.code) {
                0 -> {
                    // Null data, or a null or empty subOrderId, takes the orderId branch; for
                    // example, subOrderId "" publishes the bean directly.
                    val subOrderId = (it.data as OrderSubmitBean?)?.subOrderId
                    if (subOrderId.isNullOrEmpty()) {
                        viewModel.orderId.value = it.data as OrderSubmitBean?
                    } else {
                        // The analysis code is read before launch, so the coroutine uses the value
                        // current when handle runs.
                        val analysisCode = AnalysisUtil.getAnalysisCode()
                        // exceptionHandler receives exceptions thrown inside the launched block,
                        // so they do not reach the caller of handle.
                        viewModel.viewModelScope.launch(exceptionHandler) {
                            ConfirmOrderAddAnalysisCode2(
                                viewModel,
                                ConfirmOrderAddAnalysisCode1(
                                    viewModel = viewModel,
                                    subOrderId = (it.data as OrderSubmitBean?)?.subOrderId,
                                    analysisCode = analysisCode
                                ),
                                viewModel,
                                it,
                            ).invoke(this)
                        }
                    }
                    // Runs for every code-0 result, whichever branch above was taken.
                    addBuryingPoint(
                        type = "103029", value = (it.data as OrderSubmitBean?)?.orderCommitId
                    )
                }
            }
        } ?: ToastUtils.showShort("数据解析异常")
    }

    /**
     * The only caller passes just type and value, so the default locationCode and focusId always
     * apply. value is null when data or orderCommitId is missing.
     */
    private fun addBuryingPoint(
        type: String,
        locationCode: String = "104095",
        focusId: String = "105000027",
        value: String?
    ) {
        // The posted content is type and value serialized by parseToContent, traced with
        // TraceUUIDStrategy.CACHE_OR_NONE.
        EventBusUtils.post(
            BuryingPointModel(
                type, locationCode, focusId,
                BuryingPointModel.TypeAndValue(
                    type,
                    value = value
                ).parseToContent(),
                traceUUIDStrategy = TraceUUIDStrategy.CACHE_OR_NONE
            )
        )
    }
}
