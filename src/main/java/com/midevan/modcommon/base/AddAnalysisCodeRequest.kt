/*
 * Builds and sends the analysis-code request, and runs a given request so that its outcome goes to
 * the success or failure handler on the main thread.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.common.AnalysisBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.api.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param isAddToCart ture 加入购物车分析码 false 购买分析码
 *
 * 进行分析的请求，返回请求结果
 * */
suspend fun addAnalysisCodeRequest(
    api: ServiceApi,
    cardId: String?,
    subOrderId: String?,
    isAddToCart: Boolean,
    code: String
): BaseApiResult<BaseRow<String>> {
    // A non-empty cardId wins over subOrderId, and the type is "1" for add-to-cart and "2" for
    // purchase; for example, cardId "" with isAddToCart false sends subOrderId and "2".
    return api.addAnalysis(
        AnalysisBean(
            if (cardId.isNullOrEmpty().not()) cardId else subOrderId,
            if (isAddToCart) "1" else "2",
            code
        )
    )
}

suspend fun addAnalysisCodeRequest(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    liveData: MutableLiveData<Boolean>
){

    // Exceptions from request go to the failure handler instead of to the caller.
    kotlin.runCatching {
        request()
    }.onSuccess {
        withContext(Dispatchers.Main) { addAnalysisCodeSuccess(model, it, liveData) }
    }.onFailure {
        withContext(Dispatchers.Main) { addAnalysisCodeFailure(model, it, liveData) }
    }
}

