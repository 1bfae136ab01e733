/*
 * Binds one homestay search result card: image with rounded corners, name, post-coupon price, and
 * a promotion tag chosen by item.type. The attribute line is always hidden and cleared for these
 * results.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.HomestaySearchResultModel
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modgoods.R

/**
 * @description 民宿搜索列表
 */
class HomestaySearchResultAdapter :
    BaseQuickAdapter<HomestaySearchResultModel, BaseViewHolder>(R.layout.item_homestay_search_result) {

    override fun convert(holder: BaseViewHolder, item: HomestaySearchResultModel): Unit = holder.run {
        val goodsIV = getView<ImageView>(R.id.goods_iv)
        // The image is loaded with a corner radius of 5f.
        goodsIV.loadRadius(item.imageUrl, 5f)
        setText(R.id.goods_name_tv, item.name)
        val minPriceTV = getView<TextView>(R.id.min_price_tv)
        minPriceTV.setAfterCouponPrice(item.price, item.afterCouponPrice, item.ancestryCategoryId)
        // tv_attr is hidden and emptied on every bind, so no text from a recycled row can show
        // through.
        setGone(R.id.tv_attr, true)
        setText(R.id.tv_attr, "")

        // Type 1 shows the tag with its start and end dates formatted as MM.dd, and type 2 shows a
        // fixed in-progress label. Any other value hides ll_prom; each branch sets visibility
        // explicitly because rows are reused.
        when (item.type) {
            1 -> {
                //预热
                getView<ImageView>(R.id.iv_activity_bg).loadDefault(
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity
                )
                setGone(R.id.ll_prom,false)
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
    }
}
