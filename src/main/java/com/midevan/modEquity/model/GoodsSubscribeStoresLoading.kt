/*
 * Runs a suspending request on the IO dispatcher while the loading indicator is shown, then
 * switches to Main to hide it and store the result in subscribeStores. A non-zero code shows its
 * message as a toast but still stores the data. A null result shows a fixed toast and leaves
 * subscribeStores unchanged. A thrown exception stores an empty list and logs it.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.equity.GoodsSubscribeStores
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EquityModel.goodsSubscribeStoresLoading(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        runCatching {
            request.invoke()
        }.onSuccess {
            // Hiding the loader and assigning subscribeStores both happen on Main, after the IO
            // work has finished.
            withContext(Dispatchers.Main) {
                model.showLoading(false)
                if (it != null) {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    // Null data becomes an empty list, so subscribeStores is set to a non-null
                    // list on success.
                    subscribeStores.value =
                        (it.data as List<GoodsSubscribeStores>?) ?: arrayListOf()
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main) {
                model.showLoading(false)
                subscribeStores.value = arrayListOf()
                ALog.d("viewModelScope.launch:error  $e")
            }
        }
    }
}
