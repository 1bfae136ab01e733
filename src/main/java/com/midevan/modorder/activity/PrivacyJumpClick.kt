/*
 * Click handler that opens the mini program named by the privacy config's jumpInitId and jumpPath,
 * launched from the order detail activity.
 */
package com.midevan.modorder.activity

import android.view.View

import com.midevan.modcommon.entry.order.PrivacyConfigBean
import com.midevan.modcommon.utils.ext.openMiniProgram

internal class PrivacyJumpClick(
        private val activity: OrderDetailActivity,
        private val bean: PrivacyConfigBean
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        activity.openMiniProgram(bean.jumpInitId, bean.jumpPath)
    }
}
