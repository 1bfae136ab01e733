/*
 * Runs the cart list request on the caller's dispatcher and writes the outcome into the cart view
 * model. A non-null result is toasted when its code is non-zero, and its data is stored as the
 * cart list. A thrown exception clears the list and is logged. Every branch resets isRequesting to
 * false.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal class CartListRequest(
    private val request: suspend () -> BaseApiResult<*>?,
    private val cartViewModel: CartViewModel,
) {

    suspend operator fun invoke() {
        runCatching {
            request.invoke()
        }.onSuccess {
            it?.let {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                // A 403 or 703 code gets both the message toast and the login check, since both
                // codes are non-zero.
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false, CartListLoginCallback)
                }
                cartViewModel.cartList.value = it.data as List<ShoppingCarListBean>?
                cartViewModel.isRequesting = false
            } ?: let {
                // On a null result the requesting flag is released so later requests can proceed.
                ToastUtils.showShort("数据解析异常")
                cartViewModel.isRequesting = false
            }
        }.onFailure {
            cartViewModel.cartList.value = null
            cartViewModel.isRequesting = false
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
