package com.midevan.modmine.fragment

import com.midevan.modcommon.entry.mine.MineItemData
import com.midevan.modmine.adapter.MineUserOrderAdapter

class FunctionsUnreadCountUpdater(
    private val functionsAdapter: MineUserOrderAdapter
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        functionsAdapter.data.forEachIndexed { index, mineItemData: MineItemData ->
            if (mineItemData.id == 4) {
                mineItemData.count = it
                functionsAdapter.setData(index, mineItemData)
                return
            }
        }
    }
}
