/*
 * Runs the supplied suspend request and writes data?.records into model.balanceTiXianRecord. Any
 * non-zero code shows its msg as a toast, and 403 or 703 also start a login check. An exception
 * logs the error and sets the value to null.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.entry.mine.BalanceListBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 获取提现记录
 */
suspend fun getBalanceTiXianRecordHttpRequest(request: suspend () -> BaseApiResult<BalanceListBean>?, model: BalanceViewModel) {
    // 正常对象包装一层，支持 try catch
    runCatching {
        request()
    }.onSuccess {
        if (it == null) {
            ToastUtils.showShort("数据解析异常")
            // A null result returns early, so balanceTiXianRecord keeps its previous value instead
            // of being cleared.
            return@onSuccess
        }
        if (it.code != 0) {
            ToastUtils.showShort(it.msg)
        }
        if (it.code == 403 || it.code == 703) {
            LoginHelper.checkLogin(false, getBalanceTiXianRecordLoginCallback)
        }
        // 正常拿到数据
        model.balanceTiXianRecord.value = it.data?.records
    }.onFailure {
        model.balanceTiXianRecord.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
