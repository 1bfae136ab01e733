/*
 * Runs the supplied suspend request and writes data?.records into model.balanceList. A non-zero
 * code shows its msg as a toast, and 403 or 703 also call LoginHelper.checkLogin. A thrown
 * exception is logged and sets the list to null.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.entry.mine.BalanceListBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 获取用户的余额列表
 */
suspend fun getUserBalanceListHttpRequest(request: suspend () -> BaseApiResult<BalanceListBean>?, model: BalanceViewModel) {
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
        // Nothing here returns, so after the login check the code still reaches the assignment
        // below and publishes data?.records.
        if (it.code == 403 || it.code == 703) {
            LoginHelper.checkLogin(false, getUserBalanceListLoginCallback)
        }
        // 正常拿到数据
        model.balanceList.value = it.data?.records
    }.onFailure {
        model.balanceList.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
