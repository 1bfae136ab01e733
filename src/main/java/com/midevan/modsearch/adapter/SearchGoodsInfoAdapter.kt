/*
 * Binds goods cards in a search result list that can load more pages through LoadMoreModule.
 * convert draws the location, full-minus label, image, coupon price, sales text, name and an
 * optional atmosphere image from each GoodsInfoModel. How sales are shown depends on
 * formatSellNum, which setFormatSellNum changes for rows bound afterwards.
 */
package com.midevan.modsearch.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatTotalSale
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modsearch.R

class SearchGoodsInfoAdapter : BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_goods_info),
        LoadMoreModule {
    /**
     * true by default. Each convert call reads it to choose how the sales text is built.
     */
    private var formatSellNum: Boolean = true

    fun setFormatSellNum(isFormat: Boolean) {
        formatSellNum = isFormat
    }

    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        ShapeCreator.create().setCornerRadius(11f).setSolidColor(color(R.color.dialog_shadow, context)).into(holder.getView(R.id.location_tv))
        // With cityName "X" and districtName "Y", the text is "X｜Y". A null district leaves just
        // "X", and a null city with district "Y" gives "｜Y".
        holder.setText(R.id.location_tv, "${item.cityName ?: ""}${item.districtName?.run { "｜$this" } ?: ""}")
        // The location is visible only when ancestryCategoryId equals "2" and cityName is
        // non-empty. Any other category hides it even though its text was set.
        holder.setGone(R.id.location_tv, item.ancestryCategoryId != "2" || (item.cityName.isNullOrEmpty()))
        // The label is hidden when fullMinusLabel is null or empty, and its text is set in either
        // case.
        holder.setGone(R.id.tv_labelOnSale, item.fullMinusLabel.isNullOrEmpty())
        holder.setText(R.id.tv_labelOnSale, item.fullMinusLabel)
        //商品图片
        (holder.getView(R.id.goods_iv) as ImageView).loadOriginal(item.imageUrl)
        //商品价格
        holder.getView<TextView>(R.id.min_price_tv).setAfterCouponPrice(
                item.price,
                item.afterCouponPrice,
                item.ancestryCategoryId
        )
        // When formatSellNum is true, the item's own getSellNumLabel is used. When it is false,
        // salesSum is formatted with formatTotalSale.
        holder.setText(R.id.sell_num_tv, if (formatSellNum) item.getSellNumLabel() else formatTotalSale(item.salesSum))
        //商品名称
        holder.getView<TextView>(R.id.goods_name_tv).setGoodsPromLabel(item.name, item)

        // 大气背景图
        if (!item.atmosphereImage.isNullOrEmpty()) {
            // Visibility is set in both branches, so a recycled row without an atmosphere image
            // does not keep the previous item's image showing.
            holder.setGone(R.id.iv_atmosphere, false)
            (holder.getView(R.id.iv_atmosphere) as ImageView).loadOriginal(item.atmosphereImage)
        } else {
            holder.setGone(R.id.iv_atmosphere, true)
        }

        // The tag container is hidden on every row, and no tags are bound in this adapter.
        holder.setGone(R.id.fbl_label, true)
    }

}
