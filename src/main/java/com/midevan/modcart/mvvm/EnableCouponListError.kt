/*
 * Failure branch of the coupon list request: hides the loading indicator, passes null to the data
 * callback and logs the throwable.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.ALog

internal class EnableCouponListError(
    private val loadingViewModel: BaseLoadingViewModel,
    private val error: Throwable,
    private val dataCallback: (List<CouponBean?>?) -> Unit

) {
    operator fun invoke() {
        loadingViewModel.showLoading(false)
        dataCallback(null)
        ALog.d("viewModelScope.launch:error  $error")
    }
}
