/*
 * Holds a goods item's price values as nullable strings and lets Android pass them through a
 * Parcel. writeToParcel writes all seven fields in declaration order, and CREATOR rebuilds the
 * object through the private Parcel constructor, which reads them back in that same order.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class GoodsPriceVO(
    // 优惠券价格
    var couponPrice: String?,
    // 原价最大值
    val lineMaxPrice: String?,
    // 原价最小值
    val lineMinPrice: String?,
    // 售价最大值
    var maxPrice: String?,
    // 售价最小值
    var minPrice: String?,
    // 活动最大价
    var maxPromPrice: String?,
    // 活动最小价
    var minPromPrice: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsPriceVO> {
            override fun createFromParcel(parcel: Parcel): GoodsPriceVO {
                return GoodsPriceVO(parcel)
            }

            override fun newArray(size: Int): Array<GoodsPriceVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The reads must follow the write order exactly. Swapping two lines would silently put, for
     * example, couponPrice into lineMaxPrice.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponPrice)
        parcel.writeString(lineMaxPrice)
        parcel.writeString(lineMinPrice)
        parcel.writeString(maxPrice)
        parcel.writeString(minPrice)
        parcel.writeString(maxPromPrice)
        parcel.writeString(minPromPrice)
    }

    override fun describeContents(): Int {
        return 0
    }
}
