/*
 * Runs an address request and publishes its records to the view model's userAddressList. A nonzero
 * code toasts the server message, and codes 403 and 703 also run a login check. A thrown request
 * clears the list.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * 加载默认收货地址
 * Load default receiving address.
 */
internal suspend fun loadDefaultAddress(
    request: suspend () -> BaseApiResult<*>,
    vm: CheckOrderViewModel
) {
    kotlin.runCatching { request() }.onSuccess {
        it?.run {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403 || code == 703) {
                // The callback passed here does nothing.
                LoginHelper.checkLogin(false, DefaultAddressLoginCallback)
            }
            // This runs even when code is nonzero, and null data gives a null list.
            vm.userAddressList.value = (data as BaseRow<MineAddressBean>?)?.records
        } ?: ToastUtils.showShort("数据解析异常")
    }.onFailure {
        vm.userAddressList.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
