/*
 * Holds a recommended video's URL, name, head picture and title together with a list of goods.
 * Each goods item can act as a banner item and can be written to and rebuilt from an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * promType is stored as a presence flag that is followed by the value only when it is set.
 */
package com.midevan.modcommon.entry.home

import android.os.Parcel
import android.os.Parcelable
import com.stx.xhb.androidx.entity.BaseBannerInfo

data class RecommendVideoModel(
    val videoUrl: String,
    val name: String,
    val headPic: String,
    val title: String,
    val goodsList: ArrayList<GoodsInfo>
) {
    data class GoodsInfo(
        val goodsId: String,
        val sellPrice: String,
        val goodsName: String,
        val imageMainUrls: String?,
        val ancestryCategoryId: String?,
        val afterCouponPrice: String?,
        val promType: Int?,
        val promId: String?
    ) : BaseBannerInfo, Parcelable {
        override fun getXBannerUrl(): String {
            return ""
        }

        override fun getXBannerTitle(): String {
            return ""
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This field order is the read order in Creator.createFromParcel. Adding, removing or
         * reordering a field here without the same change there makes every later field read from
         * the wrong position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(goodsId)
            out.writeString(sellPrice)
            out.writeString(goodsName)
            out.writeString(imageMainUrls)
            out.writeString(ancestryCategoryId)
            out.writeString(afterCouponPrice)
            // presence flag, followed by the value when set
            if (promType == null) {
                out.writeInt(0)
            } else {
                // For example, promType 3 is written as 1 then 3, while null is written as a
                // single 0.
                out.writeInt(1)
                out.writeInt(promType)
            }
            out.writeString(promId)
        }

        /**
         * Takes the text before the first comma, so "a.jpg,b.jpg" gives "a.jpg". A null or empty
         * imageMainUrls, or any exception, gives an empty string.
         */
        fun getImageUrl(): String {
            return try {
                imageMainUrls?.takeIf { it.isNotEmpty() }?.split(",")?.get(0) ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        class Creator : Parcelable.Creator<GoodsInfo> {
            override fun createFromParcel(parcel: Parcel): GoodsInfo {
                // The first three reads use !! and throw if the parcel holds null there. The
                // promType value is read only when the preceding flag is nonzero.
                return GoodsInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GoodsInfo?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GoodsInfo> = Creator()
        }

    }
}
