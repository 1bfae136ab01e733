/*
 * Renders a certificate in the item_goods_auth_one layout; all binding is delegated to
 * setGoodsAuthAdapterView.
 */
package com.midevan.modgoods.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsCertificates
import com.midevan.modgoods.R

class GoodsAuthOneProvider : BaseItemProvider<GoodsCertificates>() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_goods_auth_one

    override fun convert(helper: BaseViewHolder, item: GoodsCertificates) {
        // Passing type 1 makes the helper also fill green_food_flag with the certificate code and
        // tint it.
        setGoodsAuthAdapterView(helper,item,context,itemViewType)
    }
}
