/*
 * Holds one goods item's place in a ranking and sends it through a Parcel. writeToParcel writes
 * six strings and one Int in a fixed order. CREATOR's private constructor reads them back in that
 * same order, so the two lists must stay aligned.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class GoodsRankingVO(
    // 商品id
    val goodsId: String,
    // 排行文案
    val fullRankDesc: String,
    // 排行id
    val rankId: String,
    // 排行名称
    val rankingName: String,
    // 排行中的商品位置
    val goodsSort: Int,
    // 排行列表地址
    val rankingUrl: String,
    // 排行icon
    val imageUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsRankingVO> {
            override fun createFromParcel(parcel: Parcel): GoodsRankingVO {
                return GoodsRankingVO(parcel)
            }

            override fun newArray(size: Int): Array<GoodsRankingVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each !! throws a NullPointerException if that string was written as null. Only imageUrl may
     * come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(fullRankDesc)
        parcel.writeString(rankId)
        parcel.writeString(rankingName)
        // goodsSort is the fifth value. It is written with writeInt and read with readInt, so its
        // position must match on both sides.
        parcel.writeInt(goodsSort)
        parcel.writeString(rankingUrl)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
