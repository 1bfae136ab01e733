/*
 * Wraps a list of ranking boards and a top image for parceling. The boards are written as a count
 * followed by each BoardRankBean, then the image string, and the Creator reads them in exactly
 * that order.
 */
package com.midevan.modcommon.entry.search

import android.os.Parcel
import android.os.Parcelable

data class BoardRankData(
    val searchRankList: List<BoardRankBean>,
    val topImage: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(searchRankList.size)
        for (bean in searchRankList) {
            bean.writeToParcel(dest, flags)
        }
        // The image comes after all nested boards, so the reader reaches it only after it has
        // consumed every board record.
        dest.writeString(topImage)
    }


    class Creator : Parcelable.Creator<BoardRankData> {
        override fun createFromParcel(source: Parcel): BoardRankData {
            val list = mutableListOf<BoardRankBean>()
            val size = source.readInt()
            for (i in 0 until size) {
                list.add(BoardRankBean.CREATOR.createFromParcel(source))
            }
            val topImage = source.readString()
            return BoardRankData(
                searchRankList = list,
                topImage = topImage!!
            )
        }

        override fun newArray(size: Int): Array<BoardRankData?> = arrayOfNulls(size);

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardRankData> = Creator()
    }
}
