/*
 * Binds one store goods card: image, name, post-coupon price, formatted sales count, a promotion
 * tag chosen by item.type, and an optional atmosphere overlay. It implements LoadMoreModule so the
 * list can use the library's load-more paging. The promotion tag and the atmosphere image are set
 * independently, so a card can show both.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.utils.ext.formatPeople
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modgoods.R

/**
 * @description 农家乐
 */
class HomeStayAdapter : BaseQuickAdapter<SearchStoresInfo.GoodsInfo, BaseViewHolder>(R.layout.item_goods_info),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SearchStoresInfo.GoodsInfo): Unit = holder.run {
        val goodsIV = getView<ImageView>(R.id.goods_iv)
        goodsIV.loadOriginal(item.imageUrl)
        setText(R.id.goods_name_tv, item.name)
        val priceTV = getView<TextView>(R.id.min_price_tv)
        priceTV.setAfterCouponPrice(item.price, item.afterCouponPrice, item.ancestryCategoryId)
        setText(R.id.sell_num_tv, item.countNum.formatPeople(item.countType))
        // Type 1 shows the tag with a date range, and type 2 shows it with a fixed in-progress
        // label. Any other value hides the whole ll_prom block.
        when (item.type) {
            1 -> {
                //预热
                getView<ImageView>(R.id.iv_activity_bg).loadDefault(
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity
                )
                // Visibility is set in every branch because views are recycled; a row hidden by
                // the else branch would otherwise stay hidden when reused for a promoted item.
                setGone(R.id.ll_prom,false)
                // Start and end times are both formatted as MM.dd and joined by a hyphen, giving
                // text shaped like "MM.dd-MM.dd".
                setText(
                    R.id.tv_activity_status,
                    "${item.startTime.long2Date("MM.dd")}-${item.endTime.long2Date("MM.dd")}"
                )
            }
            2 -> {
                //活动
                getView<ImageView>(R.id.iv_activity_bg).loadDefault(
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity
                )
                setGone(R.id.ll_prom,false)
                setText(R.id.tv_activity_status, "活动进行中")
            }
            else -> {
                //无促销 不显示tag
                setGone(R.id.ll_prom,true)
            }
        }
        ///气氛图，气氛图这块儿跟促销是共存的
        if (item.atmosphereImage == null || item.atmosphereImage.isNullOrEmpty()){
            // A null or empty atmosphereImage hides the overlay. Otherwise it is shown and loaded,
            // again covering both states for recycled rows.
            setGone(R.id.iv_atmosphere,true)
        }else{
            setGone(R.id.iv_atmosphere,false)
            getView<ImageView>(R.id.iv_atmosphere).loadOriginal(item.atmosphereImage)
        }
    }
}
