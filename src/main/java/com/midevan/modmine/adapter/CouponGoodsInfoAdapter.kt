/*
 * Binds each CouponGoodsInfoModel into item_goods_info, filling in the image, the coupon price,
 * the sales label, an optional promotion strip, the product name and an optional atmosphere
 * overlay. The promotion strip is driven by item.type, but when the constructor flag
 * isExchangeCoupon is set, a later step hides the strip and writes the plain name in place of the
 * labelled one. Every visibility is set on each bind, in every branch, so a recycled holder never
 * keeps the state of an earlier row. The add-cart icon is registered as a child click view, so the
 * owner's child-click listener receives its taps.
 */
package com.midevan.modmine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.CouponGoodsInfoModel
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modmine.R

class CouponGoodsInfoAdapter(private val isExchangeCoupon: Boolean) :
    BaseQuickAdapter<CouponGoodsInfoModel, BaseViewHolder>(R.layout.item_goods_info) {
    init {
        // Registration happens once for the adapter; the icon is still hidden per row below, and a
        // gone view cannot be tapped.
        addChildClickViewIds(R.id.iv_add_cart)
    }

    override fun convert(holder: BaseViewHolder, item: CouponGoodsInfoModel) {
        val iv = holder.getView<ImageView>(R.id.goods_iv)
        iv.loadOriginal(item.imageUrl)
        // The add-cart icon is hidden when the category id is "2" or the item is flagged as
        // exchange-coupon goods; the sales label is always hidden, even though its text is still
        // set.
        holder.setGone(R.id.iv_add_cart, item.ancestryCategoryId == "2" || item.isExchangeCouponGoods == 1)
            .setGone(R.id.sell_num_tv, true)
            .setGone(R.id.min_price_tv, item.isExchangeCouponGoods == 1)
        // The price text is computed on every bind, even when the exchange-goods flag above has
        // hidden it.
        holder.getView<TextView>(R.id.min_price_tv).setAfterCouponPrice(
            item.minSellPrice,
            item.afterCouponPrice,
            item.ancestryCategoryId
        )
        holder.setText(R.id.sell_num_tv, "销量${item.salesSumTrue}")
        // Types 1 and 2 both show the strip, with preheatImage and bg_goods_activity as the
        // fallback; type 1 shows a date range, type 2 a fixed in-progress text, and any other
        // value hides the strip.
        when (item.type) {
            1 -> {
                holder.getView<ImageView>(R.id.iv_activity_bg).loadDefault(
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity
                )
                holder.setGone(R.id.ll_prom, false)
                // Both times are formatted as MM.dd and joined with a hyphen, giving a start-end
                // pair.
                holder.setText(
                    R.id.tv_activity_status,
                    "${item.startTime.long2Date("MM.dd")}-${item.endTime.long2Date("MM.dd")}"
                )
            }
            2 -> {
                holder.getView<ImageView>(R.id.iv_activity_bg).loadDefault(
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity
                )
                holder.setGone(R.id.ll_prom, false)
                holder.setText(R.id.tv_activity_status, "活动进行中")
            }
            else -> {
                holder.setGone(R.id.ll_prom, true)
            }
        }
        // This runs after the type switch, so in exchange mode the strip ends hidden whatever the
        // type was.
        if (isExchangeCoupon){
            holder.setText(R.id.goods_name_tv,item.name).setGone(R.id.ll_prom,true)
        }else{
            holder.getView<TextView>(R.id.goods_name_tv).setGoodsPromLabel(
                item.name,
                item
            )

        }
        // A null or empty URL hides the overlay; otherwise it is shown and loaded.
        if(item.atmosphereImage.isNullOrEmpty()){
            holder.setGone(R.id.iv_atmosphere, true)
        }else{
            holder.setGone(R.id.iv_atmosphere, false)
            val atmosphereIv = holder.getView<ImageView>(R.id.iv_atmosphere)
            atmosphereIv.loadOriginal(item.atmosphereImage)
        }
    }
}
