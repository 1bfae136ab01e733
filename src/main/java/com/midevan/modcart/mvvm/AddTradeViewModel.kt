/*
 * View model for a screen that adds goods to a trade. It loads pages of goods, publishes the cart
 * total through LiveData, and checks whether a spec can be exchanged, reporting the answer through
 * a callback. All requests go through the inherited api. tradeGoodsList is a suspend call, so its
 * request errors reach the caller; the other two methods launch their own coroutines.
 */
package com.midevan.modcart.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.cart.AddTradeGoodsBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

import kotlinx.coroutines.launch

class AddTradeViewModel(application: Application) : BaseCommonDataViewModel(application) {
    /**
     * Set only by getTotalCount. It can hold null because transformHttpResponse returns Int?.
     */
    var totalAddCart = MutableLiveData<Int?>()

    suspend fun tradeGoodsList(
        pageNum: Int,
        pageSize: Int,
        exchangeId: List<String>?,
        keyword: String? = null
    ): List<AddTradeGoodsBean> {
        val body = HttpRequestBodyBuilder()
            .params("exchangeIds",exchangeId)
            .params("name", keyword)
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .build()
        return api.addTradeGoodsList(body).transformHttpResponseNotNull().records
    }

    /** 加入购物车总数 */
    fun getTotalCount(exchangeId: List<String>?) {
        // A null list is sent as an empty string, and ["a","b"] is sent as "a,b".
        val ids = exchangeId?.joinToString(",") ?: ""
        scopeLaunch {
            totalAddCart.value = api.getCartTotalCount(ids).transformHttpResponse()
        }
    }


    fun checkSpecValid(exchangeId: String, action: (Boolean)->Unit) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.checkSpecValid(exchangeId)
            }.onSuccess { result ->
                result?.let {
                    // Any non-zero code shows the server message. Codes 403 and 703 also start the
                    // login check.
                    if (result.code != 0) {
                        ToastUtils.showShort(result.msg)
                    }
                    if (result.code == 403 || result.code == 703) {//登录失效或未登录
                        LoginHelper.checkLogin(false) { }
                    }
                    result.let {
                        // The callback gets true only when exchangeStatus is 1. It still runs for
                        // non-zero codes.
                        action.invoke(it.data.exchangeStatus == 1)
                    } ?: action.invoke(false)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure { e ->
                action.invoke(false)
                // A thrown request error gives the callback false and is logged, not shown.
                ALog.d("viewModelScope.launch:error  $e")
            }
        }
    }
}
