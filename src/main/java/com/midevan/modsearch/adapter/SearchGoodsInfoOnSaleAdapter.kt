/*
 * Binds one GoodsInfoModel per row of an on-sale goods list that supports paged loading through
 * LoadMoreModule. Each bind loads the product image, name and coupon price, then sets the
 * promotion strip and overlay image from the item's fields. Because BaseQuickAdapter reuses
 * holders, every branch sets visibility explicitly, so no state from an earlier item survives.
 */
package com.midevan.modsearch.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modsearch.R

class SearchGoodsInfoOnSaleAdapter: BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_sale_goods), LoadMoreModule{
    init {
        // Registering the add-to-cart icon sends its taps to the host through the adapter's
        // child-click listener rather than the row click.
        addChildClickViewIds(R.id.iv_add_cart)
    }
    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        val goodsImage = holder.getView<ImageView>(R.id.goods_iv)
        goodsImage.loadOriginal(item.imageUrl)
        holder.setText(R.id.goods_name_tv, item.name)
            .setVisible(R.id.iv_add_cart, item.ancestryCategoryId != "2")
        val tvPrice = holder.getView<TextView>(R.id.min_price_tv)
        tvPrice.setAfterCouponPrice(
            item.price,
            item.afterCouponPrice,
            categoryId = item.ancestryCategoryId
        )
        // Type 1 shows the banner with the start and end dates as MM.dd joined by a dash, type 2
        // shows a fixed in-progress label, and any other type hides the whole strip.
        when(item.type){
            1 -> {
                holder.getView<ImageView>(R.id.iv_activity_bg).loadDefault(item.preheatImage, R.drawable.bg_goods_activity, R.drawable.bg_goods_activity)
                holder.setGone(R.id.ll_prom, false)
                holder.setText(R.id.tv_activity_status, item.startTime.long2Date("MM.dd")+"-"+item.endTime.long2Date("MM.dd"))
            }
            2 -> {
                holder.getView<ImageView>(R.id.iv_activity_bg).loadDefault(item.preheatImage, R.drawable.bg_goods_activity, R.drawable.bg_goods_activity)
                holder.setGone(R.id.ll_prom, false)
                holder.setText(R.id.tv_activity_status, "活动进行中")
            }
            else -> holder.setGone(R.id.ll_prom, true)
        }
        if(item.atmosphereImage.isNullOrEmpty()){
            holder.setGone(R.id.iv_atmosphere, true)
        }else{
            holder.setGone(R.id.iv_atmosphere, false)
            holder.getView<ImageView>(R.id.iv_atmosphere).loadOriginal(item.atmosphereImage)
        }
    }
}
