/*
 * Runs one order time intention request: toasts any nonzero code's message, checks login on 403 or
 * 703, and starts the view model timer.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GetOrderTimeIntentionRequest(
    private val request: suspend () -> BaseApiResult<String>?,
    private val model: PayChooseViewModel
) {
    suspend operator fun invoke() {
        val result = runCatching {
            request.invoke()
        }

        result.onSuccess {
            it?.let {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }

                if (it.code == 403 ||
                    it.code == 703) {
                    LoginHelper.checkLogin(false) {
                    }
                }

                // Data is divided by 1000 first, so "90000" calls startTimer(90).
                it.data?.let { data ->
                    model.startTimer(data.toLong() / 1000)
                }
                // Keeps the let result non-null so a missing data field never triggers the
                // parse-error toast below.
                Unit
            } ?: ToastUtils.showShort("数据解析异常")
        }

        result.onFailure {
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
