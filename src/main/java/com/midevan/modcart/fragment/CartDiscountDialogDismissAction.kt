/*
 * Clears the fragment's discountDialogShowStatus flag each time it runs.
 */
package com.midevan.modcart.fragment

/** CartFragment 重置优惠弹框弹出状态 */
internal class CartDiscountDialogDismissAction(private val fragment: CartFragment) : () -> Unit {

    override fun invoke() {
        fragment.discountDialogShowStatus = false
    }

}
