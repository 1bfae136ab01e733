/*
 * Fetches equity dates and publishes them to the model, using an empty list when the call throws
 * or data is null; codes 403 and 703 also start a login check.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.entry.equity.EquityDateBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 *  权益期数 网络请求地方内容
 **/
internal class GetEquityDateRequest(
    private val request: suspend () -> BaseApiResult<List<EquityDateBean>>?,
    private val model: EquityModel
) {
    /**
     * Sets LiveData value directly, so call it on the main thread.
     */
    suspend fun run() {
        kotlin.runCatching {
            request()
        }.onSuccess {
            it?.let { res ->
                if (res.code != 0) {
                    ToastUtils.showShort(res.msg)
                }
                // Data is still published afterward; the login callback is a no-op.
                if (res.code == 403 || res.code == 703) {
                    //账号异常或者未登录 重新登录
                    LoginHelper.checkLogin(false, LoginCheckCallback)
                }
                model.equityDate.value = res.data ?: mutableListOf()
            } ?: let {
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            model.equityDate.value = mutableListOf()
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
