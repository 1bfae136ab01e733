package com.midevan.modmine.fragment

import com.midevan.modcommon.entry.mine.MineBaseInfo
import com.midevan.modcommon.entry.mine.MineItemData
import com.midevan.modmine.adapter.MineUserOrderAdapter

class OrderCountsUpdater(
    private val list: MutableList<MineItemData>,
    private val mineOrderAdapter: MineUserOrderAdapter
) : (MineBaseInfo) -> Unit {
    override fun invoke(mineBaseInfo: MineBaseInfo) {
        list[0].count = mineBaseInfo.waitPayNum
        list[1].count = mineBaseInfo.waitDeliveryNum
        list[2].count = mineBaseInfo.waitUseNum
        list[3].count = mineBaseInfo.waitCommentNum
        list[4].count = mineBaseInfo.refundNum
        mineOrderAdapter.notifyDataSetChanged()
    }
}
