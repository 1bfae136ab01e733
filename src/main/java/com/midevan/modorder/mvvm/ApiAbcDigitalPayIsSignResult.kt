/*
 * Checks whether the customer has signed up for Agricultural Bank digital yuan by running the
 * given suspend request. A non-zero code shows the server message, and code 403 or 703 also
 * triggers a login check. The callback gets the Boolean data, or false.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 判断当前客户是否签约农业银行数字人民币
 */
suspend fun apiAbcDigitalPayIsSignResult(request: suspend () -> BaseApiResult<*>,action: (result:Boolean) -> Unit) {
    runCatching {
        request()
    }.onSuccess { result ->
        result?.apply {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403 || code == 703) {
                //登录失效
                LoginHelper.checkLogin(false) {
                }
            }
            // The code is not checked here, so code 500 with data true still passes true.
            // Non-Boolean data passes false. A null result skips the callback.
            action((this.data as? Boolean) ?: false)
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // Only a request that throws ends up here.
        action(false)
        ALog.d("viewModelScope.launch:error  $it")
    }
}
