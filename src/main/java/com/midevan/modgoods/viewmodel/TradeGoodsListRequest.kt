/*
 * Runs a suspending trade-goods list request and publishes its data to tradeGoodsListResult.
 * Non-zero codes also show the server message as a toast, and codes 403 and 703 additionally call
 * LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.cart.AddTradeGoodsBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun GoodsViewModel.tradeGoodsListRequest(request: suspend () -> BaseApiResult<BaseRow<AddTradeGoodsBean>>?) {
        // runCatching catches any Throwable from request(), so a thrown error never escapes this
        // function.
        runCatching { request() }
            .onSuccess {
                // A null response leaves tradeGoodsListResult untouched and only shows a toast.
                it?.let {
                    when (it.code) {
                        0 -> {
                            tradeGoodsListResult.value = it.data
                        }

                        // Data is still published on these codes, even though they are treated as
                        // errors.
                        403, 703 -> {
                            ToastUtils.showShort(it.msg)
                            LoginHelper.checkLogin(false) {}
                            tradeGoodsListResult.value = it.data
                        }

                        else -> {
                            ToastUtils.showShort(it.msg)
                            tradeGoodsListResult.value = it.data
                        }
                    }
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                // On failure the result is set to null rather than kept, so observers see the
                // previous list cleared.
                tradeGoodsListResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
}
