/*
 * Runs a suspend request for a list of TradeTemplateSelfDtos and passes the list to the caller's
 * listAction callback instead of storing it in the view model. A non-zero code shows the server
 * message, and 403 or 703 also trigger a login check.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

private fun OrderViewModel.getShopListHttpRequest(request: suspend () -> BaseApiResult<MutableList<TradeTemplateSelfDtos>?>?, listAction: (MutableList<TradeTemplateSelfDtos>?) -> Unit){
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

                // The callback runs even when code is non-zero, so it may receive null data.
                listAction(result.data)

            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            // An exception still calls listAction with null. A null result only shows the toast
            // and never calls the callback.
            listAction(null)
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
