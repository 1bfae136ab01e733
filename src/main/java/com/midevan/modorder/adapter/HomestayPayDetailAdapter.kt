/*
 * Binds the room lines of a homestay order's payment detail: the sku name with a weekday label,
 * then the count and unit price.
 */
package com.midevan.modorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.utils.ext.time2Week
import com.midevan.modcommon.utils.ext.formatZero
import com.midevan.modorder.R

/**
 * The default layout can be replaced through the constructor, but any replacement must still hold
 * tv_sku_name and tv_value.
 */
class HomestayPayDetailAdapter(layoutResId: Int = R.layout.item_homestay_order_pay_detail) :
    BaseQuickAdapter<ShoppingCarListBean.GoodsInfoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ShoppingCarListBean.GoodsInfoBean) {
        // skuName is both shown and passed to time2Week with pattern "yyyy-MM-dd", so it is
        // treated as a date string.
        holder.setText(R.id.tv_sku_name, "${item.skuName} ${item.skuName.time2Week("yyyy-MM-dd")}")
            .setText(R.id.tv_value, "${item.sellCount}间x¥${item.sellPrice.toString().formatZero()}")
    }
}
