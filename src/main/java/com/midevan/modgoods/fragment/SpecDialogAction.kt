/*
 * Picks the buy path for the goods. When isWholeSale() returns 1, it goes straight to the
 * intention order screen. Any other value opens the spec dialog, in group-buy mode or add-to-cart
 * mode.
 */
package com.midevan.modgoods.fragment

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.dialog.SpecChooseEnum

internal class SpecDialogAction(private val fragment: GoodsBuyLayoutFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isWholeSale() == 1) {
            RouteHelper.toIntentionOrderCommitActivity(fragment.goodsId)
        } else {
            if (fragment.isGroupBuy) {
                fragment.specDialog(SpecChooseEnum.BUY, groupBuy = SpecChooseEnum.GROUP_BUY)
            } else {
                fragment.specDialog(SpecChooseEnum.ADD_CART)
            }
        }
    }
}
