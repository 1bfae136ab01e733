/*
 * Holds a splash advertisement's image and video URLs, its jump type and value, and two optional
 * integers, so it can pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order, because a parcel stores values by
 * position, not by name. CREATOR exposes the Creator for the framework to use when it rebuilds the
 * object.
 */
package com.midevan.modcommon.entry.login

import android.os.Parcel
import android.os.Parcelable

data class SplashADModel(
        val imageUrl: String?,
        val videoUrl: String?,
        val jumpType: Int,
        val jumpValue: String?,
        val ancestryCategoryId: Int?,
        val isShow:Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(imageUrl)
        writeString(videoUrl)
        writeInt(jumpType)
        writeString(jumpValue)

        // A leading 0/1 flag marks whether the nullable value follows
        if (ancestryCategoryId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ancestryCategoryId)
        }
        if (isShow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isShow)
        }
    }

    class Creator : Parcelable.Creator<SplashADModel> {
        /**
         * Reads back in the order writeToParcel wrote. Each nullable Int reads its flag first,
         * then its value only if the flag is non-zero: 7 was written as 1, 7, and null as 0 alone.
         */
        override fun createFromParcel(parcel: Parcel): SplashADModel = SplashADModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<SplashADModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplashADModel> = Creator()
    }
}
