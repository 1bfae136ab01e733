/*
 * Fetches the org card list behind a loading indicator and publishes it to
 * CheckOrderViewModel.orgCardList. Loading is switched on before the request runs on
 * Dispatchers.IO. Each outcome then returns to Dispatchers.Main to hide loading and set state. A
 * null result hides loading and shows a toast but leaves orgCardList unchanged.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.coupon.OrgCardBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun orgCardListHttpLoadingRequest(
    model: BaseLoadingViewModel,
    viewModel: CheckOrderViewModel,
    request: suspend () -> BaseApiResult<List<OrgCardBean>>?
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        kotlin.runCatching { request() }
            .onSuccess {
                withContext(Dispatchers.Main) {
                    model.showLoading(false)
                    if (it != null) {
                        if (it.code != 0) {
                            ToastUtils.showShort(it.msg)
                        }
                        // A missing data field becomes an empty list, even when the code is
                        // non-zero.
                        viewModel.orgCardList.value = it.data ?: arrayListOf()
                    } else {
                        ToastUtils.showShort("数据解析异常")
                    }
                }

            }
            .onFailure {
                withContext(Dispatchers.Main) {
                    model.showLoading(false)
                    // An exception also publishes an empty list, so observers see the same value
                    // as for no cards.
                    viewModel.orgCardList.value = arrayListOf()
                    ALog.d("viewModelScope.launch:error  $it")
                }
            }
    }
}
