/*
 * Binds first-level category items whose icon, indicator and label all follow the selected flag.
 * Selected items get a visible index marker, a 1.5dp stroke, a 40dp icon and medium text; the
 * others get a 36dp icon with no stroke and normal text.
 */
package com.midevan.modgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setNormalStyle
import com.midevan.modgoods.R

/**
 * 商品一级分类
 */
class CategoryTypeFirstAdapter: BaseQuickAdapter<GoodsCategory, BaseViewHolder>(R.layout.item_categoty_goods_type_first) {

    override fun convert(holder: BaseViewHolder, item: GoodsCategory) {

        holder.setText(R.id.tv_label, item.name)
            .setVisible(R.id.iv_index, item.selected)
        holder.getView<ShapeableImageView>(R.id.iv_icon).apply {
            loadDefault(item.icon)
            strokeWidth = if (item.selected) 1.5f.dp(context).toFloat() else 0f
            // The params object is changed in place and then assigned back to layoutParams so the
            // view lays itself out again. Height copies the width just set, which keeps the icon
            // square.
            layoutParams.apply {
                width = (if (item.selected) 40f else 36f).dp(context)
                height = width
                layoutParams = this
            }
        }
        val tv = holder.getView<TextView>(R.id.tv_label)
        tv.isSelected = item.selected
        if (item.selected){
            tv.setMediumStyle()
        }else{
            tv.setNormalStyle()
        }
    }

}
