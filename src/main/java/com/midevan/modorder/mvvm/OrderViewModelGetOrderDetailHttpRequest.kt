/*
 * Runs a caller-supplied suspend request for order detail in the view model's scope and stores the
 * returned data in orderDetail. A non-zero code shows the server message, and 403 or 703 also
 * trigger a login check. The data is stored whatever the code. Stored data can then lead to a
 * getErCode call or a getSupplierConductionConfig call.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

/**
 * 获取订单详情
 *
 * @param request 订单详情请求
 * @param orderId 订单 id
 */
internal fun OrderViewModel.getOrderDetailHttpRequest(request: suspend () -> BaseApiResult<OrderDetailBean>?, orderId: String){
    viewModelScope.launch {
        // An exception thrown by the request goes to onFailure. A null result instead reaches the
        // elvis branch and shows the parse-error toast.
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
                orderDetail.value = result.data

                // getErCode runs only when the stored detail has status 5. It receives the orderId
                // argument rather than an id from the response.
                if (orderDetail.value?.tradeOrderVo?.orderStatus == 5) {
                    getErCode(orderId)
                }

                // orderType is compared through toString, so both a number 1 and a string "1"
                // match. A null type becomes "null" and does not match.
                if (orderDetail.value?.tradeOrderVo?.orderType.toString() == "1") {
                    getSupplierConductionConfig(result.data?.tradeOrderVo?.supplierId)
                }

            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure {
            orderDetail.value = null

            if (orderDetail.value?.tradeOrderVo?.orderStatus == 5) {
                getErCode(orderId)
            }

            if (orderDetail.value?.tradeOrderVo?.orderType.toString() == "1") {
                getSupplierConductionConfig(null)
            }
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
