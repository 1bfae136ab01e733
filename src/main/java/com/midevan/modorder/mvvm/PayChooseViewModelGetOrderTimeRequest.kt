/*
 * Fetches an order time and starts the model's countdown from it. Nonzero codes are toasted, and
 * 403 or 703 calls LoginHelper.checkLogin. A thrown error is only logged, and no timer starts.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun payChooseGetOrderTimeRequest(request: suspend () -> BaseApiResult<*>, model: PayChooseViewModel) {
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
            // The data string is divided by 1000 before startTimer, so for example "90000" gives
            // 90. Null data skips the timer.
            when(res.code){
                else -> {
                    (res.data as String?)?.let {  model.startTimer(it.toLong() / 1000) }
                }
            }
        }else{
            ToastUtils.showShort("数据解析异常")
        }
    }
    result.onFailure {
        ALog.d("viewModelScope.launch:error  $it")
    }
}
