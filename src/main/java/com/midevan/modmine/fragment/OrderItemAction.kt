package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.mine.MineItemData
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.webview.AgentWebActivity

internal class OrderItemAction(
    private val data: MineItemData,
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        when (data.id) {
            1, 2, 3, 4 -> {
                RouteHelper.toOrderMainActivity(data.id)
                EventBusUtils.post(
                    BuryingPointModel(
                        page = SpmPage.SPM_PAGE_MINE.code,
                        module = SpmModule.SPM_MODULE_MY_ORDER.code
                    )
                )
            }
            5 -> {
                AgentWebActivity.openPath(fragment.requireActivity(), "/mall-v1/afterSale/list", "售后列表")
            }
        }
    }
}
