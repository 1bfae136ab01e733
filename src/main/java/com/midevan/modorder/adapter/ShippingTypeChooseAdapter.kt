/*
 * Lists shipping types, showing the reason a type cannot be used and a check icon on the chosen
 * one.
 */
package com.midevan.modorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.cart.ShippingTypeData
import com.midevan.modcommon.utils.ext.color
import com.midevan.modorder.R

class ShippingTypeChooseAdapter : BaseQuickAdapter<ShippingTypeData, BaseViewHolder>(R.layout.item_shipping_type){

    override fun convert(holder: BaseViewHolder, item: ShippingTypeData) {
        holder.setText(R.id.tv_type,item.type)
            .setText(R.id.tv_reason,item.unableReason)
            .setGone(R.id.tv_reason,item.enable)
            .setTextColor(R.id.tv_type,color(if (item.enable) R.color.textPrimaryColor else R.color.textThirdColor, context))
            .setGone(R.id.iv_choose,!item.choose)
    }

}
