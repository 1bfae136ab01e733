/*
 * Binds GoodsInfoModel items into item_goods_info rows for a search result list that pages through
 * LoadMoreModule. Each bind fills a rounded location badge, the goods image, the post-coupon
 * price, a sales label and the name with its promotion label, and always hides the fbl_label view.
 * The only state is the formatSellNum flag, which picks one of two sales-text formats for rows
 * bound after it is set.
 */
package com.midevan.modstore.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatTotalSale
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modstore.R

class SearchGoodsInfoAdapter :
    BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_goods_info), LoadMoreModule {

    /**
     * Defaults to true; the setter does not notify the adapter, so rows already on screen keep
     * their old sales text until they are bound again.
     */
    private var formatSellNum = true

    fun setFormatSellNum(isFormat: Boolean) {
        this.formatSellNum = isFormat
    }

    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        // The badge background is rebuilt on every bind with an 11f corner radius and the
        // dialog_shadow color.
        ShapeCreator.create()
            .setCornerRadius(11f)
            .setSolidColor(R.color.dialog_shadow.color(context))
            .into(holder.getView(R.id.location_tv))
        // City followed by "｜district" when a district exists, e.g. city "A" and district "B" give
        // "A｜B"; a null city with district "B" gives "｜B".
        holder.setText(R.id.location_tv, (item.cityName ?: "") + (item.districtName?.let { "｜$it" } ?: ""))
        // The badge shows only when ancestryCategoryId is "2" and the city is non-empty, so a
        // district alone never makes it visible.
        holder.setGone(R.id.location_tv, !(item.ancestryCategoryId == "2" && !item.cityName.isNullOrEmpty()))
        val iv = holder.getView<ImageView>(R.id.goods_iv)
        iv.loadOriginal(item.imageUrl)
        holder.getView<TextView>(R.id.min_price_tv)
            .setAfterCouponPrice(item.price, item.afterCouponPrice, item.ancestryCategoryId)
        holder.setText(R.id.sell_num_tv, if (formatSellNum) item.getSellNumLabel() else item.salesSum.formatTotalSale())
        val nameTv = holder.getView<TextView>(R.id.goods_name_tv)
        nameTv.setGoodsPromLabel(item.name, item)
        holder.setGone(R.id.fbl_label,true)
    }
}
