/*
 * Resets the toolbar to its logged-out look when given false; true leaves it unchanged.
 */
package com.midevan.modmine.fragment

import com.midevan.modcommon.utils.ext.setUnReadOrPoint
import com.midevan.modmine.R
import com.midevan.modmine.databinding.LayoutMineFragmentToolbarBinding

class ToolBarLoginStateHandler(
    private val binding: LayoutMineFragmentToolbarBinding,
    private val fragment: MineFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1.not()) {
            binding.userNameTv.text = "注册/登录"
            binding.userHeadIv.setImageResource(R.drawable.icon_default_avatar)
            // Clears the message badge through the fragment's own binding, not the toolbar binding
            // held here.
            fragment.binding.mineToolbar.viewMessagePoint.setUnReadOrPoint(0, false)
        }
    }
}
