/*
 * Shows each hot-search keyword as a text chip.
 */
package com.midevan.modsearch.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modsearch.R

class HotSearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_search) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.searchKeyTv, item)
        // The rounded chip background uses color_main_bg with a corner radius of 15f, and it is
        // built and applied again on every bind.
        ShapeCreator.create().setSolidColor(color(R.color.color_main_bg, context)).setCornerRadius(15f).into(holder.getView(R.id.searchKeyTv))
    }
}
