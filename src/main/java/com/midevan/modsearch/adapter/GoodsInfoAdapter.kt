/*
 * Binds a store's goods thumbnail with a price label laid over it. The image is loaded from
 * imageUrl. The label text is built from price and afterCouponPrice at size 14f in white.
 */
package com.midevan.modsearch.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modsearch.R

class GoodsInfoAdapter : BaseQuickAdapter<SearchStoresInfo.GoodsInfo, BaseViewHolder>(R.layout.item_search_store_goods) {


    override fun convert(holder: BaseViewHolder, item: SearchStoresInfo.GoodsInfo) {
        holder.getView<ImageView>(R.id.goodsIv).loadDefault(item.imageUrl)
        holder.getView<TextView>(R.id.priceTv).setAfterCouponPrice(
            item.price,
            item.afterCouponPrice,
            item.ancestryCategoryId,
            14f,
            R.color.white
        )
        // A rounded background (radius 10f, fixed ARGB color) is built and applied on every bind,
        // so a recycled row gets the same label styling each time.
        ShapeCreator.create().setCornerRadius(10f).setSolidColor(Color.parseColor("#66000000"))
            .into(holder.getView(R.id.priceTv))

    }
}
