/*
 * Binds trade goods entries in the goods detail list, showing image, name and the minimum exchange
 * price styled by setPriceStyle.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.cart.AddTradeGoodsBean
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modgoods.R

class TradeGoodsAdapter : BaseQuickAdapter<AddTradeGoodsBean, BaseViewHolder>(R.layout.item_goods_detail_trade_list) {
    override fun convert(holder: BaseViewHolder, item: AddTradeGoodsBean) {
        holder.getView<ImageView>(R.id.iv_goods).load(item.image)
        // Only minExchangePrice is shown, formatted with isUseTag set to true.
        holder.getView<TextView>(R.id.tv_goods_price).setPriceStyle(item.minExchangePrice,isUseTag = true)
        holder.setText(R.id.tv_goods_name,item.name)
    }
}
