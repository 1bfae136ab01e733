/*
 * Handles a failed goods deletion: it hides loading, posts false to delGoodsStatus, notifies the
 * badge manager with the cart key, and logs the error.
 */
package com.midevan.modcart.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.manager.BadgeManager
import com.midevan.modcommon.utils.ALog

internal class CartViewModelDelGoodsError(
    private val model: BaseLoadingViewModel,
    private val error: Throwable,
    private val viewModel: CartViewModel,
) {
    fun handleError() {
        model.showLoading(false)
        viewModel.delGoodsStatus.value = false
        BadgeManager.sendMsg("cart")
        ALog.d("viewModelScope.launch:error  $error")
    }
}
