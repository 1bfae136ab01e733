/*
 * Passes each emitted banner list unchanged to the order sweep view's setData.
 */
package com.midevan.modmine.fragment

import com.midevan.modcommon.entry.mine.MineOrderBanner
import com.midevan.modmine.databinding.LayoutMineFragmentOrderBinding

class OrderSweepDataBinder(
    private val binding: LayoutMineFragmentOrderBinding,
) : (List<MineOrderBanner>) -> Unit {
    override fun invoke(it: List<MineOrderBanner>) {
        binding.orderSweep.setData(it)
    }
}
