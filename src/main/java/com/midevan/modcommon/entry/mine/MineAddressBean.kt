/*
 * Moves an address record between Android components as a Parcel. The no-argument constructor
 * gives an empty bean whose fields are set afterward, writeToParcel flattens the fields in a fixed
 * order, and CREATOR rebuilds a bean through the Parcel constructor, which reads them back in that
 * same order. Parcel data carries no field names, so any added or reordered field must change both
 * sequences identically.
 */
package com.midevan.modcommon.entry.mine

import android.os.Parcel
import android.os.Parcelable

class MineAddressBean() :Parcelable{
    var address : String? = null
    var cityCode : String? = null
    var id : String? = null
    var cityName : String? = null
    var districtCode : String? = null
    var districtName : String? = null
    /**
     * Nullable Int, so it goes through writeValue and readValue, which keep null distinct from 0.
     */
    var isDefault : Int? = null
    var provinceCode : String? = null
    var provinceName : String? = null
    var receiverMobile : String? = null
    var receiverName : String? = null
    var townCode : String? = null
    var townName : String? = null
    var isSelected : Boolean = false

    constructor(parcel: Parcel) : this() {
        address = parcel.readString()
        cityCode = parcel.readString()
        id = parcel.readString()
        cityName = parcel.readString()
        districtCode = parcel.readString()
        districtName = parcel.readString()
        // The safe cast turns a null or non-Int value into null instead of throwing.
        isDefault = parcel.readValue(Int::class.java.classLoader) as? Int
        provinceCode = parcel.readString()
        provinceName = parcel.readString()
        receiverMobile = parcel.readString()
        receiverName = parcel.readString()
        townCode = parcel.readString()
        townName = parcel.readString()
        // Any non-zero byte reads as true, matching the 1 or 0 written below.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(cityCode)
        parcel.writeString(id)
        parcel.writeString(cityName)
        parcel.writeString(districtCode)
        parcel.writeString(districtName)
        parcel.writeValue(isDefault)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(receiverMobile)
        parcel.writeString(receiverName)
        parcel.writeString(townCode)
        parcel.writeString(townName)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    /**
     * No file descriptors are written, so no special content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineAddressBean> {
        override fun createFromParcel(parcel: Parcel): MineAddressBean {
            return MineAddressBean(parcel)
        }

        override fun newArray(size: Int): Array<MineAddressBean?> {
            return arrayOfNulls(size)
        }
    }


}
