/*
 * Runs a suspending request and passes its data, cast to a nullable CitizenOrderData, to the
 * result callback, or null when the request throws.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.order.CitizenOrderData
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

private suspend fun requestCitizenOrder(
    request: suspend () -> BaseApiResult<Any>,
    result: ((CitizenOrderData?) -> Unit)
) {
    runCatching {
        request()
    }.onSuccess {
        if (null != it) {
            // A nonzero code toasts the server message, and 403 or 703 also calls
            // LoginHelper.checkLogin(false); result is still invoked afterwards.
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false) {}
            }
            result.invoke(it.data as CitizenOrderData?)
        } else {
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        result.invoke(null)
        ALog.d("viewModelScope.launch:error  $it")
    }
}
