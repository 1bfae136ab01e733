/*
 * Orders cart goods items by ascending goodsType.
 */
package com.midevan.modcommon.entry.cart

class GoodsTypeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val info1 = o1 as ShoppingCarListBean.GoodsInfoBean
        val info2 = o2 as ShoppingCarListBean.GoodsInfoBean
        // compareValues ranks null below any value, so a null goodsType sorts first.
        return compareValues(info1.goodsType, info2.goodsType)
    }
}
