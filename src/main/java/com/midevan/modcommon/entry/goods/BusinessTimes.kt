/*
 * Holds one business-hours entry, a time span and its days, as a Parcelable whose two strings are
 * written and read in the same order.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

/**
 * 营业时间
 * @property times 营业时间段
 * @property days 营业日期
 */
class BusinessTimes(
    val times: String,
    val days: String
) : Parcelable {
    /**
     * Both properties are non-null, so a null string read from the parcel throws at !! instead of
     * building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(times)
        parcel.writeString(days)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessTimes> {
        override fun createFromParcel(parcel: Parcel): BusinessTimes {
            return BusinessTimes(parcel)
        }

        override fun newArray(size: Int): Array<BusinessTimes?> {
            return arrayOfNulls(size)
        }
    }

}
