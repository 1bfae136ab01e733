/*
 * True only for a non-null, empty tradeOrderCarVoList; a null list gives false.
 */
package com.midevan.modcommon.entry.cart

object EmptyCartPredicate : Function1<ShoppingCarListBean, Boolean> {
    override fun invoke(it: ShoppingCarListBean) =
        it.tradeOrderCarVoList?.size == 0
}
