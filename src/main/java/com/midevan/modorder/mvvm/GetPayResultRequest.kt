/*
 * Makes one pay result query. It toasts any nonzero code's message and checks login on 403 or 703.
 * Only when data is true does it cancel the view model's repeated query and set payResult to true.
 * A null response shows a parse-error toast, and a thrown failure is only logged.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GetPayResultRequest(
    private val request: suspend () -> BaseApiResult<Boolean>?,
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

                // False or null data leaves the result query running.
                if (it.data == true) {
                    model.cancelPayResultTask()      // 取消查询
                    model.payResult.value = it.data
                }
            } ?: ToastUtils.showShort("数据解析异常")
        }

        result.onFailure {
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
