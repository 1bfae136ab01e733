/*
 * Carries two lists of GoodsAttributeData for a hotel's attribute table, as in the example above,
 * and makes them Parcelable by hand. writeToParcel writes each list as its size followed by every
 * element's own parcel form, and the Parcel constructor reads them back in that same order. Both
 * sides must change together.
 */
package com.midevan.modcommon.entry.goods

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 用于酒店属性描述,例子
 * |房型与价格|配套设施|
 * |可选标准房型可选标准房型可选标准房型可选标准房型可|24小时热水24小时热水24小时热水24小时热水24小时热水24小时热水|
 * |标准房型|24小时热水|
 * |双床房标准房型|24小时热水|
 */
data class AttributeForHotelVO(
    /**
     * 房源概况
     */
    val housingOverviews: List<GoodsAttributeData>,
    /**
     * 配套设施
     */
    val serviceFacilities: List<GoodsAttributeData>,
) : Parcelable {
    /**
     * Each list is rebuilt by reading its count and calling the element creator that many times,
     * so the housing list has to be read before the facilities list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<GoodsAttributeData>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<GoodsAttributeData>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(housingOverviews.size)
        housingOverviews.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(serviceFacilities.size)
        serviceFacilities.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeForHotelVO> {
        override fun createFromParcel(parcel: Parcel): AttributeForHotelVO {
            return AttributeForHotelVO(parcel)
        }

        override fun newArray(size: Int): Array<AttributeForHotelVO?> {
            return arrayOfNulls(size)
        }
    }

}
