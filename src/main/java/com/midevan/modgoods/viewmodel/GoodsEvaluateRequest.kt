/*
 * Fetches goods evaluations and posts the payload to goodsEvaluateResult. Any non-zero code toasts
 * the server message.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.evaluation.EvaluationBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GoodsEvaluateRequest(
    private val request: suspend () -> BaseApiResult<EvaluationBean>?,
    private val model: GoodsViewModel
    ) {
        suspend fun run() {
            runCatching {
                request()
            }.onSuccess {
                if (it != null) {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    // 403 and 703 also start a login check.
                    if (it.code == 403 || it.code == 703) {
                        LoginHelper.checkLogin(false, GoodsEvaluateLoginCallback)
                    }
                    // The payload is posted whatever the code, so a failing response still writes
                    // the data it carries, which may be null.
                    model.goodsEvaluateResult.value = it.data
                } else {
                    // A null body leaves goodsEvaluateResult unchanged.
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                model.goodsEvaluateResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
}
