/*
 * Holds one certificate record for goods and passes it between Android components as a Parcelable.
 * writeToParcel writes the ten fields in declaration order and CREATOR.createFromParcel reads them
 * back in that same order, so the two lists must be changed together. getCertImageList turns the
 * comma-joined certificate string into separate entries.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class GoodsCertificates(
    val id: String,
    val certificateType: Int,
    val certificateName: String,
    val certificateCode: String,
    val certificate: String?,
    val channelUrl: String?,
    val logoUrl: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val iconUrl: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoodsCertificates> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. The !! on id,
         * certificateName and certificateCode throws if a null string is read for any of them.
         */
        override fun createFromParcel(parcel: Parcel): GoodsCertificates {
            return GoodsCertificates(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoodsCertificates?> {
            return arrayOfNulls(size)
        }
    }

    fun getCertImageList() :List<String>{
        if (certificate.isNullOrEmpty()) {
            return emptyList()
        }
        // Splits on commas without trimming, so "a.png,b.png" gives two entries and "a.png," gives
        // "a.png" plus an empty string.
        return certificate.split(",")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(certificateType)
        parcel.writeString(certificateName)
        parcel.writeString(certificateCode)
        parcel.writeString(certificate)
        parcel.writeString(channelUrl)
        parcel.writeString(logoUrl)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
        parcel.writeString(iconUrl)
    }
}
