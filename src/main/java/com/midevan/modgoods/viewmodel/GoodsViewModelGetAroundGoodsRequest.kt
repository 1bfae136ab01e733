/*
 * Runs the around-goods request on the ViewModel's coroutine scope and publishes the list to
 * aroundStoreGoodsResult, which is cleared to null if the call throws.
 */
package com.midevan.modgoods.viewmodel

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.goods.StoreGoodsBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

private fun GoodsViewModel.getAroundGoodsRequest(api: suspend () -> BaseApiResult<*>) {
    viewModelScope.launch {
        // runCatching covers only the api call, so the toasts and the cast below run outside it.
        val result = kotlin.runCatching { api() }
        result.onSuccess {
            it?.apply {
                if (code != 0) {
                    ToastUtils.showShort(msg)
                }
                if (code == 403 || code == 703) {
                    LoginHelper.checkLogin(false, GoodsViewModelGetAroundGoodsLoginCallback)
                }
                when (code) {
                    0 -> {
                    }
                }
                // This is assigned for every non-null response, so a nonzero code still replaces
                // the list with whatever data holds.
                aroundStoreGoodsResult.value = data as List<StoreGoodsBean>?
            } ?: kotlin.run {
                ToastUtils.showShort("数据解析异常")
            }
        }
        result.onFailure {
            aroundStoreGoodsResult.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }

}
