/*
 * Shows price strings as selectable chips, with at most one selected at a time. convert styles
 * each chip by comparing its position with currentIndex, and a tap changes currentIndex and
 * redraws every row. Callers read the choice with getCurrentSelIndex and clear it with resetMenu.
 */
package com.midevan.modgoods.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modgoods.R

class ChoosePriceAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_farmerstay_price) {

    /**
     * Position of the selected chip, or -1 when none is selected; getCurrentSelIndex returns this
     * raw value.
     */
    private var currentIndex = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        val priceTV = holder.getView<TextView>(R.id.price_tv)
        if (holder.layoutPosition == currentIndex) {
            ShapeCreator.create()
                .setTextColor(R.color.colorAccent.color())
                .setSolidColor(R.color.colorAccentAlpha.color())
                .setStrokeColor(R.color.colorAccent.color())
                .setStrokeWidth(0.5f)
                .setCornerRadius(8f)
                .into(priceTV)
        } else {
            ShapeCreator.create()
                .setTextColor(R.color.textSecondColor.color())
                .setSolidColor(Color.parseColor("#FFFAF9F9"))
                .setCornerRadius(8f)
                .into(priceTV)
        }
        priceTV.text = item
        priceTV.clickNoRepeat {
            // Tapping the selected item again clears the selection
            currentIndex = if (holder.layoutPosition == currentIndex) {
                -1
            } else {
                holder.layoutPosition
            }
            // A full refresh is needed because two rows change: with chip 1 selected, tapping chip
            // 3 sets currentIndex to 3, and only rebinding row 1 removes its highlight.
            notifyDataSetChanged()
        }
    }

    fun getCurrentSelIndex() = currentIndex

    fun resetMenu() {
        currentIndex = -1
        notifyDataSetChanged()
    }

}
