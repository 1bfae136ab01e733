/*
 * Handles the checkout validation result: the loading state is always dismissed, and only a true
 * result posts a tracking event and routes to the order confirmation screen with the cart list.
 */
package com.midevan.modcart.fragment

import android.os.Bundle
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.utils.EventBusUtils

/** CartFragment 结算校验结果回调，通过后埋点并跳转确认订单 */
internal class CartCheckoutResultAction(private val fragment: CartFragment, private val list: ArrayList<ShoppingCarListBean>) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        fragment.dismissLoading()
        // On false, nothing beyond dismissing the loading state happens.
        if (result) {
            // The event is posted before routing, with the cart page as source and the check-order
            // page as content.
            EventBusUtils.post(
                BuryingPointModel(
                    SpmPage.SPM_PAGE_CART.code, "104104", "105000028",
                    BuryingPointModel.TypeAndValue(SpmPage.SPM_PAGE_CHECK_ORDER.code).parseToContent(),
                    traceUUIDStrategy = TraceUUIDStrategy.CACHE_OR_NONE
                )
            )
            // The bundle carries the list under "data" and marks the launch as coming from the
            // cart.
            RouteHelper.toMakeSureOrderActivity(Bundle().apply {
                putParcelableArrayList("data", list)
                putBoolean("fromCart", true)
                // orderType is "1" when cartType is TYPE_POST and "6" for any other cart type.
                putString("orderType", if (fragment.cartType == CartFragment.TYPE_POST) "1" else "6")
            })
        }
    }

}
