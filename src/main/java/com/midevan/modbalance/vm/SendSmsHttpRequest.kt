/*
 * Runs the supplied SMS request and reports the outcome in model.sendCode. Only code 0 shows a
 * success toast, calls model.startTimeCounter() and sets true. A null result leaves sendCode
 * unchanged, and an exception sets it to false.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 发送短信
 */
suspend fun sendSmsHttpRequest(request: suspend () -> BaseApiResult<*>?, model: BalanceViewModel) {
    // 正常对象包装一层，支持 try catch
    runCatching {
        request()
    }.onSuccess {
        if (it == null) {
            ToastUtils.showShort("数据解析异常")
            return@onSuccess
        }
        if (it.code != 0) {
            ToastUtils.showShort(it.msg)
        }
        if (it.code == 403 || it.code == 703) {
            LoginHelper.checkLogin(false, sendSmsLoginCallback)
        }
        // 正常拿到数据
        if (it.code == 0) {
            ToastUtils.showShort("发送成功")
            model.startTimeCounter()
        }
        // Any non-zero code, including 403 and 703, writes false here.
        model.sendCode.value = it.code == 0
    }.onFailure {
        model.sendCode.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
