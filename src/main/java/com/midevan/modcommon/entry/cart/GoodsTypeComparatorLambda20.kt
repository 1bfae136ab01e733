/*
 * Compares cart goods items by ascending goodsType in one expression, casting each argument to
 * GoodsInfoBean.
 */
package com.midevan.modcommon.entry.cart

class GoodsTypeComparatorLambda20<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as ShoppingCarListBean.GoodsInfoBean).goodsType,
        (o2 as ShoppingCarListBean.GoodsInfoBean).goodsType
    )
}
