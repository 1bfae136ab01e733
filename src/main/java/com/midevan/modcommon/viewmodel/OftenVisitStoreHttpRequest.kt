/*
 * Runs a supplied suspend request for often-visited stores and publishes the list unformatted into
 * the view model's oftenVisitStoreList. runCatching catches any thrown exception; a non-zero code
 * shows the server message, and 403 or 703 also triggers a login check.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.base.BaseViewModelLoginCallback
import com.midevan.modcommon.entry.agrame.AMAOftenVisitStoreBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal class OftenVisitStoreHttpRequest(
    private val request: suspend () -> BaseApiResult<List<AMAOftenVisitStoreBean>?>?,
    private val viewModel: AgraMEViewModel,
) {

    suspend fun fetch() {
        val kotlinResult = runCatching {
            request.invoke()
        }

        if (kotlinResult.isSuccess) {
            val baseApiResult = kotlinResult.getOrNull()
            if (baseApiResult != null) {
                if (baseApiResult.code != 0) {
                    ToastUtils.showShort(baseApiResult.msg)
                }

                // 403 / 703: login required or expired
                if (baseApiResult.code == 403 || baseApiResult.code == 703) {
                    LoginHelper.checkLogin(false, BaseViewModelLoginCallback)
                }
                // A null data field becomes an empty list, so observers still receive a value.
                viewModel.oftenVisitStoreList.value = baseApiResult.data ?: mutableListOf()
            } else {
                // A null response shows a parse-error toast and leaves oftenVisitStoreList
                // unchanged.
                ToastUtils.showShort("数据解析异常")
            }
        }

        if (kotlinResult.isFailure) {
            // On an exception the list is cleared and the error is only logged.
            viewModel.oftenVisitStoreList.value = mutableListOf()
            val throwable = kotlinResult.exceptionOrNull()
            ALog.d("viewModelScope.launch:error  $throwable")
        }
    }
}
