/*
 * Carries a goods tag through Android Parcels. writeToParcel writes the nine fields in declaration
 * order, and the parcel constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order, so any added or reordered field must change on both sides together.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class GoodsTag(
    var chooseFlag: String?,
    var id: String?,
    var relationId: String?,
    var relationIdType: Int?,
    var tagId: String?,
    var tagName: String?,
    var tagType: Int?,
    var tagUseScene: Int?,
    var name: String
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Each nullable Int writes a 1 followed by its value, or a single 0 when it is null. For
     * example, relationIdType = 5 writes 1 then 5. Keeping this layout is what keeps every later
     * read aligned with the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chooseFlag)
        parcel.writeString(id)
        parcel.writeString(relationId)
        relationIdType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(tagId)
        parcel.writeString(tagName)
        tagType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        tagUseScene.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // name is written last and is non-null here. The reading constructor asserts it with !!,
        // so a parcel whose last string is null throws on read.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsTag> {
        override fun createFromParcel(parcel: Parcel): GoodsTag {
            return GoodsTag(parcel)
        }

        /**
         * The framework fills these null slots as it creates entries.
         */
        override fun newArray(size: Int): Array<GoodsTag?> {
            return arrayOfNulls(size)
        }
    }
}
