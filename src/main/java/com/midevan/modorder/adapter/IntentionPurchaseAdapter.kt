/*
 * Binds each spec line of an intention order, showing its name and either the quantity alone or
 * the price with the quantity.
 */
package com.midevan.modorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.order.IntentionInfoModel
import com.midevan.modorder.R

class IntentionPurchaseAdapter(private val showPrice: Boolean = false): BaseQuickAdapter<IntentionInfoModel.DetailInfo, BaseViewHolder>(R.layout.item_intention_purchase) {
    override fun convert(holder: BaseViewHolder, item: IntentionInfoModel.DetailInfo) {
        holder.setText(R.id.spec_name_tv, item.name)
        // With showPrice true, a price of 12 and a quantity of 3 show as "¥12X3". Otherwise only
        // the quantity is shown.
        holder.setText(R.id.spec_num_tv, if (showPrice) "¥${item.price}X${item.quantity}" else item.quantity)
    }
}
