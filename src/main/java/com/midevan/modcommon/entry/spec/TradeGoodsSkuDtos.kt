/*
 * Holds one spec combination (SKU) of a goods item and makes it Parcelable by hand. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order. The nullable marketPrice
 * and isDistinguish are each preceded by an int flag, 0 for null and 1 for a value. CREATOR
 * exposes the Creator to Android's Parcel lookup.
 */
package com.midevan.modcommon.entry.spec

import android.os.Parcel
import android.os.Parcelable

/**
 *  "goodsId":"(string):商品ID",
        "specValue":"(string):规格值",
        "stockQuantity":"(int):库存数量",
        "imageIds":"(string):图片路径ids",
        "minBuy":1(int):最小购买数量",
        "sellPrice":"(float):售价",
        "marketPrice":"(float)：市场价",
        "specKey":"(string):规格键",
        "id":"(string):id 主键"
 */
data class TradeGoodsSkuDtos(
    var goodsId: String = "",
    var specValue: String = "",
    var stockQuantity: Int = 0,
    var imageIds: String? = "",
    var minBuy: Int = 1,
    var sellPrice: Double = 0.0,
    var marketPrice: Double? = 0.0,
    var specKey: String = "",
    var id: String = "",
    var isDefault: Int = 1,
    val isDistinguish: Int? = 0,
    var defaultPrice: String? = "",
    /** 0: the price of one date (specValue), 1: the default price of each weekday */
    var dateType: Int = 0
) : Parcelable {

    /**
     * Keeps the text before the first comma, so "a,b" gives "a" and ",b" gives "". Null or empty
     * imageIds gives "".
     */
    fun getSpecImage(): String {
        // 多张图片以逗号分隔时取第一张

        var image = ""

        imageIds?.let {
            if (it.isNotEmpty()) {
                if (it.contains(",")) {
                    val list = it.split(",")
                    image = list[0]
                } else {
                    image = it
                }
            }
        }
        return image
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(specValue)
        parcel.writeInt(stockQuantity)
        parcel.writeString(imageIds)
        parcel.writeInt(minBuy)
        parcel.writeDouble(sellPrice)
        // The flag goes before the value so that the reader can decide whether to read a double.
        if (marketPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(marketPrice!!)
        }
        parcel.writeString(specKey)
        parcel.writeString(id)
        parcel.writeInt(isDefault)
        if (isDistinguish == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDistinguish)
        }
        // writeString accepts null, which is how nullable imageIds and defaultPrice are carried.
        parcel.writeString(defaultPrice)
        parcel.writeInt(dateType)
    }

    class Creator : Parcelable.Creator<TradeGoodsSkuDtos> {
        override fun createFromParcel(parcel: Parcel): TradeGoodsSkuDtos {
            // The first six arguments are positional, in writing order, and the rest are named.
            // Kotlin evaluates arguments in the order they appear, so each read still matches its
            // write.
            return TradeGoodsSkuDtos(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                marketPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),

                specKey = parcel.readString()!!,
                id = parcel.readString()!!,
                isDefault = parcel.readInt(),
                isDistinguish = if (parcel.readInt() == 0) null else parcel.readInt(),
                defaultPrice = parcel.readString(),
                dateType = parcel.readInt()
            )
        }

        /**
         * Each slot starts as null, as the Parcelable array contract expects.
         */
        override fun newArray(size: Int): Array<TradeGoodsSkuDtos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeGoodsSkuDtos> = Creator()
    }
}
