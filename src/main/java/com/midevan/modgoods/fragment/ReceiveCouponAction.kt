/*
 * Click handler that opens the coupon receive dialog with the fragment's current coupon list and
 * view model, using the GOODS jump type.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.dialog.CouponJumpType
import com.midevan.modcommon.dialog.CouponReceiveDialog

/**
 * 领取优惠券
 */
internal class ReceiveCouponAction(private val fragment: GoodsTopBaseInfoFragment) : () -> Unit {
    override fun invoke() {
        CouponReceiveDialog.show(
            fragment.requireContext(),
            fragment.couponsData,
            fragment.vm,
            CouponJumpType.GOODS
        )
    }
}
