/*
 * Binds the hot-search ranking cards. Each row shows its key and a 1-based rank number, and the
 * number's background image depends on the row position. setIndexStyle styles a rank label by
 * drawing a gradient instead of using an image.
 */
package com.midevan.modsearch.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.search.RankDetailBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modsearch.R

/**
 * 描述：     搜索首页 热搜榜 - 适配器
 */
class SearchBoardCardAdapter : BaseQuickAdapter<RankDetailBean, BaseViewHolder>(R.layout.item_search_board_card) {
    override fun convert(holder: BaseViewHolder, item: RankDetailBean) {
        // The rank text is layoutPosition + 1, so it follows the row's current place in the list
        // and not any value in the item.
        holder.setText(R.id.tv_name, item.rankKey).setText(R.id.tv_index, (holder.layoutPosition + 1).toString()) // 从 1 开始

        val index = holder.layoutPosition // 前3名图标特殊
        // Positions 0 to 2 each get their own background, and every later row shares the normal
        // one. For example, position 7 shows "8" on the normal background.
        holder.setBackgroundResource(R.id.tv_index, when (index) {
            0 -> R.drawable.icon_search_board_first_wsnb
            1 -> R.drawable.icon_search_board_second_wsnb
            2 -> R.drawable.icon_search_board_third_wsnb
            else -> R.drawable.icon_search_board_normal_wsnb
        })
    }

    /**
     * Sets tv's text to the 1-based rank and gives it a gradient background with corner radius 2f,
     * running from startColor to endColor.
     */
    private fun setIndexStyle(index: Int, tv: TextView) {
        val startColor: Int
        val endColor: Int
        // Ranks 0 and 1 each use two different colors. Rank 2 and all later ranks use the same
        // color at both ends, which gives a flat fill.
        when (index) {
            0 -> {
                startColor = Color.parseColor("#FF7F00")
                endColor = Color.parseColor("#FF0000")
            }
            1 -> {
                startColor = Color.parseColor("#FF7F00")
                endColor = Color.parseColor("#FF4800")
            }
            2 -> {
                startColor = Color.parseColor("#FF8900")
                endColor = Color.parseColor("#FF8900")
            }
            else -> {
                startColor = Color.parseColor("#C3945D")
                endColor = Color.parseColor("#C3945D")
            }
        }
        tv.text = (index + 1).toString()
        ShapeCreator.create()
            .setCornerRadius(2f)
            .setGradientStartColor(startColor)
            .setGradientEndColor(endColor)
            .into(tv)
    }
}
