/*
 * Binds coupons into cards that show the amount, name, type, scope and validity period, with the
 * button's taps reported through the adapter's child click listener.
 */
package com.midevan.modorder.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modorder.R

class CouponGetAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon_get) {

    init {
        addChildClickViewIds(R.id.btn_get)
    }
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // The card width changes only when the list holds more than one coupon: it becomes the
        // screen width minus 60dp. A single coupon keeps the width from its layout.
        if (data.size > 1){
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = (DisplayUtils.getScreenWidth(context) - 60f.dp(context))
            holder.itemView.layoutParams = layoutParams
        }
        holder.getView<TextView>(R.id.tv_coupon_amount).setPriceStyle(item.discountsValue, 28f, R.color.text_price_red, has_ = true)
        holder.setText(R.id.tv_coupon_name, item.couponName)
            .setText(R.id.tv_coupon_type, item.couponSubTypeName)
            .setText(R.id.tv_coupon_scope, item.couponTypeDesc)
            .setText(R.id.tv_coupon_use_date, item.getCouponValidTime())
    }
}
