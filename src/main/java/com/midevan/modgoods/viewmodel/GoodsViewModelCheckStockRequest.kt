/*
 * Launches a stock check on the ViewModel's coroutine scope and publishes the sold-out result to
 * goodsSoldoutResult, which is set to null when the call throws. Any nonzero code shows the server
 * message as a toast, and codes 403 and 703 also call LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.goods.GoodsSoldoutBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

private fun GoodsViewModel.checkStockRequest(api: suspend () -> BaseApiResult<*>) {

    viewModelScope.launch {
        val result = kotlin.runCatching { api() }
        result.onSuccess {
            it?.apply {
                if (code != 0) {
                    ToastUtils.showShort(msg)
                }
                if (code == 403 || code == 703) {
                    LoginHelper.checkLogin(false) {

                    }
                }
                when (code) {
                    0 -> {

                    }
                }
                // The data is published whatever the code is, so an error response still
                // overwrites the previous value.
                goodsSoldoutResult.value = data as GoodsSoldoutBean?
            } ?: kotlin.run {
                ToastUtils.showShort("数据解析异常")
            }
        }
        result.onFailure {
            goodsSoldoutResult.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
