/*
 * Binds third-level category chips with their name and selected state. The constructor can swap
 * the layout, as long as the new layout contains a tv_category TextView.
 */
package com.midevan.modgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modgoods.R

class CategoryThirdTypeAdapter(layoutID:Int = R.layout.item_category_third) : BaseQuickAdapter<GoodsCategory, BaseViewHolder>(layoutID) {

    override fun convert(holder: BaseViewHolder, item: GoodsCategory) {

        holder.setText(R.id.tv_category, item.name)
        val tv = holder.getView<TextView>(R.id.tv_category)
        tv.isSelected = item.selected
    }

}
