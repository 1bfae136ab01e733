/*
 * Holds one goods entry for a list, with price, location, image and sales fields, and derives
 * display values: the first cover image and a sales label. Every instance reports item type 1 to a
 * multi-item list adapter.
 */
package com.midevan.modcommon.entry.goods

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.modcommon.utils.ext.formatPeople

data class GoodsListBean(
    var distance: String?,
    var id: String,
    var imageUrls: String?,
    var latitude: String?,
    var longitude: String?,
    var minPrice: String?,
    var price: String,
    var afterCouponPrice: String?,
    var name: String?,
    var attr: String?,
    var ancestryCategoryId: String,//分类id
    val atmosphereImage: String?,
    val trait: String?,
    val createTime: Long,
    val salesSumTrue: String?,
    val goodsTags: String?,
    var isSelected: Boolean = false,
    var exchangeId: String? = null,
    var tradeGoodsSku: List<GoodsSku>? = null,
    val coverImgUrl: String?,
    val countType: String?,
    val countNum: Int?
) : BaseGoodsPromBean(), MultiItemEntity {

    // First entry of the comma-separated cover image list
    val imageUrl: String
        get() {
            if (coverImgUrl.isNullOrEmpty()) return ""
            return try {
                // Splitting a non-empty string always yields at least one element, so
                // "a.jpg,b.jpg" gives "a.jpg" and a string without commas is returned whole.
                var stringList = coverImgUrl.split(",")
                stringList[0]
            } catch (e: Exception) {
                ""
            }
        }

    /**
     * Passes both countNum and countType to formatPeople, which builds the label from them.
     */
    val sellNumLabel: String
        get() = countNum.formatPeople(countType)

    /**
     * Fixed at 1, so every instance reports the same item type.
     */
    override val itemType: Int get() = 1

}
