/*
 * Runs a payment-list request and writes the outcome to the model's payChooseResult. A nonzero
 * code shows the server message as a toast, and 403 or 703 also calls LoginHelper.checkLogin. A
 * thrown error sets the result to null and is logged.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.order.PayChoose
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun payChooseApiPayListRequest(request: suspend () -> BaseApiResult<*>, model: PayChooseViewModel) {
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
                    // The when has only an else branch, so any code, including an error code,
                    // still casts data to a PayChoose list and publishes it.
                    model.payChooseResult.value = res.data as List<PayChoose>?
                }
            }
        }else{
            ToastUtils.showShort("数据解析异常")
        }
    }
    result.onFailure {
        model.payChooseResult.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
