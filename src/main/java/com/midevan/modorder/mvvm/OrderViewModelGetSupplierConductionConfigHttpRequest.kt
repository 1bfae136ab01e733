/*
 * Runs a suspend request for a PrivacyConfigBean and publishes its data through privacyConfig. A
 * non-zero code shows the server message, and 403 or 703 also trigger a login check.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.order.PrivacyConfigBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

private fun OrderViewModel.getSupplierConductionConfigHttpRequest(request: suspend () -> BaseApiResult<PrivacyConfigBean>?){
    viewModelScope.launch {
        kotlin.runCatching {
            request()
        }.onSuccess {
            it?.let { result ->
                if (result.code != 0) {
                    ToastUtils.showShort(result.msg)
                }

                if (result.code == 403 || result.code == 703) {
                    // 这两个错误码触发登录校验
                    LoginHelper.checkLogin(false) {}
                }
                // The data is stored regardless of code, so an error response carrying null data
                // clears the previous config.
                privacyConfig.value = result.data

            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            // An exception also clears privacyConfig, while a null result leaves the old value in
            // place.
            privacyConfig.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
