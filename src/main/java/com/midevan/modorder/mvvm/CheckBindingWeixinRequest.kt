/*
 * Fetches WeChat binding info and passes the response data to action, cast to
 * UserBindingWeixinBean?, even when the code is nonzero. Any nonzero code toasts the server
 * message, and codes 403 or 703 also run a login check with the no-op callback.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.user.UserBindingWeixinBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 查询微信绑定信息，结果通过 action 回调
 *
 * @param request suspend () -> BaseApiResult<*>?
 * @param action 接收绑定信息，请求异常时为 null
 * @receiver OrderViewModel
 */
suspend fun OrderViewModel.checkBindingWeixinRequest(
    request: suspend () -> BaseApiResult<*>?,
    action: (UserBindingWeixinBean?) -> Unit
) {
    val result = runCatching {
        request()
    }
    if (result.isSuccess) {
        // When the request returns null, only a toast appears and action is never called, so the
        // caller gets no callback at all.
        result.getOrNull()?.let {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                //403、703 时检查登录状态
                LoginHelper.checkLogin(false, CheckBindingWeixinLoginCallback)
            }
            action.invoke(it.data as UserBindingWeixinBean?)
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }
    result.exceptionOrNull()?.let {
        action.invoke(null)
        ALog.d("viewModelScope.launch:error  $it")
    }
}
