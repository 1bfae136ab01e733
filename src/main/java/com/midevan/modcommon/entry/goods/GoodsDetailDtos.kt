/*
 * Carries one goods detail entry as a Parcelable so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel handle the seven fields in the same positional order
 * as the constructor, so reordering one side alone shifts values into the wrong fields.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class GoodsDetailDtos(
    var detailType: Int,
    var goodsId: String?,
    var id: String?,
    var value: String? = null,
    var detailValue: String? = null,
    var optionalType: String?,
    var optionalValue: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(detailType)
        parcel.writeString(goodsId)
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(detailValue)
        parcel.writeString(optionalType)
        parcel.writeString(optionalValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsDetailDtos> {
        override fun createFromParcel(parcel: Parcel): GoodsDetailDtos {
            // Arguments are positional, so value and detailValue come from the parcel despite
            // their null defaults, and every string here may come back null.
            return GoodsDetailDtos(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoodsDetailDtos?> {
            return arrayOfNulls(size)
        }
    }
}
