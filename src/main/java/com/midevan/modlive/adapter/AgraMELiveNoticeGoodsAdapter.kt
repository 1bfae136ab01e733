/*
 * Binds each coupon goods item into one row: the image goes through the default loader, the sell
 * price gets the shared price styling, and the name is set as plain text.
 */
package com.midevan.modlive.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.CouponGoodsInfoModel
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modlive.R

/**
 * The caller supplies the row layout, which must contain goods_iv, price_tv and goods_name_tv for
 * convert to find them.
 */
class AgraMELiveNoticeGoodsAdapter(layoutId: Int) : BaseQuickAdapter<CouponGoodsInfoModel, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CouponGoodsInfoModel) {
        holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.imageUrl)
        holder.getView<TextView>(R.id.price_tv).setPriceStyle(item.sellPrice)
        holder.setText(R.id.goods_name_tv, item.name)
    }
}
