/*
 * Success branch of the discount-detail request: hides the loading indicator, toasts the server
 * message when the code is not 0, and stores the data cast to DiscountDetailBean.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.cart.DiscountDetailBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

internal class CartDiscountDetailSuccess(
    private val loadingViewModel: BaseLoadingViewModel,
    private val result: BaseApiResult<*>?,
    private val cartViewModel: CartViewModel
) {
    operator fun invoke() {
        loadingViewModel.showLoading(false)
        result?.let {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            // The data is stored even when the code is non-zero, so an error response with null
            // data clears the value.
            cartViewModel.cartDiscountDetailData.value = it.data as DiscountDetailBean?
        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }
    }
}
