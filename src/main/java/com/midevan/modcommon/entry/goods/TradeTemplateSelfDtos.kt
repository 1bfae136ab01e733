/*
 * Holds one pickup point's contact details, coordinates and opening hours, and flattens the record
 * to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order. Each nullable double, and the time list, is written with a leading int flag:
 * 0 means null and 1 means a value follows. The local create helper reads that flag back.
 * getContactMobile and getWorkTime each choose one display value from fields that overlap.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcel
import android.os.Parcelable

/**
 * 商家自提
 */
data class TradeTemplateSelfDtos(
    val selfName: String?,// 自提点
    val phone: String?,//  联系电话
    val address: String?,//  联系地址
    val longitude: Double?, // 经度
    val latitude: Double?,//  纬度
    val businessTimeDtos: List<BusinessTimes>?,  // 营业时间详情
    val name: String?,//  联系人
    val shopId: String?,
    val mobile: String?,
    val moblie: String?,
    var businessHours: String?,
    var businessHoursList: List<String>?
) : Parcelable {

    // 依次取 phone、mobile、moblie 中第一个非空的值
   fun getContactMobile():String?{
       // Only null falls through to the next field, so a blank phone string is still returned.
       var contactMobile = phone
       if(contactMobile == null){
           contactMobile = mobile
       }
       if(contactMobile == null){
           contactMobile = moblie
       }
       return contactMobile
   }

    // 营业时间详情为空时使用 businessHoursList
    fun getWorkTime():List<String>?{
       // Each entry becomes "days times", for example "Mon-Fri" and "9-18" give "Mon-Fri 9-18". A
       // null or empty businessTimeDtos yields an empty list, so ifEmpty returns
       // businessHoursList, which may itself be null.
       return mutableListOf<String>().apply {
           businessTimeDtos?.forEach {
               add("${it.days} ${it.times}")
           }
       }.ifEmpty { businessHoursList }
   }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selfName)
        parcel.writeString(phone)
        parcel.writeString(address)
        // The presence flag comes first so that create in createFromParcel can decide whether to
        // read a double.
        if(longitude==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if(latitude==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        // The flag is followed by the count, and the reader repeats exactly that many
        // BusinessTimes reads.
        if(this.businessTimeDtos==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(businessTimeDtos.size)
            businessTimeDtos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These strings must stay in the order that createFromParcel passes them to the
        // constructor.
        parcel.writeString(name)
        parcel.writeString(shopId)
        parcel.writeString(mobile)
        parcel.writeString(moblie)
        parcel.writeString(businessHours)
        // A null list round-trips as null, because createStringArrayList returns null for what
        // writeStringList writes for null.
        parcel.writeStringList(businessHoursList)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TradeTemplateSelfDtos> {
        override fun createFromParcel(parcel: Parcel): TradeTemplateSelfDtos {
            // 读取前导标记，0 表示 null
            fun <T> create(fn: (Parcel) -> T?):T?{
                // Each call consumes one int flag before it reads any value.
                return if (parcel.readInt() == 0) {
                    null
                } else {
                    fn(parcel)
                }
            }
            return TradeTemplateSelfDtos(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                create { it.readDouble() },
                create { it.readDouble() },
                create {
                    // The count is read only when the flag was non-zero, which matches the writer.
                    val size = parcel.readInt()
                    val timesList = mutableListOf<BusinessTimes>()
                    repeat(size) {
                        timesList.add(BusinessTimes.CREATOR.createFromParcel(parcel))
                    }
                    timesList
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TradeTemplateSelfDtos?> {
            return arrayOfNulls(size)
        }
    }
}
