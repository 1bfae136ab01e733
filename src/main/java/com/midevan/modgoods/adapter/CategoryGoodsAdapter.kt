/*
 * Binds category goods rows with a picture, a coupon price, the name with a promotion label and a
 * sales count, and supports load-more paging through LoadMoreModule. The from value picks one of
 * two row styles: when it equals 2 the add-to-cart button shows and the sales count hides, and any
 * other value, null included, does the opposite.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.formatPeople
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modgoods.R

/**
 * 分类商品adapter
 */
class CategoryGoodsAdapter(val from:Int?) : BaseQuickAdapter<SearchStoresInfo.GoodsInfo, BaseViewHolder>(R.layout.item_category_goods), LoadMoreModule {

    init {
        // Taps on the add-to-cart icon reach the host through the adapter's child click listener.
        addChildClickViewIds(R.id.iv_add_cart)
    }

    override fun convert(holder: BaseViewHolder, item: SearchStoresInfo.GoodsInfo) {
        holder.getView<ImageView>(R.id.iv_goods).loadDefault(item.imageUrl)
        holder.getView<TextView>(R.id.tv_price)
            .setAfterCouponPrice(
                item.price,
                item.afterCouponPrice,
                item.ancestryCategoryId
            )

        holder.getView<TextView>(R.id.goods_name_tv).setGoodsPromLabel(
            item.name,
            item,
        )

        // Because the two setGone conditions are opposites, each row shows exactly one of the
        // sales count and the cart button.
        holder.setText(R.id.tv_sell_num, item.countNum.formatPeople(item.countType))
            .setGone(R.id.tv_sell_num, from == 2)
            .setGone(R.id.iv_add_cart, from != 2)
    }
}
