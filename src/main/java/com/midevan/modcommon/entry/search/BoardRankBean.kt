/*
 * Carries one ranking board and its detail rows across Android parcels. writeToParcel writes four
 * strings, then the row count, then each row through RankDetailBean's own writer. The Creator
 * reads everything back in that same order, so the two methods must change together.
 */
package com.midevan.modcommon.entry.search

import android.os.Parcel
import android.os.Parcelable

data class BoardRankBean(
    val id: String,
    val rankName: String,
    val suitRegionId: String,
    val sort: String,
    val searchRankDetailList: List<RankDetailBean>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(rankName)
        dest.writeString(suitRegionId)
        dest.writeString(sort)
        // The count tells the reader how many rows follow; for example, 3 here means three
        // RankDetailBean records come next.
        dest.writeInt(searchRankDetailList.size)
        for (bean in searchRankDetailList) {
            bean.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<BoardRankBean> {
        override fun createFromParcel(source: Parcel): BoardRankBean {
            val id = source.readString()
            val rankName = source.readString()
            val suitRegionId = source.readString()
            val sort = source.readString()
            val list = mutableListOf<RankDetailBean>()
            val size = source.readInt()
            for (i in 0 until size) {
                list.add(RankDetailBean.CREATOR.createFromParcel(source))
            }
            // Any null string read from the parcel throws a NullPointerException here, since every
            // field is non-null.
            return BoardRankBean(
                id = id!!,
                rankName = rankName!!,
                suitRegionId = suitRegionId!!,
                sort = sort!!,
                searchRankDetailList = list
            )
        }

        override fun newArray(size: Int): Array<BoardRankBean?> = arrayOfNulls(size);

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardRankBean> = Creator()
    }
}
