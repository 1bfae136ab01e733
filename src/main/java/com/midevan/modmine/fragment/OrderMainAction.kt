package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.utils.EventBusUtils

object OrderMainAction : () -> Unit {
    override fun invoke() {
        RouteHelper.toOrderMainActivity()
        EventBusUtils.post(
            BuryingPointModel(
                page = SpmPage.SPM_PAGE_MINE.code,
                module = SpmModule.SPM_MODULE_MY_ORDER.code
            )
        )

    }
}
