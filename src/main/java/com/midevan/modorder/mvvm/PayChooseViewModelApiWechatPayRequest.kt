/*
 * Runs a WeChat pay request and writes its data to the model's wechatResult as a WeChatPayBean. A
 * nonzero code toasts the server message, and 403 or 703 calls LoginHelper.checkLogin. A thrown
 * error publishes null and logs it.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.order.WeChatPayBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun payChooseApiWechatPayRequest(request: suspend () -> BaseApiResult<*>, model: PayChooseViewModel) {
    val result = runCatching { request() }
    result.onSuccess {
        val res = result.getOrNull()
        if(res != null){
            if(res.code != 0){
                ToastUtils.showShort(res.msg)
            }
            if(res.code == 403 || res.code == 703) {
                LoginHelper.checkLogin(false){}
            }
            when(res.code){
                else -> {
                    // Assigned for every code because there is only an else branch, so observers
                    // must handle null data after a failed code.
                    model.wechatResult.value = res.data as WeChatPayBean?
                }
            }
        }else{
            ToastUtils.showShort("数据解析异常")
        }
    }
    result.onFailure {
        model.wechatResult.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
