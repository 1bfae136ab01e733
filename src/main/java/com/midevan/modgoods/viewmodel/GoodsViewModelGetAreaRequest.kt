/*
 * Runs an address request on the ViewModel's coroutine scope and stores the list in areaList only
 * when the code is 0. Any nonzero code shows the server message as a toast, and codes 403 and 703
 * also call checkLogin with the shared empty callback.
 */
package com.midevan.modgoods.viewmodel

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

private fun GoodsViewModel.getAreaRequest(api: suspend () -> BaseApiResult<*>) {

    viewModelScope.launch {
        val result = kotlin.runCatching { api() }
        result.onSuccess {
            it?.apply {
                if (code != 0) {
                    ToastUtils.showShort(msg)
                }
                if (code == 403 || code == 703) {
                    LoginHelper.checkLogin(false, GoodsViewModelGetAreaLoginCallback)
                }
                when (code) {
                    0 -> {
                        // areaList keeps its old value on any nonzero code and when the call
                        // throws.
                        areaList.value = data as List<AddressBean>?
                    }
                }
            } ?: kotlin.run {
                ToastUtils.showShort("数据解析异常")
            }
        }
        result.onFailure {
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
