/*
 * Renders a certificate in the item_goods_auth_more layout through setGoodsAuthAdapterView, then
 * gives every cell except the last a 12dp end margin.
 */
package com.midevan.modgoods.adapter.provider

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsCertificates
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modgoods.R

class GoodsAuthMoreProvider : BaseItemProvider<GoodsCertificates>() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_goods_auth_more

    override fun convert(helper: BaseViewHolder, item: GoodsCertificates) {
        setGoodsAuthAdapterView(helper, item, context, itemViewType)
        helper.itemView.layoutParams.apply {
            this as RecyclerView.LayoutParams
            // layoutPosition + 1 equals the data size only for the final item (position 2 of 3,
            // for example), which gets margin 0. The cast requires the parent to supply
            // RecyclerView.LayoutParams.
            this.marginEnd = if ((helper.layoutPosition + 1) == getAdapter()?.data?.size) 0 else dp(12f, context)
            helper.itemView.layoutParams = this
        }
    }
}
