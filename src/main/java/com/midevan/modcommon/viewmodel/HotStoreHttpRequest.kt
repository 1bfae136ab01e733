/*
 * Runs a supplied suspend request for hot stores and publishes the formatted list into the view
 * model's hotStoreBeanList. runCatching catches any thrown exception, and the success and failure
 * branches are mutually exclusive.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.base.BaseViewModelLoginCallback
import com.midevan.modcommon.entry.agrame.AMAHotStoreBean
import com.midevan.modcommon.entry.agrame.formatHotStoreGoods
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal class HotStoreHttpRequest(
    private val request: suspend () -> BaseApiResult<List<AMAHotStoreBean>?>?,
    private val viewModel: AgraMEViewModel,
) {

    suspend fun fetch() {
        val kotlinResult = runCatching {
            request.invoke()
        }

        if (kotlinResult.isSuccess) {
            val baseApiResult = kotlinResult.getOrNull()
            if (baseApiResult != null) {
                // A non-zero code still falls through to the list update below, so the screen
                // shows whatever data came back alongside the toast.
                if (baseApiResult.code != 0) {
                    ToastUtils.showShort(baseApiResult.msg)
                }

                // 403 / 703: login required or expired
                if (baseApiResult.code == 403 || baseApiResult.code == 703) {
                    LoginHelper.checkLogin(false, BaseViewModelLoginCallback)
                }

                // A null data field is formatted as an empty list, so observers still receive a
                // value.
                viewModel.hotStoreBeanList.value =
                    formatHotStoreGoods(baseApiResult.data ?: mutableListOf())
            } else {
                ToastUtils.showShort("数据解析异常")
            }
        }

        if (kotlinResult.isFailure) {
            // On an exception the list is reset to formatted empty data so the UI clears, and the
            // error is only logged.
            viewModel.hotStoreBeanList.value = formatHotStoreGoods(mutableListOf())
            val throwable = kotlinResult.exceptionOrNull()
            ALog.d("viewModelScope.launch:error  $throwable")
        }
    }
}
