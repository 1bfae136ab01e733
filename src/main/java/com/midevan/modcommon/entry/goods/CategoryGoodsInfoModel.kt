/*
 * Holds one goods entry for a category listing, on top of BaseGoodsPromBean, and derives a display
 * image and a sell-count label from its raw fields. The image prefers coverImgUrl over imageUrls;
 * the label passes countNum and countType to formatPeople.
 */
package com.midevan.modcommon.entry.goods

import com.midevan.modcommon.utils.ext.formatPeople
import java.math.BigDecimal

data class CategoryGoodsInfoModel(
    val goodsId: String,
    val goodsName: String,
    val imageUrls: String?,
    val goodsAttr: String?,
    val salesSumTrue: String,
    val ancestryCategoryId: String,
    val sellPrice: BigDecimal,
    val afterCouponPrice: BigDecimal?,
    val atmosphereImage: String?,
    val coverImgUrl: String?,
    val countType: String?,
    val countNum: Int?,
    val cartCount: Int = 0,
    val storeId: String?,
) : BaseGoodsPromBean() {

    /**
     * Uses the first comma-separated entry, so "a.jpg,b.jpg" gives "a.jpg"; yields an empty string
     * when both sources are null or empty.
     */
    val imageUrl: String get() {
        return if (!coverImgUrl.isNullOrEmpty()) {
            try {
                coverImgUrl.split(",")[0]
            } catch (e: Exception) {
                ""
            }
        } else if (!this.imageUrls.isNullOrEmpty()) {
            try {
                this.imageUrls.split(",")[0]
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    // 售卖件数
    fun getSellNumLabel() = countNum.formatPeople(countType)

}
