/*
 * Click function that opens the live detail list page with the id of the LiveInfoModel captured at
 * construction.
 */
package com.midevan.modgoods.activity

import android.view.View
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.live.LiveInfoModel

internal class LiveInfoClickHandler(private val liveInfo: LiveInfoModel) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        //点击跳转直播详情列表页
        RouteHelper.toLiveDetailListActivity(liveInfo.id)
    }
}
