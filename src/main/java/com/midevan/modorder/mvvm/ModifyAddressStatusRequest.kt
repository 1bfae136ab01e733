/*
 * Runs a suspending request and reports the returned review status through resultAction.
 * runCatching catches any exception from the request, logs it and reports a null status. A
 * non-null result shows its message when code is not 0 and starts a login check on 403 or 703.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.order.ModifyDeliveryDetailBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun modifyAddressStatusRequest(request: suspend () -> BaseApiResult<ModifyDeliveryDetailBean>?, resultAction: (status: Int?) -> Unit) {
    runCatching { request.invoke() }
        .onSuccess {
            // A null result only shows the parse-error toast, and resultAction is not called.
            it?.let {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false, action = ModifyAddressStatusLoginAction)
                }
                // Reached for every non-null result, even on error codes, so the status may be
                // null.
                resultAction(it.data?.reviewStatus)
            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            resultAction(null)
            ALog.d("viewModelScope.launch:error  $it")
        }
}
