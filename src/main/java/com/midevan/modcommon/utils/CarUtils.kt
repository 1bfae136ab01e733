/*
 * A cart item counts as available only when isOnSale is "1", isOnSku is true and sellStatus is 0.
 */
package com.midevan.modcommon.utils

import com.midevan.modcommon.entry.cart.ShoppingCarListBean

fun checkCarGoodsAvailable(goodsBean: ShoppingCarListBean.GoodsInfoBean): Boolean {
    return goodsBean.isOnSale == "1" && goodsBean.isOnSku && (goodsBean.sellStatus != null && goodsBean.sellStatus == 0)
}
