/*
 * Holds a brand's public authorisation record and parcels it by hand. The strings and the picture
 * list are written directly. Each nullable number is written as a 0/1 presence flag, followed by
 * the value only when the flag is 1. The Parcel constructor reads the fields in exactly the write
 * order, so a new field must go at the same position on both sides.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

/**
 * brandPublic
 * @property id
 * @property brandId 品牌id
 * @property publicBrandId 品牌方id
 * @property publicBrandName 品牌方名称
 * @property publicBrandLogo 品牌方logo
 * @property authPic
 * @property authType 授权方式 0永久 1有效期
 * @property authBeginTime 授权开始时间
 * @property authEndTime 授权结束时间
 * @property authNo 授权编号
 * @property goodsId 商品id
 */
data class BrandPublicBean(
    var id: String? = null,
    var brandId: String? = null,
    var publicBrandId: String? = null,
    var publicBrandName: String? = null,
    var publicBrandLogo: String? = null,
    var authPic: List<String>? = null,
    var authType: Int? = null,
    var authBeginTime: Long? = null,
    var authEndTime: Long? = null,
    var authNo: String? = null,
    var goodsId: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brandId)
        parcel.writeString(publicBrandId)
        parcel.writeString(publicBrandName)
        parcel.writeString(publicBrandLogo)
        // writeStringList pairs with createStringArrayList in the constructor, which reads a null
        // list back as null.
        parcel.writeStringList(authPic)
        // The flag comes first so the reader knows whether a value follows; !! is needed because a
        // var property is not smart-cast after its null check.
        parcel.writeInt(if (authType == null) 0 else 1)
        if(authType != null) {
            parcel.writeInt(authType!!)
        }
        parcel.writeInt(if (authBeginTime == null) 0 else 1)
        if(authBeginTime != null) {
            parcel.writeLong(authBeginTime!!)
        }
        parcel.writeInt(if (authEndTime == null) 0 else 1)
        if(authEndTime != null) {
            parcel.writeLong(authEndTime!!)
        }
        parcel.writeString(authNo)
        parcel.writeString(goodsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandPublicBean> {
        override fun createFromParcel(parcel: Parcel): BrandPublicBean {
            return BrandPublicBean(parcel)
        }

        override fun newArray(size: Int): Array<BrandPublicBean?> {
            return arrayOfNulls(size)
        }
    }
}
