/*
 * Binds a category grid cell with its icon and name; the selected flag sets both a 1.5dp stroke on
 * the icon and the selected state of the text.
 */
package com.midevan.modgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modgoods.R

class CategoryAllAdapter : BaseQuickAdapter<GoodsCategory, BaseViewHolder>(R.layout.item_category_all) {

    override fun convert(holder: BaseViewHolder, item: GoodsCategory) {

        holder.getView<ShapeableImageView>(R.id.iv_icon).apply {
            loadDefault(item.icon)
            // The stroke is set back to 0f for unselected items because a recycled view could
            // otherwise keep the stroke of a selected item.
            strokeWidth = if (item.selected) 1.5f.dp(context).toFloat() else 0f
        }

        holder.setText(R.id.tv_category, item.name)
        holder.getView<TextView>(R.id.tv_category).isSelected = item.selected
    }

}
