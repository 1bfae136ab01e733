/*
 * Binds icon-and-title entries with a count badge. It also offers two guarded insert helpers that
 * change data directly without notifying the adapter, so callers must refresh the list afterwards.
 */
package com.midevan.modmine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.MineItemData
import com.midevan.modmine.R

class MineUserOrderAdapter:
    BaseQuickAdapter<MineItemData, BaseViewHolder>(R.layout.mine_user_item) {
    override fun convert(holder: BaseViewHolder, item: MineItemData) {
        holder.setText(R.id.tv_title, item.title)
            .setImageResource(R.id.iv_icon, item.res)
        // The badge is shown only for positive counts, and values above 99 are capped. For
        // example, 7 shows "7", 150 shows "99+", and 0 hides the badge.
        holder.setVisible(R.id.tv_num, item.count > 0)
        holder.setText(R.id.tv_num, if (item.count > 99) "99+" else "${item.count}")
    }

    /**
     * 若 [index] 位置的 item 的 id 不等于 [indexId]，则在 [index] 位置插入 [itemData]
     */
    fun addItemIndex(index:Int,indexId:Int,itemData: MineItemData){
        // data[index] throws when index is outside the list. A repeat call skips the insert only
        // when itemData.id equals indexId, because the inserted item then sits at index.
        val itemAtIndex = data[index]
        if(itemAtIndex.id != indexId){
            data.add(index,itemData)
        }
    }

    /**
     * 若不存在 id 为 [indexId] 的 item，则在末尾添加 [itemData]
     */
    fun addItemIndex(indexId:Int,itemData: MineItemData){
        // Scans the whole list for indexId and appends itemData only when no item has that id, so
        // repeated calls add it once.
        data.run {
            val existingItem = firstOrNull { it.id == indexId }
            if (existingItem==null){
                add(itemData)
            }
        }
    }
}
