/*
 * Renders CouponBean items in item_store_coupon rows, switching the visible views by coupon type,
 * and for the STORE jump type reports at most two rows however many coupons data holds.
 */
package com.midevan.modcommon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.dialog.CouponJumpType
import com.midevan.modcommon.entry.coupon.CouponBean

class StoreCouponAdapter(val type: CouponJumpType = CouponJumpType.STORE) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_store_coupon) {
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // Type 6 shows tv_coupon_goods and hides group_coupon_store, and every other type does the
        // reverse; both text views receive condition3.
        holder.setText(R.id.tv_coupon_desc, item.condition3)
            .setText(R.id.tv_coupon_goods, item.condition3)
            .setGone(R.id.tv_coupon_goods, item.couponType != 6)
            .setGone(R.id.group_coupon_store, item.couponType == 6)
    }

    override fun getItemCount(): Int {
        // E.g. STORE with five coupons reports 2, so only the first two are bound; any other type
        // reports all five.
        return if (type == CouponJumpType.STORE && data.size > 2) {
            2
        } else {
            data.size
        }
    }
}
