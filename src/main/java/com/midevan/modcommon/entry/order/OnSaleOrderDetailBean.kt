/*
 * Nests full-minus promotion detail as stores that hold goods, each goods entry with its own fee;
 * the top-level fee is 0.00 when the constructor is not given one.
 */
package com.midevan.modcommon.entry.order

data class OnSaleOrderDetailBean(
    val fullMinusStoreVOS: List<FullMinusStoreVOS>?,
    val promName: String?,
    val fullMinusFee: Double = 0.00
) : OnSaleBase {

    data class FullMinusStoreVOS(
        val storeName: String?,
        val fullMinusGoodsVOs: List<FullMinusGoodsVOs>?
    ) {

        data class FullMinusGoodsVOs(
            val fullMinusFee: Double,
            val goodsImage: String?,
            val goodsName: String?,
            val sellCount: String?
        )

    }
}
