/*
 * Handles a message tap: records an analysis tag, opens the message screen, then posts a tracking
 * event.
 */
package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.SpmPosition
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils

object MessageClickAction : () -> Unit {
    override fun invoke() {
        AnalysisUtil.setLevel3Analysis("6001")
        RouteHelper.toMessageActivity()
        // The event carries page, module and position codes taken from the Spm enums.
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_MINE.code,
                SpmModule.SPM_MODULE_SEARCH.code,
                SpmPosition.SPM_POS_MESSAGE.code
            )
        )
    }
}
