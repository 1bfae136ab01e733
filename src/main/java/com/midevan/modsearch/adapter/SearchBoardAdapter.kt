/*
 * Lists hot-search ranking keys. The first three positions get image badges and later rows get a
 * number.
 */
package com.midevan.modsearch.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.search.RankDetailBean
import com.midevan.modsearch.R

class SearchBoardAdapter : BaseQuickAdapter<RankDetailBean, BaseViewHolder>(R.layout.item_search_board) {
    override fun convert(holder: BaseViewHolder, item: RankDetailBean) {
        holder.setText(R.id.tv_name, item.rankKey)
        // The rank comes from layoutPosition and not from the item, so it follows the row's place
        // in the list. Positions 0, 1 and 2 get the first, second and third images.
        when (holder.layoutPosition) {
            0 -> {
                holder.setImageResource(
                    R.id.iv_index,
                    R.drawable.icon_search_board_first
                ).setVisible(R.id.iv_index, true)
            }
            1 -> {
                holder.setImageResource(
                    R.id.iv_index,
                    R.drawable.icon_search_board_second
                ).setVisible(R.id.iv_index, true)
            }
            2 -> {
                holder.setImageResource(
                    R.id.iv_index,
                    R.drawable.icon_search_board_third
                ).setVisible(R.id.iv_index, true)
            }
            else -> {
                // From position 3 on, the image is hidden and tv_index shows the 1-based rank, so
                // position 3 shows "4".
                holder.setVisible(R.id.iv_index, false)
                    .setText(R.id.tv_index, (holder.layoutPosition + 1).toString())
            }
        }
    }
}
