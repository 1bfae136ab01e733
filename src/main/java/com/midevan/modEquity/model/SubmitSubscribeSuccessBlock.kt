/*
 * Holds a loading view model, an API result and an EquityModel, and invoking it as a suspend
 * function passes the first two to EquityModel.submitSubscribeInfoSuccess.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import kotlinx.coroutines.CoroutineScope

class SubmitSubscribeSuccessBlock(
    private val model: BaseLoadingViewModel,
    private val result: BaseApiResult<*>?,
    private val equityModel: EquityModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        equityModel.submitSubscribeInfoSuccess(model, result)
    }
}
