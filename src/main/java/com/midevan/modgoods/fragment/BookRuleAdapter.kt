/*
 * Fills one row per goods attribute: the name goes in one text view, and every value follows the
 * next in another.
 */
package com.midevan.modgoods.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modgoods.R

class BookRuleAdapter : BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(R.layout.item_book_rule) {

    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        val sb = StringBuilder()
        item.attributeValue.forEach {
            // Each value gets a trailing space, so ["A","B"] shows as "A B ".
            sb.append(it).append(" ")
        }
        holder.setText(R.id.tv_type, item.attributeName)
            .setText(R.id.tv_value, sb)
    }
}
