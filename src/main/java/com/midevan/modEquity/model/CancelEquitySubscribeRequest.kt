/*
 * Runs the cancel request, catching anything it throws, then hands the result or error to the
 * matching handler on the Main dispatcher.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  取消权益订阅 网络请求地方内容
 **/
internal class CancelEquitySubscribeRequest(
    private val request: suspend () -> BaseApiResult<*>?,
    private val loadingModel: BaseLoadingViewModel,
    private val model: EquityModel
) {
    suspend fun run() {
        kotlin.runCatching {
            request()
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                CancelEquitySubscribeSuccess(loadingModel, result, model).run()
            }
        }.onFailure { error ->
            withContext(Dispatchers.Main) {
                CancelEquitySubscribeError(loadingModel, error, model).run()
            }
        }
    }
}
