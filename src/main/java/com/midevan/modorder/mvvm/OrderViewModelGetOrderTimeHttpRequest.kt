/*
 * Runs a suspend request that returns a time as a string and starts the view model's timer from
 * it. A non-zero code shows the server message, and 403 or 703 also trigger a login check. An
 * exception is only logged, so no timer starts.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

private fun OrderViewModel.getOrderTimeHttpRequest(request: suspend () -> BaseApiResult<String>?){
    viewModelScope.launch {
        kotlin.runCatching {
            request()
        }.onSuccess {

            it?.let { result ->
                if (result.code != 0) {
                    ToastUtils.showShort(result.msg)
                }

                if (result.code == 403 || result.code == 703) {
                    // 这两个错误码触发登录校验
                    LoginHelper.checkLogin(false) {}
                }

                // 返回的是毫秒时间戳，计时器按秒计
                val data = result.data
                if (data != null) {
                    // For example, "90000" becomes 90000 / 1000 = 90. A non-numeric string makes
                    // toLong throw here, inside onSuccess, which runs after runCatching has
                    // already returned.
                    startTimer(data.toLong() / 1000)
                }

            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
