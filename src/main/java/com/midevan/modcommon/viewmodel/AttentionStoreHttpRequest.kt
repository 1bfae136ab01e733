/*
 * Runs a follow or unfollow request and publishes its outcome to attentionStoreState. A nonzero
 * code shows its msg as a toast, and code 403 or 703 also starts a login check.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.base.BaseViewModelHttpRequestCallback
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun AgraMEViewModel.attentionStoreHttpRequest(
    request: suspend () -> BaseApiResult<out Any?>
) {
    runCatching {
        request()
    }.onSuccess {
        if (it != null) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code in listOf(403, 703)) {
                LoginHelper.checkLogin(false, BaseViewModelHttpRequestCallback)
            }
            // True only for code 0. For example, code 703 toasts, checks login and stores false.
            attentionStoreState.value = (it.code == 0)
        } else {
            // A null result shows a parse-error toast and leaves attentionStoreState unchanged.
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // Any exception thrown by request is caught here and reported as false.
        attentionStoreState.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
