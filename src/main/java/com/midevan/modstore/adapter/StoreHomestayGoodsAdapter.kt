/*
 * Shows a store's homestay goods as rows with an image, the name with its promotion label, and the
 * post-coupon price.
 */
package com.midevan.modstore.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modstore.R

class StoreHomestayGoodsAdapter : BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_store_homestay_goods) {
    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        // Uses loadDefault, unlike the search list, which loads the original image.
        holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.imageUrl)
        val nameTv = holder.getView<TextView>(R.id.goods_name_tv)
        nameTv.setGoodsPromLabel(item.name,item)
        // ancestryCategoryId is passed to the formatter along with the list price and the
        // post-coupon price.
        holder.getView<TextView>(R.id.price_tv)
            .setAfterCouponPrice(item.price, item.afterCouponPrice, item.ancestryCategoryId)
    }

}
