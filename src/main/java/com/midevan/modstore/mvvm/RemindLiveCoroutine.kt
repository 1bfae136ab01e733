/*
 * Sends a reminder toggle for one activity, shows a toast that matches the direction, then runs
 * the caller's success callback.
 */
package com.midevan.modstore.mvvm

import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.utils.ToastUtils

internal class RemindLiveCoroutine(
    private val viewModel: StoreMainViewModel,
    private val activityId: String,
    private val isRemind: Boolean,
    private val success: () -> Unit
) {

    /**
     * 执行协程逻辑（suspend 函数）
     */
    suspend fun execute() {
        // isRemind is sent as 1 to book and 0 to cancel; the toast and callback run only after
        // this call returns.
        transformHttpResponse(viewModel.api.remindLive(activityId, if (isRemind) 1 else 0))
        if (isRemind) {
            ToastUtils.showShort("预约成功")
        } else {
            ToastUtils.showShort("取消预约成功")
        }
        success()
    }
}
