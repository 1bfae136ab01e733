/*
 * Handles a completed cancel response: hides loading, toasts the server message for a non-zero
 * code and posts code == 0 as the status.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

/**
 *  取消预约权益订阅 成功的执行内容
 **/
internal class CancelEquitySubscribeSuccess(
    private val loadingModel: BaseLoadingViewModel,
    private val result: BaseApiResult<*>?,
    private val model: EquityModel
) {
    fun run() {
        loadingModel.showLoading(false)
        result?.let { res ->
            if (res.code != 0) {
                ToastUtils.showShort(res.msg)
            }
            model.cancelSubscribeStatus.value = (res.code == 0)

        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }
    }
}
