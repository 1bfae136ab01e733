/*
 * Loads self-pickup points through a suspend request and rebuilds the GoodsViewModel's
 * selfPickStoreInfo list, converting each PickUpBean into a TradeTemplateSelfDtos. A nonzero code
 * shows its message, and 403 or 703 also calls LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.goods.PickUpBean
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun GoodsViewModel.apiSelfPickStoreRequest(request: suspend () -> BaseApiResult<List<PickUpBean>>) {
    runCatching {
        request()
    }.onSuccess {
        if (it != null) {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403 || it.code == 703) {
                LoginHelper.checkLogin(false, ApiSelfPickStoreLoginCallback)
            }

            // Clearing first stops points from an earlier call from remaining. Null data leaves
            // the list empty, and any data returned with a nonzero code is still converted.
            selfPickStoreInfo.clear()
            // Name and mobile each fill two constructor slots and three slots get null. The pick
            // times are copied into a new mutable list.
            it.data?.forEach { bean ->
                selfPickStoreInfo.add(TradeTemplateSelfDtos(
                    bean.name,
                    bean.mobile,
                    bean.address,
                    bean.longitude,
                    bean.latitude,
                    null,
                    bean.name,
                    null,
                    bean.mobile,
                    bean.mobile,
                    null,
                    bean.pickTimeList?.toMutableList()
                ))
            }
        } else {
            // A null result only shows a toast and leaves the list unchanged.
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        selfPickStoreInfo.clear()
        ALog.d("viewModelScope.launch:error  $it")
    }
}
