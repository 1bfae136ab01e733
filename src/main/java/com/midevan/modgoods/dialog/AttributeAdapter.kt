/*
 * Renders each GoodsAttributeData as a row with its name, adding the unit when one is set, and all
 * of its values joined by spaces.
 */
package com.midevan.modgoods.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modgoods.R

class AttributeAdapter(layoutResId: Int = R.layout.item_goods_attribute) :
    BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        val builder = StringBuilder()
        // Every value is followed by a space, so values Red and Blue give "Red Blue " with a
        // trailing space.
        for (s in item.attributeValue) {
            builder.append(s).append(" ")
        }
        // A null or empty unit shows the bare name; name Weight with unit kg shows Weight(kg).
        holder.setText(
            R.id.tv_type,
            if (item.unit.isNullOrEmpty()) item.attributeName else "${item.attributeName}(${item.unit})"
        ).setText(R.id.tv_value, builder)
    }
}
