/*
 * Success branch of the coupon list request: hides the loading indicator, toasts the message when
 * the code is not 0, and passes the data, cast to a coupon list, to the callback.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

internal class EnableCouponListSuccess(
    private val loadingViewModel: BaseLoadingViewModel,
    private val result: BaseApiResult<*>?,
    private val dataCallback: (List<CouponBean?>?) -> Unit
) {
    operator fun invoke() {
        loadingViewModel.showLoading(false)
        result?.let {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            dataCallback(it.data as List<CouponBean?>?)
        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }
    }
}
