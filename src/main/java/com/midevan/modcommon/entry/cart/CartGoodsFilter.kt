/*
 * Flags a cart goods item when isOnSale is "0", sellStatus is 2, or goodsType 1 lacks an
 * exchangeId.
 */
package com.midevan.modcommon.entry.cart

object CartGoodsFilter : Function1<ShoppingCarListBean.GoodsInfoBean, Boolean> {
    override fun invoke(it: ShoppingCarListBean.GoodsInfoBean): Boolean {
        return (it.isOnSale == "0" || it.sellStatus == 2)
                || (it.goodsType == 1 && (it.exchangeId.isNullOrEmpty()))
    }
}
