/*
 * Runs a suspending pick-up place request and passes its data list unchanged to countAction. A
 * non-zero code shows the server message, and codes 403 or 703 also call LoginHelper.checkLogin. A
 * null result shows a toast without calling countAction.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.goods.PickUpBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

suspend fun pickUpPlaceHttpRequest(
    request: suspend () -> BaseApiResult<List<PickUpBean?>>?,
    countAction: (List<PickUpBean?>?) -> Unit,
) {
    kotlin.runCatching { request() }
        .onSuccess {
            if (it != null) {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                // these codes trigger a login check
                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false) {

                    }
                }
                // The list and its entries may be null.
                countAction.invoke(it.data)
            } else {
                ToastUtils.showShort("数据解析异常")
            }

        }
        .onFailure {
            // An exception passes null, which is the same value a response with no data gives.
            countAction.invoke(null)
            ALog.d("viewModelScope.launch:error  $it")
        }
}
