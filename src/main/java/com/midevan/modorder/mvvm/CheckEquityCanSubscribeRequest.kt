/*
 * Asks, through block on the IO dispatcher, whether an equity can be booked. It then switches to
 * Main, hides loading and posts an EquityCanSubscribeBean with the passed identifiers to the view
 * model's LiveData.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.equity.EquityCanSubscribeBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//检测是否可以预约
suspend fun checkEquityCanSubscribeRequest(loadingModel: BaseLoadingViewModel,
                                      block: suspend () -> BaseApiResult<*>?,viewModel:OrderViewModel,exchangeCardId:String,powerId:String,equityName:String) {
    // Loading goes on before the switch to IO, and every branch below turns it off on Main.
    loadingModel.showLoading(true)
    withContext(Dispatchers.IO) {
        // Exceptions from block go to the failure branch, which posts false, rather than reaching
        // the caller.
        val result = kotlin.runCatching { block() }
        result.fold(
            {
                withContext(Dispatchers.Main) {
                    loadingModel.showLoading(false)
                    if (it != null) {
                        if (it.code != 0) {
                            ToastUtils.showShort(it.msg)
                        }
                        // Only code 0 means bookable; for example, code 1 shows msg and posts
                        // false.
                        val canSubscribe = it.code == 0

                        viewModel.getCheckEquityCanSubscribe().value = EquityCanSubscribeBean(canSubscribe,exchangeCardId,powerId,equityName)

                    } else {
                        // A null result posts nothing, so observers get no update.
                        ToastUtils.showShort("数据解析异常")
                    }
                }
            },
            {
                withContext(Dispatchers.Main) {
                    loadingModel.showLoading(false)
                    viewModel.getCheckEquityCanSubscribe().value = EquityCanSubscribeBean(false,exchangeCardId,powerId,equityName)
                    ALog.d("viewModelScope.launch:error  $it")
                }
            }

        )
    }
}
