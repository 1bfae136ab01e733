/*
 * Ends a subscribe submission: hides the loading indicator, shows a toast for a non-zero code or a
 * null result, and otherwise stores the cast data in submitSubscribe.
 */
package com.midevan.modEquity.model

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.equity.EquitySubmitScribeResultBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ToastUtils

internal fun EquityModel.submitSubscribeInfoSuccess(
    model: BaseLoadingViewModel,
    baseApiResult: BaseApiResult<*>?
) {
    model.showLoading(false)
    if (baseApiResult != null) {
        if (baseApiResult.code != 0) {
            ToastUtils.showShort(baseApiResult.msg)
        }
        // This runs whatever the code is, so an error response still overwrites submitSubscribe,
        // possibly with null.
        submitSubscribe.value = baseApiResult.data as EquitySubmitScribeResultBean?
    } else {
        ToastUtils.showShort("数据解析异常")
    }
}
