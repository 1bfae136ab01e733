/*
 * Binds each guarantee entry to a row showing its label and value text; the rows have no click
 * handling and hold no state beyond the list data.
 */
package com.midevan.modgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsBaseGuarantee
import com.midevan.modgoods.R

class BasicGuaranteeAdapter : BaseQuickAdapter<GoodsBaseGuarantee, BaseViewHolder>(R.layout.item_basic_guarantee) {
    override fun convert(holder: BaseViewHolder, item: GoodsBaseGuarantee) {
        holder.setText(R.id.tv_value, item.value)
              .setText(R.id.tv_label, item.label)
    }
}
