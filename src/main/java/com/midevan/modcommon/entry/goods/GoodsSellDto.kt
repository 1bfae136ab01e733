/*
 * Holds a sell status and a sell time, and sends them through a Parcel. The nullable Int status is
 * written behind a presence flag so that null survives the round trip.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class GoodsSellDto(
    val sellStatus: Int?,
    val sellTime: Long
) : Parcelable {
    // A leading 0/1 flag marks whether sellStatus is present
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null status writes only 0. A status of 3 writes 1 and then 3, so the reader knows a
        // second Int follows.
        if (sellStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellStatus)
        }
        parcel.writeLong(sellTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsSellDto> {
        override fun createFromParcel(parcel: Parcel): GoodsSellDto {
            return GoodsSellDto(parcel)
        }

        override fun newArray(size: Int): Array<GoodsSellDto?> {
            return arrayOfNulls(size)
        }
    }
}
