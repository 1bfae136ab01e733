/*
 * Fetches VIP card rule text: the request runs on the IO dispatcher behind a loading indicator,
 * then the main thread hides the indicator and publishes the outcome to vipCardRuleMsg.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckOrderViewModel.loadVipCardRule(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        kotlin.runCatching {
            request.invoke()
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                model.showLoading(false)
                if (result != null) {
                    if (result.code != 0) {
                        ToastUtils.showShort(result.msg)
                    }
                    // Stored even when the code is non-zero; a payload that is not a String
                    // becomes null.
                    vipCardRuleMsg.value = result.data as? String
                } else {
                    // vipCardRuleMsg keeps its previous value here, unlike the failure branch,
                    // which clears it.
                    ToastUtils.showShort("数据解析异常")
                }
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main) {
                model.showLoading(false)
                vipCardRuleMsg.value = null
                ALog.d("viewModelScope.launch:error  $e")
            }
        }
    }
}
