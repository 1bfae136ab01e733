/*
 * Carries one goods listing as a parcelable item for a multi-type list adapter, with prices,
 * location, store and sales-count fields. The derived members turn stored fields into a layout
 * type, a single image URL and a sales label.
 */
package com.midevan.modcommon.entry.home

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.modcommon.entry.goods.BaseGoodsPromBean
import com.midevan.modcommon.utils.ext.formatPeople
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
class GoodsInfoModel(
        val id: String,
        val ancestryCategoryId: String?,
        val price: BigDecimal?,
        val afterCouponPrice: BigDecimal?,
        val marketPrice: BigDecimal?,
        val imageUrls: String?,
        val name: String,
        val salesSum: Int,
        val attr: String?,
        var trait: String?,
        var atmosphereImage: String?,
        var siteName: String?,
        val goodsTags: String?,
        val distinct: Double?,
        val imageMainUrl: String?,
        val cityName: String?,
        val districtName: String?,
        val countType: String?,
        val countNum: Int?,
        val onNewDate: Long,
        var currentMonthDataCount: Int,
        var headPic: String?,
        var storeName: String?,
        var storeId: String?,
        var goodsId: String,
        var fullMinusLabel: String?
) : BaseGoodsPromBean(), MultiItemEntity, Parcelable {

    /**
     * The layout type is 2 only when currentMonthDataCount is exactly 1, so 0 or 5 both give 1.
     */
    override val itemType: Int get() {
        return if (currentMonthDataCount == 1) 2 else 1
    }

    /**
     * Takes the first comma-separated entry, so "a.jpg,b.jpg" gives "a.jpg"; a null or empty
     * imageMainUrl gives an empty string.
     */
    val imageUrl: String get() {
        return if (imageMainUrl.isNullOrEmpty()) {
            ""
        } else {
            try {
                imageMainUrl.split(",")[0]
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * An explicit type takes priority over countType, and either one is passed with countNum to
     * formatPeople.
     */
    fun getSellNumLabel(type: String? = null) = formatPeople(countNum, type?: countType)

}
