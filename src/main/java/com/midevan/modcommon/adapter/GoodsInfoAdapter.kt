/*
 * Binds goods cards in a list that supports load-more. One adapter-level flag, formatSellNum,
 * picks how the sales text is built for every row. Changing it takes effect only on rows bound
 * afterwards, because the setter does not refresh the list.
 */
package com.midevan.modcommon.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.formatTotalSale
import com.midevan.modcommon.utils.loadOriginal

class GoodsInfoAdapter :
    BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_goods_info),
    LoadMoreModule {

    /**
     * Defaults to true, which uses the item's own sell-number label.
     */
    private var formatSellNum = true

    fun setFormatSellNum(isFormat: Boolean) {
        this.formatSellNum = isFormat
    }

    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        //设置标签容器背景
        ShapeCreator.create()
            .setCornerRadius(11f)
            .setSolidColor(color(R.color.dialog_shadow, context))
            .into(holder.getView<TextView>(R.id.location_tv))
        // The location reads the city, then "｜district" when the district is non-null, so city A
        // and district B give "A｜B". A null city with a district gives "｜B". The location shows
        // only when ancestryCategoryId is "2" and cityName is non-empty.
        holder.setText(
            R.id.location_tv,
            "${item.cityName ?: ""}${if (item.districtName == null) "" else "｜${item.districtName}"}"
        ).setGone(
            R.id.location_tv,
            !(item.ancestryCategoryId == "2" && !item.cityName.isNullOrEmpty())
        )
        holder.getView<ImageView>(R.id.goods_iv)
            .loadOriginal(item.imageUrl)
        holder.getView<TextView>(R.id.min_price_tv).setAfterCouponPrice(
            item.price,
            item.afterCouponPrice,
            item.ancestryCategoryId
        )
        holder.setText(
            R.id.sell_num_tv,
            if (formatSellNum) item.getSellNumLabel() else item.salesSum.formatTotalSale()
        )
        holder.getView<TextView>(R.id.goods_name_tv)
            .setGoodsPromLabel(item.name, item)
        // Both branches set visibility, because a recycled row may still show the overlay from its
        // previous item.
        if (item.atmosphereImage.isNullOrEmpty()) {
            holder.setGone(R.id.iv_atmosphere, true)
        } else {
            holder.setGone(R.id.iv_atmosphere, false).getView<ImageView>(R.id.iv_atmosphere)
                .loadOriginal(item.atmosphereImage)
        }
        // The label container is hidden on every bind.
        holder.setGone(R.id.fbl_label, true)
    }
}
