/*
 * Sends a cart spec-change request on the IO dispatcher and reports the result back on Main. The
 * loading indicator is turned on first and turned off on both success and failure. A non-zero code
 * or a null result shows a toast. Code 0 sets cartViewModel.changeGoodsSpec to dataObject.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun changeCartGoodsSpecRequest(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    cartViewModel: CartViewModel,
    dataObject:ShoppingCarListBean.GoodsInfoBean
){
    model.showLoading(true)
    withContext(Dispatchers.IO){
        runCatching {
            request()
        }.onSuccess { httpResult ->
            withContext(Dispatchers.Main){
                model.showLoading(false)
                httpResult?.let {
                    if (httpResult.code != 0) {
                        ToastUtils.showShort(httpResult.msg)
                    }
                    if (httpResult.code==0){
                        cartViewModel.changeGoodsSpec.value = dataObject
                    }
                }?:ToastUtils.showShort("数据解析异常")
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main){
                // Exceptions thrown by request are only logged, so the user sees no toast and
                // changeGoodsSpec is not updated.
                model.showLoading(false)
                ALog.d("viewModelScope.launch:error  $e")
            }
        }
    }
}
