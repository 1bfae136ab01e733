/*
 * Shows a capped grid of evaluation images. setDataList records the full count and keeps at most
 * maxShowCount items, and convert sizes each cell and shows a "+count" badge on the last shown
 * cell.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.utils.load
import com.midevan.modgoods.R

class GoodsEvaluateAdapter(
    private val width: Int? = null,
    private val maxShowCount: Int = 3,
    private val isShowMoreIndicator: Boolean = false
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_evaluate) {

    private var count = 0

    fun setDataList(list: MutableList<String>) {
        // Holds the size before trimming, so the badge reports the full total, not the hidden
        // remainder.
        count = list.size
        if (list.size > maxShowCount) {
            // Trims to maxShowCount items; with the default of 3 a list of 5 shows 3.
            setNewInstance(list.take(maxShowCount).toMutableList())
        } else {
            setNewInstance(list)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        width?.let {
            // With a width given, each cell becomes a square of that many pixels on both sides.
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                this.width = it
                height = it
            }
        }

        // The badge only appears on the cell at position maxShowCount - 1. A list shorter than
        // maxShowCount never reaches that position, so no badge shows. With 5 images and the
        // default of 3, the third cell shows "+5".
        holder.setVisible(
            R.id.tv_count,
            holder.layoutPosition == maxShowCount - 1 && count > 0 && isShowMoreIndicator
        )
        holder.setText(R.id.tv_count, "+${count}")
        holder.getView<ImageView>(R.id.image).load(item)
    }
}
