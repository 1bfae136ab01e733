/*
 * Runs the base-guarantee request on the ViewModel's coroutine scope and writes the list to
 * guarantees, which is cleared to null when the call throws. Any nonzero code shows the server
 * message as a toast, and codes 403 and 703 also call checkLogin.
 */
package com.midevan.modgoods.viewmodel

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.goods.GoodsBaseGuarantee
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

private fun GoodsViewModel.getBaseGuaranteeRequest(api: suspend () -> BaseApiResult<*>) {
    viewModelScope.launch {
        val result = kotlin.runCatching { api() }
        result.onSuccess {
            it?.apply {
                if (code != 0) {
                    ToastUtils.showShort(msg)
                }
                if (code == 403 || code == 703) {
                    LoginHelper.checkLogin(false, GoodsViewModelGetBaseGuaranteeLoginCallback)
                }
                when (code) {
                    0 -> {

                    }
                }
                guarantees.value = data as List<GoodsBaseGuarantee>?
            } ?: kotlin.run {
                // This runs only when the api lambda yields null; it shows a fixed parse-error
                // toast and leaves guarantees unchanged.
                ToastUtils.showShort("数据解析异常")
            }
        }
        result.onFailure {
            guarantees.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }

}
