/*
 * Parcelable goods entry with hand-written serialization. writeToParcel writes three strings, then
 * the attribute list's size followed by each element. Creator.createFromParcel reads them back in
 * that same order, so both sides must change together. Elements are decoded through
 * parcelableCreator for GoodsAttributeData.
 */
package com.midevan.modcommon.entry.goods

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class AssemblyGoodsDetailList(
    val goodsId: String,
    val goodsName: String,
    val skuNames: String,
    val tradeGoodsAttributeRelationDtos: List<GoodsAttributeData>
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(skuNames)
        // The size prefix tells the reader how many elements follow; an empty list writes 0 and
        // restores empty.
        parcel.writeInt(tradeGoodsAttributeRelationDtos.size)
        tradeGoodsAttributeRelationDtos.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator:Parcelable.Creator<AssemblyGoodsDetailList>{
        override fun createFromParcel(parcel: Parcel): AssemblyGoodsDetailList {
            // Reads must mirror the write order; the !! below throw if any string reads back null.
            val goodsId = parcel.readString()
            val goodsName = parcel.readString()
            val skuNames = parcel.readString()
            val tradeGoodsAttributeRelationDtos = ArrayList<GoodsAttributeData>()
            val tradeGoodsAttributeRelationDtosSize = parcel.readInt()
            for (i in 0 until  tradeGoodsAttributeRelationDtosSize){
                // Elements carry no class marker, so each one is consumed in sequence from the
                // parcel.
                val tradeGoodsAttributeRelationDto = parcelableCreator<GoodsAttributeData>().createFromParcel(parcel)
                tradeGoodsAttributeRelationDtos.add(tradeGoodsAttributeRelationDto)
            }
            return AssemblyGoodsDetailList(
                goodsId!!,
                goodsName!!,
                skuNames!!,
                tradeGoodsAttributeRelationDtos
            )
        }

        override fun newArray(size: Int): Array<AssemblyGoodsDetailList?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AssemblyGoodsDetailList> = Creator()
    }
}
