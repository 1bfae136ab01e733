/*
 * Holds a store's profile, sales figures, supplier and site details and goods list, and turns its
 * float rating into a one-decimal display string.
 */
package com.midevan.modcommon.entry.goods

import java.math.RoundingMode
import java.text.DecimalFormat

data class GoodsStoreInfoBean(
    var storeId: String?,
    var fansCount: Int?,
    var headPic: String?,
    var orderCount: Int?,
    var salesAmount: String?,
    var score: Float = 5.0f,
    var storeName: String?,
    var tradeGoods: MutableList<GoodsListItemBean>?,
    var mobile: String?,
    var houseNum : String?,
    var authentication : String?,
    var imIdentifier : String?,
    val tradeTemplateSelfDtos: List<TradeTemplateSelfDtos?>?,
    var qrCodeColor: Int?,
    var uscc: String?,
    var supplierName: String?,
    var supplierId: String?,
    val isSobotenSupplier: Int,
    val siteName: String?,
    val siteId: String?,
    val sitePath: String?,
    val tempUrl: String?,
)
{
    fun getScoreText():String{
        // Pattern "0.0" always shows one decimal, so 5.0f gives "5.0".
        val df = DecimalFormat("0.0")
        df.roundingMode = RoundingMode.FLOOR //  - 保留一位小数，不四舍五入
        // Going through toString keeps the digits the float prints, so 4.7f stays "4.7" instead of
        // flooring its binary value to "4.6"; 4.76f gives "4.7".
        return df.format(score.toString().toBigDecimal())
    }
}
