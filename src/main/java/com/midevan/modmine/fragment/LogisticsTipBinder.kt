/*
 * Shows the logistics tip on the order layout from a possibly null tip.
 */
package com.midevan.modmine.fragment

import androidx.core.view.isVisible
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.mine.MineLogisticsTip
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modmine.databinding.LayoutMineFragmentOrderBinding

class LogisticsTipBinder(
    private val binding: LayoutMineFragmentOrderBinding,
) : (MineLogisticsTip?) -> Unit {
    override fun invoke(it: MineLogisticsTip?) {
        // A null tip, or a show flag that is not true, hides the block.
        binding.logisticsRoot.isVisible = it?.show == true
        // A null tip counts as zero unread; for example, 3 unread shows the red dot and a text
        // containing 3.
        val num = it?.unReadNum ?: 0
        binding.redDot.isVisible = num > 0
        binding.logisticsNumTv.text = if (num == 0) {
            ""
        } else {
            "${num}个包裹物流更新"
        }

        // Attaches the click handler again on every update, always routing to the same web path.
        binding.logisticsRoot.clickNoRepeat {
            RouteHelper.toWebActivity(path = "/my/logistics")
        }
    }
}
