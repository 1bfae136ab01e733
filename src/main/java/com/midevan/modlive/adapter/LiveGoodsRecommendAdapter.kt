/*
 * Binds goods rows for a live room in one of two modes chosen through setType. Recommend mode
 * numbers each row and prices it from the lowest promotion price. The other mode hides the number
 * and prices from the minimum sell price. Taps on the buy button and the row container reach the
 * child click listener.
 */
package com.midevan.modlive.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.CouponGoodsInfoModel
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modlive.R

class LiveGoodsRecommendAdapter(layoutResId: Int = R.layout.item_live_goods_recommend) :
    BaseQuickAdapter<CouponGoodsInfoModel, BaseViewHolder>(layoutResId) {

    init {
        // Registering these ids routes taps on the buy button and the row container to the
        // adapter's child click listener.
        addChildClickViewIds(R.id.tv_buy, R.id.fl_container)
    }

    fun setType(isRecommend: Boolean) {
        this.isRecommend = isRecommend
    }

    /**
     * Starts in recommend mode; setType affects only rows bound afterwards, since it does not
     * rebind rows already on screen.
     */
    private var isRecommend = true

    override fun convert(holder: BaseViewHolder, item: CouponGoodsInfoModel) {
        holder.getView<ImageView>(R.id.iv_goods).loadDefault(item.imageUrl)
        // The "秒杀" tag shows only when promGroupingId is set; buying stays enabled when
        // secKillStatus is null or 1, so a status of 2 disables tv_buy.
        holder.setText(R.id.tv_goods_name, item.name)
            .setGone(R.id.tv_prom, item.promGroupingId == null)
            .setText(R.id.tv_prom, "秒杀")
            .setEnabled(
                R.id.tv_buy,
                (item.secKillStatus == null || item.secKillStatus == 1)
            )
        if (isRecommend) {
            // A null lowPromPrice falls back to sellPrice as the base price.
            holder.getView<TextView>(
                R.id.tv_price
            ).setAfterCouponPrice(
                item.lowPromPrice ?: item.sellPrice,
                item.afterCouponPrice,
                item.ancestryCategoryId
            )
            // layoutPosition is zero based, so the first row shows "1".
            holder.setText(R.id.tv_num, "${holder.layoutPosition + 1}")
                .setGone(R.id.tv_num, false)
        } else {
            holder.getView<TextView>(
                R.id.tv_price
            ).setAfterCouponPrice(
                item.minSellPrice,
                item.afterCouponPrice,
                item.ancestryCategoryId
            )
            holder.setGone(R.id.tv_num, true)
        }
        // Hiding the view when there is no image keeps a recycled row from showing an earlier
        // item's atmosphere image.
        if (item.atmosphereImage.isNullOrEmpty()) {
            holder.setGone(R.id.iv_atmosphere, true)
        } else {
            holder.setGone(R.id.iv_atmosphere, false)
            holder.getView<ImageView>(R.id.iv_atmosphere).load(item.atmosphereImage)
        }
    }
}
