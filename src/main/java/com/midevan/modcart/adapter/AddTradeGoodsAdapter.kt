/*
 * Binds each AddTradeGoodsBean into a product row: image, name, the minimum exchange price and the
 * regular minimum price struck through. The cart icon and the row root are registered as
 * child-click targets, so taps on them reach the child-click listener set on this adapter from
 * outside.
 */
package com.midevan.modcart.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcart.R
import com.midevan.modcommon.entry.cart.AddTradeGoodsBean
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadDefault

class AddTradeGoodsAdapter :
    BaseQuickAdapter<AddTradeGoodsBean, BaseViewHolder>(R.layout.item_add_trade_goods_list) {
    init {
        addChildClickViewIds(
            R.id.iv_cart,
            R.id.root
        )
    }

    override fun convert(holder: BaseViewHolder, item: AddTradeGoodsBean) {
        holder.getView<ImageView>(R.id.iv_goods).loadDefault(item.image)

        holder.getView<TextView>(R.id.tv_price).setPriceStyle(item.minExchangePrice, isMinPrice = true)
        holder.setText(R.id.tv_goods_name, item.name)
        val oldPrice = holder.getView<TextView>(R.id.tv_old_price)

        SpannableHelper.bind(oldPrice)
            .add(item.minPrice)
            .enabledDeleteLine()
            .show()

        // The cart icon is selected only when orderCarNum is above zero, marking goods already in
        // the cart.
        holder.getView<ImageView>(R.id.iv_cart).isSelected = (item.orderCarNum > 0)
    }
}
