/*
 * Binds goods attributes into rows, each showing the attribute name as the title and all its
 * values joined one per line, so a three-value list fills three text lines.
 */
package com.midevan.modorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modorder.R

class BuyNoteAdapter : BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(R.layout.item_buy_note) {

    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        holder.setText(R.id.tv_title, item.attributeName)
            .setText(R.id.tv_content, item.attributeValue.joinToString("\n"))
    }
}
