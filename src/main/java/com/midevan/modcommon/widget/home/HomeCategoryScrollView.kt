/*
 * Binds one GoodsCategory cell after the base binding: a bundled drawable for the special entry, a
 * loaded image for the rest, then the name as its label.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.loadDefault

class HomeCategoryScrollView : BaseKingKongView<GoodsCategory> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun convert(
        holder: BaseViewHolder,
        item: GoodsCategory,
        showSelected: Boolean
    ) {
        // The base binding runs first, so the icon and label set below are applied after it.
        super.convert(holder, item, showSelected)
        // id "-1" marks the entry that gets the built-in category icon
        if (item.id == "-1") {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_nbyx_catrgory_calssify);
        } else {
            // Each branch sets the icon, so a recycled cell never keeps the image of an earlier
            // item.
            holder.getView<ImageView>(R.id.iv_icon).loadDefault(item.icon)
        }
        holder.setText(R.id.tv_label, item.name)
    }

}
