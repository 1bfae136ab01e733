/*
 * A Parcelable goods summary: writeToParcel and CREATOR handle the id, optional name, cover URL
 * and price in one fixed order, so the model can be rebuilt on the other side of a Parcel.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SimpleGoodsModel(
    var goodsId: String,
    var goodsName: String?,
    var coverUrl: String?,
    var price: BigDecimal?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order here must match the read order in createFromParcel, or values end up in the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(goodsId)
        out.writeString(goodsName)
        out.writeString(coverUrl)
        out.writeSerializable(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleGoodsModel> = object : Parcelable.Creator<SimpleGoodsModel> {
            override fun createFromParcel(parcel: Parcel): SimpleGoodsModel {
                // goodsId is asserted non-null, so a parcel whose first string is null throws
                // here.
                return SimpleGoodsModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?
                )
            }

            override fun newArray(size: Int): Array<SimpleGoodsModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
