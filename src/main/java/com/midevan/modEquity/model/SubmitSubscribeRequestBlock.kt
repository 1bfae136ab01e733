/*
 * Runs the subscribe request and routes its outcome on the main dispatcher: a returned result goes
 * to the success block, and any thrown Throwable goes to the error block.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交预约
 */
class SubmitSubscribeRequestBlock(
    private val request: suspend () -> BaseApiResult<*>,
    private val model: BaseLoadingViewModel,
    private val equityModel: EquityModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching also catches cancellation exceptions, so a cancelled request reaches the
        // error block.
        runCatching {
            request()
        }.onSuccess {
            withContext(Dispatchers.Main) {
                SubmitSubscribeSuccessBlock(model, it, equityModel).invoke(this)
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                SubmitSubscribeErrorBlock(model, it, equityModel).invoke(this)
            }
        }
    }
}
