/*
 * Clears the order counts when given false.
 */
package com.midevan.modmine.fragment

import com.midevan.modcommon.entry.mine.MineItemData
import com.midevan.modmine.adapter.MineUserOrderAdapter

class OrderCountResetAction(
    private val list: List<MineItemData>,
    private val adapter: MineUserOrderAdapter,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // False sets every item's count to zero in place, then refreshes the whole adapter; true
        // changes nothing.
        if (!p1) {
            list.forEach {
                it.count = 0
            }
            adapter.notifyDataSetChanged()
        }
    }
}
