/*
 * Runs a request that lists followed stores and appends any returned records to attentionStores.
 * It then posts an AttentionState tagged with from, which tells observers whether the call
 * succeeded with at least one record. A nonzero code shows its msg as a toast, and code 403 or 703
 * also starts a login check. A null result only shows a parse-error toast and posts no state.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.base.BaseViewModelHttpRequestCallback
import com.midevan.modcommon.entry.agrame.AttentionState
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun AgraMEViewModel.checkHaveAttentionStoreHttpRequest(
    from: String,
    request: suspend () -> BaseApiResult<BaseRow<StoreInfoBean>>
) {
    runCatching {
        request()
    }.onSuccess {
        (it?.run {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code in listOf(403, 703)) {
                LoginHelper.checkLogin(false, BaseViewModelHttpRequestCallback)
            }
            val state = (it.code == 0)
            // Records are appended, not replaced, so repeated calls accumulate entries in
            // attentionStores.
            this@checkHaveAttentionStoreHttpRequest.attentionStores.addAll(
                it.data?.records ?: mutableListOf()
            )
            // Code 0 with null data or empty records gives false. A nonzero code gives false even
            // when records came back.
            this@checkHaveAttentionStoreHttpRequest.isHaveAttentionStore.value = AttentionState(
                state && it != null && !it.data?.records.isNullOrEmpty(), from=from
            )
        }) ?: ToastUtils.showShort("数据解析异常")
    }.onFailure {
        this@checkHaveAttentionStoreHttpRequest.attentionStores.addAll(mutableListOf())
        // On failure a false state is still posted, so observers waiting on from get an answer.
        this@checkHaveAttentionStoreHttpRequest.isHaveAttentionStore.value = AttentionState(
            isHaveAttentionStore = false,
            from = from
        )
        ALog.d("viewModelScope.launch:error  $it")
    }
}
