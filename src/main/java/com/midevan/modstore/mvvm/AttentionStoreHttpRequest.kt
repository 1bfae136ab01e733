/*
 * Runs a follow-store request and turns its outcome into a boolean callback. Any non-zero code
 * shows the server message as a toast, and codes 403 or 703 also call
 * LoginHelper.checkLogin(false).
 */
package com.midevan.modstore.mvvm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 关注店铺
 */
suspend fun attentionStoreHttpRequest(
    request: suspend () -> BaseApiResult<*>?,
    onResult: (result: Boolean) -> Unit
) {
    runCatching { request() }
        .onSuccess {
            if (it != null) {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false) { }
                }
                // Only code 0 counts as success. For example, code 703 shows a toast, calls
                // checkLogin, then reports false.
                onResult.invoke(it.code == 0)
            } else {
                ToastUtils.showShort("数据解析异常")
            }
        }
        .onFailure {
            onResult.invoke(false)
            ALog.d("viewModelScope.launch:error  $it")
        }
}
