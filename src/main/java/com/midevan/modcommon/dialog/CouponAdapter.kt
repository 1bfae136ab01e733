/*
 * Binds coupon rows in a list, showing the price, condition texts and validity, then decides which
 * buttons and received markers are visible based on the CouponJumpType mode. The four child views
 * registered in init report taps through the adapter's child-click listener. STORE, LIVE and every
 * other mode each apply their own visibility rules. A used coupon overrides the mode: it always
 * shows the used label and hides the use button.
 */
package com.midevan.modcommon.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.ext.setPriceStyle

class CouponAdapter(val type: CouponJumpType) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon_receive) {

    init {
        // Only these IDs trigger the adapter's child-click listener.
        addChildClickViewIds(
            R.id.btn_get,
            R.id.btn_to_use,
            R.id.tv_coupon_scope,
            R.id.tv_onSaleAddOnItem
        )
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.getView<TextView>(R.id.tv_coupon_amount).setPriceStyle(
            item.discountsValue,
            numberSize = 28f, priceColor = R.color.text_price_red, isShowRmb = true
        )
        holder.setText(R.id.tv_condition, item.condition)
            .setText(R.id.tv_coupon_name, item.condition3)
            .setText(R.id.tv_coupon_type, item.couponSubTypeName)
            .setText(R.id.tv_coupon_scope, item.useRange)
            .setText(R.id.tv_coupon_use_date, item.getCouponValidTime(item.couponType))
        when (type) {
            CouponJumpType.STORE -> {
                // In STORE mode, couponType 6 hides both buttons. Otherwise isReceive 0 shows the
                // get button, and any other value shows the use button. The scope text appears
                // only when couponType is 1.
                holder.setGone(R.id.btn_get, item.couponType == 6 || item.isReceive != 0)
                    .setGone(R.id.btn_to_use, item.couponType == 6 || item.isReceive == 0)
                    .setVisible(R.id.tv_coupon_scope, item.couponType == 1)
                holder.getView<TextView>(R.id.tv_coupon_scope)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right, 0)
            }
            CouponJumpType.LIVE -> {
                // In LIVE mode, the get button is hidden when the coupon is already received, is
                // type 6 or has activiteState 4. That state also shows the received-over image.
                holder.setGone(
                    R.id.btn_get,
                    item.couponType == 6 || item.isReceive == 1 || item.activiteState == 4
                )
                    .setGone(R.id.btn_to_use, item.couponType == 6 || item.isReceive == 0)
                    .setVisible(R.id.iv_has_get, item.activiteState == 4)
                    .setImageResource(
                        R.id.iv_has_get,
                        R.drawable.icon_coupon_receive_over
                    )
            }
            else -> {
                // In every other mode, the get button shows only when isCanReceive is 0 and the
                // type is not 6. The received label shows in the opposite case.
                holder.setGone(R.id.btn_get, item.couponType == 6 || item.isCanReceive != 0)
                    .setGone(R.id.tv_has_get, item.isCanReceive == 0)
            }
        }
        // The add-on item link shows only for couponType 6.
        holder.setGone(R.id.tv_onSaleAddOnItem, item.couponType != 6)
        // A used coupon overrides the label and the use button set above.
        if (item.isUsed == 1) {
            holder.setText(R.id.tv_has_get, "已使用").setGone(R.id.tv_has_get, false)
                .setGone(R.id.btn_to_use, true)
        } else {
            // A recycled row gets the layout's label back; store and live mode hide it again.
            holder.setText(R.id.tv_has_get, "已领取")
            if (type == CouponJumpType.STORE || type == CouponJumpType.LIVE) holder.setGone(R.id.tv_has_get, true)
        }
    }
}
