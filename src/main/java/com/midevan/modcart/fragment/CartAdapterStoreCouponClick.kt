/*
 * Requests the store's coupons through the fragment's vm for the tapped store bean.
 */
package com.midevan.modcart.fragment

import com.midevan.modcommon.entry.cart.ShoppingCarListBean

/** CartFragment 列表项商家优惠券点击 */
internal class CartAdapterStoreCouponClick(private val fragment: CartFragment) : (ShoppingCarListBean) -> Unit {

    override fun invoke(bean: ShoppingCarListBean) {
        // A null storeId is passed on as an empty string.
        fragment.vm.getStoreCoupon(bean.storeId ?: "")
    }

}
