/*
 * Describes one ranking entry and parcels its seven fields in declaration order, with
 * recommendType as an int and the rest as strings. The Creator reads them back in the same order,
 * and rankKey picks which text to show.
 */
package com.midevan.modcommon.entry.search

import android.os.Parcel
import android.os.Parcelable

data class RankDetailBean(
    val id: String,
    val rankId: String,
    val wordEntry: String,
    val rankKeywords: String,
    val recommendType: Int,
    val recommendId: String,
    val sort: String,
) : Parcelable {
    // 优先使用接口返回的wordEntry，为空时使用rankKeywords
    val rankKey: String
        get() = if (wordEntry.isNotEmpty()) wordEntry else rankKeywords

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(rankId)
        dest.writeString(wordEntry)
        dest.writeString(rankKeywords)
        // This field is written as an int, so the reader must call readInt at this same position.
        dest.writeInt(recommendType)
        dest.writeString(recommendId)
        dest.writeString(sort)
    }


    class Creator : Parcelable.Creator<RankDetailBean> {
        override fun createFromParcel(source: Parcel): RankDetailBean {
            // Arguments are evaluated in the order they are written, so this list fixes the read
            // sequence; any null string throws.
            return RankDetailBean(
                id = source.readString()!!,
                rankId = source.readString()!!,
                wordEntry = source.readString()!!,
                rankKeywords = source.readString()!!,
                recommendType = source.readInt(),
                recommendId = source.readString()!!,
                sort = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RankDetailBean?> = arrayOfNulls(size);

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankDetailBean> = Creator()
    }
}
