/*
 * Handles a completed TiXian request on the main thread. It hides loading, then reports success or
 * failure through tiXianStatus and toasts.
 */
package com.midevan.modbalance.vm

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

class TiXianOnResult(
    private val model: BaseLoadingViewModel,
    private val result: BaseApiResult<*>?,
    private val viewModel:BalanceViewModel
) {

    suspend operator fun invoke() {
        model.showLoading(false)
        // A null result only shows a fixed toast and leaves tiXianStatus unchanged.
        if (result != null) {
            if (result.code != 0) {
                ToastUtils.showShort(result.msg)
            }
            // Code 0 posts true; any other code, such as 1, toasts msg and posts false.
            viewModel.tiXianStatus.value = result.code == 0
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }
}
