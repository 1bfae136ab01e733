/*
 * Binds goods rows with an original-size image, the name with a promotion label, a coupon price, a
 * sales figure and an optional atmosphere overlay, and supports load-more paging. One flag, set
 * through setFormatSellNum, chooses which sales figure every row shows.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.formatPeople
import com.midevan.modcommon.utils.ext.formatTotalSale
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modgoods.R

class CategoryGoodsInfoAdapter : BaseQuickAdapter<SearchStoresInfo.GoodsInfo, BaseViewHolder>(R.layout.item_goods_info), LoadMoreModule {

    /**
     * 售卖数量是否格式化
     */
    private var formatSellNum:Boolean = true

    /**
     * The flag only affects rows bound after the change; rows already on screen keep their text
     * until they are bound again.
     */
    fun setFormatSellNum(isFormat: Boolean) {
        formatSellNum = isFormat
    }

    override fun convert(holder: BaseViewHolder, item: SearchStoresInfo.GoodsInfo) {
        holder.getView<ImageView>(R.id.goods_iv).loadOriginal(item.imageUrl)
        holder.setText(R.id.goods_name_tv, item.name)
            .getView<TextView>(R.id.min_price_tv)
            .setAfterCouponPrice(
                originPrice = item.price,
                afterCouponPrice = item.afterCouponPrice,
                ancestryCategoryId = item.ancestryCategoryId
            )
        // When formatting is on, countNum is formatted together with countType; otherwise salesSum
        // is shown through formatTotalSale.
        holder.setText(R.id.sell_num_tv, if (formatSellNum)item.countNum.formatPeople(item.countType) else item.salesSum.formatTotalSale())

        // 隐藏规格标签
        holder.setGone(R.id.tv_attr, true)
        holder.setGone(R.id.fbl_label, true)


        holder.getView<TextView>(R.id.goods_name_tv).setGoodsPromLabel(
            item.name,
            item,
        )

        // Both branches set visibility so that a recycled row never keeps another item's overlay;
        // a null or empty image hides it.
        if (item.atmosphereImage.isNullOrEmpty()) {
            holder.setGone(R.id.iv_atmosphere, true)
        } else {
            holder.setGone(R.id.iv_atmosphere, false)
            holder.getView<ImageView>(R.id.iv_atmosphere).loadOriginal(item.atmosphereImage)
        }
    }

}
