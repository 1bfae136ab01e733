/*
 * Binds each part of an assembled product to one row showing its goods name and SKU names, with no
 * click handling or state of its own.
 */
package com.midevan.modgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.AssemblyGoodsDetailList
import com.midevan.modgoods.R

class CombinationGoodsAdapter : BaseQuickAdapter<AssemblyGoodsDetailList, BaseViewHolder>(R.layout.item_combination_goods_attr) {
    override fun convert(holder: BaseViewHolder, item: AssemblyGoodsDetailList) {
        holder.setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_goods_sku, item.skuNames)
    }
}
