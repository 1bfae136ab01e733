/*
 * Runs a card-pay request and reduces its outcome to a Boolean on the model's payResult. The value
 * is true only for code 0, and false for any other code or a thrown error. A nonzero code also
 * toasts the server message, and 403 or 703 calls LoginHelper.checkLogin.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun payChooseApiTongxiangCardPayRequest(request: suspend () -> BaseApiResult<*>, model: PayChooseViewModel) {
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
                0 -> {model.payResult.value = true}
                else -> {
                    model.payResult.value = false
                }
            }
        }else{
            // A null response only shows a toast and leaves payResult unchanged, unlike the
            // failure path.
            ToastUtils.showShort("数据解析异常")
        }
    }
    result.onFailure {
        model.payResult.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
