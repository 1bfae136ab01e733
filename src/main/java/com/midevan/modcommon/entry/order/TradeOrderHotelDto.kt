/*
 * Holds a hotel order's stay times, pickup-person details, pickup code data and remaining stock,
 * and passes it between Android components as a Parcelable. writeToParcel and createFromParcel
 * must handle the fields in the same order. Each nullable Long carries a leading 1/0 flag so that
 * null survives the round trip.
 */
package com.midevan.modcommon.entry.order

import android.os.Parcel
import android.os.Parcelable

/**
 * 酒店订单基础信息模型
 */
data class TradeOrderHotelDto(
    /**入住时间*/
    var beginTime: Long? = null,
    /**离店时间*/
    var endTime: Long? = null,
    /**取票人名称*/
    var identityName: String? = null,
    /**取票人证件号*/
    var identityNo: String? = null,
    /**取票人手机号*/
    var mobile: String? = null,
    /**取票码*/
    var cancelCode: String? = null,
    /**取票码二维码*/
    var cancelCodeUrl: String? = null,
    /**取票时间*/
    var cancelTime: String? = null,
    /**酒店剩余库存*/
    var minStock: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A 1 flag comes before the value, and a 0 alone means null; for example, a null
            // beginTime writes only 0 and is read back as null.
            beginTime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            endTime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(identityName)
            writeString(identityNo)
            writeString(mobile)
            writeString(cancelCode)
            writeString(cancelCodeUrl)
            writeString(cancelTime)
            writeInt(minStock)
        }
    }

    /**
     * Returns 0 because the fields are only Longs, Strings and an Int, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TradeOrderHotelDto> {
        override fun createFromParcel(parcel: Parcel): TradeOrderHotelDto {
            // Arguments are read by position in the order writeToParcel wrote them, so reordering
            // either side shifts every later field.
            return TradeOrderHotelDto(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TradeOrderHotelDto?> {
            return arrayOfNulls(size)
        }
    }
}
