/*
 * Fetches the private channel configuration and publishes it to the view model's
 * privateChannelConfigResult. It first toasts any nonzero code's message and checks login on 403
 * or 703.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.comment.PrivateChannelBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GetPrivateChannelRequest(
    private val request: suspend () -> BaseApiResult<PrivateChannelBean>?,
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

                // Data is published even when the code is an error, so observers may receive null
                // here.
                model.privateChannelConfigResult.value = it.data
            } ?: ToastUtils.showShort("数据解析异常")
        }

        result.onFailure {
            // A thrown request also clears the result, while a null response only shows a toast.
            model.privateChannelConfigResult.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
