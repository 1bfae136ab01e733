/*
 * Shows goods rows inside chat with an image, name and price.
 */
package com.midevan.modcommon.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.setPriceStyle

class ChatGoodsAdapter :
    BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_chat_goods) {

    init {
        // Registering tv_send lets the host receive send taps through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_send)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        holder.getView<ImageView>(R.id.iv_goods).loadRadius(item.imageUrl, 12f)
        holder.setText(R.id.tv_goods_name, item.name)
        holder.getView<TextView>(R.id.tv_price).setPriceStyle(item.minPrice, 18f)
    }

}
