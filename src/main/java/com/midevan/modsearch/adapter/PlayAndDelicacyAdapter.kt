/*
 * Binds a goods card from one GoodsInfoModel: image, name with promotion label, coupon price,
 * optional market price, sales count, trait, tags and a location line. convert keeps no state
 * between rows.
 */
package com.midevan.modsearch.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatDistance
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.utils.ext.setGoodsLab
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modsearch.R

class PlayAndDelicacyAdapter :
    BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_play_and_delicacy) {
    /**
     * The location text joins siteName with "｜距你" plus formatDistance(distinct) when distinct is
     * set. With siteName null and distinct 1200, it is "｜距你" followed by formatDistance(1200.0).
     * With both null, it is empty. Tags are split on commas, and a null goodsTags passes null to
     * setGoodsLab.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        (holder.getView(R.id.goods_iv) as ImageView).loadDefault(item.imageUrl)
        ShapeCreator.create().setCornerRadius(11f).setSolidColor(color(R.color.dialog_shadow, context))
            .into(holder.getView(R.id.location_tv))

        holder.getView<TextView>(R.id.goods_name_tv).setGoodsPromLabel(
            item.name,
            item
        )

        // 价格
        holder.getView<TextView>(R.id.min_price_tv).setAfterCouponPrice(
            item.price,
            item.afterCouponPrice,
            item.ancestryCategoryId
        )

        // The second price shows only when marketPrice is non-null and lower than price, for
        // example marketPrice 80 with price 100. An equal or higher marketPrice, or null, hides
        // it. Every branch sets the visibility, so a recycled row never keeps the previous item's
        // state.
        if (item.marketPrice != null) {
            if (item.marketPrice!! < item.price) {
                holder.setGone(R.id.second_price_tv, false)
                holder.getView<TextView>(R.id.second_price_tv).setPriceStyle(
                    item.marketPrice,
                    14f,
                    R.color.textThirdColor,
                    isStrikethrough = false,
                    isIntact = true,
                    isLinethrough = true
                )
            } else {
                holder.setGone(R.id.second_price_tv, true)
            }
        } else {
            holder.setGone(R.id.second_price_tv, true)
        }


        // salesSum is shown unformatted after the 销量 prefix.
        holder.setText(R.id.sell_num_tv, "销量${item.salesSum}")
        // A null trait is rendered as empty text.
        holder.setText(R.id.tv_attr, item.trait.orEmpty())
        // 标签
        holder.getView<LinearLayout>(R.id.fbl_label).setGoodsLab(
            item.goodsTags?.split(","), false
        )

        // 商圈及距离
        holder.setText(R.id.location_tv,
            "${item.siteName ?: ""}${
                item.distinct?.run {
                    "｜距你${formatDistance(this.toDouble())}"
                } ?: ""
            }"
        )
    }


}
