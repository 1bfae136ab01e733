/*
 * Runs a suspend request for a paged group-buy join list. It shows the message for a nonzero code
 * and calls LoginHelper.checkLogin on 403 or 703. It publishes the data to groupJoinListResult
 * only when the code is 0.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun GoodsViewModel.apiGroupBuyJoinRequest(request: suspend () -> BaseApiResult<BaseRow<GroupBuyJoinListBean>?>) {
    runCatching {
        request()
    }.onSuccess {
        if (it != null) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false, ApiGroupBuyJoinLoginCallback)
            }

            // Any nonzero code publishes null; for example, code 703 shows a toast, checks login
            // and clears the list.
            val state = it.code == 0
            groupJoinListResult.value = if (state && it != null) {
                it.data
            } else {
             null
            }
        } else {
            // A null result only shows a toast, and groupJoinListResult keeps its previous value.
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // An exception publishes null.
        groupJoinListResult.value =  null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
