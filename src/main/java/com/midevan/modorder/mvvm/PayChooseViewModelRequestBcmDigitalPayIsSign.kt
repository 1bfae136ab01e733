/*
 * Runs a suspending request and reports through isSign whether the response data is exactly true;
 * no view model state is touched.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun requestBcmDigitalPayIsSign(
    request: suspend () -> BaseApiResult<*>,
    isSign: (Boolean) -> Unit
) {
    runCatching {
        request()
    }.onSuccess {
        if (null != it) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            // Null, false or non-Boolean data all give false; for example, code 0 with data "yes"
            // reports false.
            isSign.invoke(it.data == true)
        } else {
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        // A thrown exception is logged and reported as false.
        isSign.invoke(false)
        ALog.d("viewModelScope.launch:error  $it")
    }
}
