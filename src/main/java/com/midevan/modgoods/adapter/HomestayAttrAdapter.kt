/*
 * Binds each homestay attribute to a row showing its name and only its first value.
 */
package com.midevan.modgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modgoods.R

class HomestayAttrAdapter : BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(R.layout.item_homestay_attr) {
    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        // Only index 0 of attributeValue is shown; an empty list throws here.
        holder.setText(R.id.tv_attr_name, item.attributeName)
            .setText(R.id.tv_attr_value, item.attributeValue[0])
    }
}
