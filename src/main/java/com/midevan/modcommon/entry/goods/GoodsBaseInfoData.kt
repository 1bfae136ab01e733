/*
 * Holds one product record with its pricing, promotion, coupon, group-buy and sale-status fields,
 * and lets Android pass it between components as a Parcelable. Derived getters turn the raw codes
 * into display values: getGoodsPromType resolves the effective promotion code from saleStatus,
 * goodsSellDto.sellStatus and promType, and promLabel maps that code to label text. Parceling is
 * positional, so writeToParcel and the Parcel constructor must write and read exactly the same
 * fields in the same order. Nullable primitives, nested objects and lists carry a leading int
 * flag, 0 for null and 1 for present.
 */
package com.midevan.modcommon.entry.goods

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Because this is a data class, equals, hashCode, copy and toString cover only the
 * primary-constructor properties; image, promLabel and pricePre are body getters and are left out
 * of them.
 */
data class GoodsBaseInfoData(
    val ancestryCategoryId: String,
    var address: String?,
    val longitude: Double?,
    val latitude: Double?,
    var brandId: Int?,
    var brandLogo: String?,
    var brandUrl: String?,
    var goodCommentNum: Int?,
    var id: String,
    var imageUrl: List<String>?,
    var name: String?,
    var price: Double? = 0.0,
    var marketPrice: Double?,
    var promPrice: Double?,
    var promId: String?,
    var promType: Int?,
    var promSubTime: Long?,//限时秒杀预热时间
    var preheatImage: String?,//限时秒杀预热图片
    var type: Int?,
    var stock: Int,
    var storeId: String,
    var supplierId: String,
    var totalCommentNum: Int?,
    var trait: String?,
    var videoUrl: String?,
    var videoImage: String?,
    var isCollect: Int = 0,
    var mobile: String? = null,
    var siteName: String? = null,
    var isOnSale: Int?,
    var startTime: Long?,
    var endTime: Long,
    var isWholesale: Int?,
    var wholesalePrice: String?,
    var wholesaleMinBuy: String?,
    val atmosphereImage: String?,
    val salesSumTrue: String?,
    val monthSalesSumTrue: String?,
    var label: String?,
    val groupType: Int?,
    val groupCount: Int?,
    val groupLabel: String?,

    /**
     * sellStatus:0未开售，1已开售，2已停售
     */
    val goodsSellDto: GoodsSellDto?,
    /**
     * 0正常商品，1预售，2秒杀
     */
    val saleStatus: Int?,
    /**
     * 0非换货商品，1换货商品
     */
    val exchangeStatus: Int?,
    /**
     * 0正常商品，1同城达商品
     */
    val entranType: Int?,
    /**
     * 前端不展示商品右下标签 0不展示1展示
     */
    val isShowEmptyLabel: Int?,
    /**
     * 是否下架(0上架 1下架)
     */
    val isSoldout: Int?,
    /**
     * 手机串码(非空为指定串码处理)
     */
    val imei: String?,
    /**
     * 发货时效
     */
    val shipments: Int?,
    /**
     * 商品价格实体
     */
    val goodsPriceVO: GoodsPriceVO,
    /**
     * 券后价标识    0无   1原券后价    2一口价
     */
    var isHasCoupon: Int,
    /**
     * 未登录，优惠券模型
     */
    val couponInfo: ArrayList<CouponInfo>?,
    /**
     * 登录， 优惠券模型
     */
    val couponDtoList: ArrayList<CouponInfo>?,
    /**
     *  有优惠券 1 支持券后价 2 一口价
     */
    var saleTarget: String?,
    /**
     * 商品扩展信息
     */
    var extendDTO: ExtendDTO?,
    /**
     * 商品类型
     * 0云闪购，1云闪货，2南沙栈道
     */
    val goodsType: Int,
    /**
     * 是否为兑换卷商品 0普通商品 1兑换卷商品, null 获取列表页时无类型数据返回
     */
    val isExchangeCouponGoods: Boolean?,
    /**
     * 前台需要 0否 1是
     */
    val isHaveExchangeCoupon: Boolean?,
) : Parcelable {

    // Returns the first image URL, or an empty string when imageUrl is null or empty, so callers
    // never get null.
    val image: String
        get() = imageUrl?.firstOrNull() ?: ""

    val promLabel: String?
        get() {
            // A non-empty server label always wins; the computed text is used only when label is
            // null or empty.
            return if (label.isNullOrEmpty()) {
                // Example: saleStatus 1 with sellStatus 2 gives code 0, which falls to else and
                // yields an empty string; a null code also yields an empty string.
                when (getGoodsPromType()) {
                    1 -> "限时秒杀"
                    2 -> "超值抢购"
                    // Code 3 is a group buy: groupType 1 and 2 put groupCount into the text, and
                    // any other groupType, including null, uses the generic group-buy text.
                    3 -> when (groupType) {
                        1 -> "${groupCount}人成团"
                        2 -> "满${groupCount}件成团"
                        else -> "超值拼团"
                    }

                    4 -> "限时抢购"
                    5 -> "新人专享"
                    // 1000 is the code getGoodsPromType returns for presale or flash-sale goods
                    // that are not in a stopped state and have no usable promType.
                    1000 -> "限售商品"
                    else -> ""
                }
            } else label
        }

    // The prefix is non-empty only for isHasCoupon 1 or 2, matching the documented after-coupon
    // and fixed-price flags; 0 or any other value gives an empty string.
    val pricePre: String
        get() {
            return when (isHasCoupon) {
                1, 2 -> "券后"
                else -> ""
            }
        }

    // Reads fields in the exact order writeToParcel writes them. For each flagged value, the flag
    // int is consumed first and the value is read only when the flag is non-zero. The
    // readString()!! calls match properties declared non-null, which the writer never writes as
    // null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GoodsSellDto.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        GoodsPriceVO.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<CouponInfo>().apply {
            // The element count comes right after the presence flag, and each CouponInfo is then
            // read from the current parcel position, so the list must be read in full before the
            // next field.
            repeat(parcel.readInt()) {
                add(parcelableCreator<CouponInfo>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<CouponInfo>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<CouponInfo>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ExtendDTO>().createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    // True when type is 1 or 3, or when isShowEmptyLabel is 1 and promType is non-null and
    // non-zero; for example, type 2, isShowEmptyLabel 1 and promType 0 gives false.
    fun isNormalBuy() = type == 1 || type == 3 || (isShowEmptyLabel == 1 && (promType != null && promType != 0))

    // Per the saleStatus doc, 1 and 2 are presale and flash sale; null or 0 gives false.
    fun isLimitGoods() = saleStatus == 1 || saleStatus == 2

    // A null goodsSellDto makes the comparison false, so missing sale info never counts as
    // stopped.
    private fun isStopSale() = goodsSellDto?.sellStatus == 2

    // True only when goodsSellDto exists and its sellStatus is 0; a null goodsSellDto gives false.
    private fun isStartSale() = goodsSellDto?.sellStatus == 0

    // For limit goods the result depends on sale status, and for all other goods promType is
    // returned unchanged, which may be null.
    fun getGoodsPromType(): Int? {
        return if (isLimitGoods()) {
            when {
                // Stopped limit goods always resolve to 0, whatever promType says.
                isStopSale() -> {
                    0
                }
                // A null promType passes the != 0 check, and the elvis then turns it into 1000.
                // Example: sellStatus 0 with promType 4 gives 4, and with promType null gives
                // 1000.
                isStartSale() && promType != 0 -> promType ?: 1000
                else -> 1000
            }
        } else {
            // Non-limit goods ignore goodsSellDto entirely.
            promType
        }
    }

    // The write order defines the parcel layout. Adding, removing or reordering a field here needs
    // the same change in the Parcel constructor, or every later field is read from the wrong
    // offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ancestryCategoryId)
        parcel.writeString(address)
        // Flag pattern: write 0 for null, or 1 followed by the value, so the reader can rebuild
        // the null.
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (brandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because brandId is a var, which Kotlin will not smart-cast after
            // the null check; val fields such as groupType at the later writes need no !!.
            parcel.writeInt(brandId!!)
        }
        parcel.writeString(brandLogo)
        parcel.writeString(brandUrl)
        if (goodCommentNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodCommentNum!!)
        }
        parcel.writeString(id)
        // Pairs with createStringArrayList on the read side; writeStringList records a null list
        // itself, so no extra flag is written.
        parcel.writeStringList(imageUrl)
        parcel.writeString(name)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        if (marketPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(marketPrice!!)
        }
        if (promPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(promPrice!!)
        }
        parcel.writeString(promId)
        if (promType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promType!!)
        }
        if (promSubTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(promSubTime!!)
        }
        parcel.writeString(preheatImage)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        // stock is non-nullable, so it is written bare with no flag, and the reader calls readInt
        // directly.
        parcel.writeInt(stock)
        parcel.writeString(storeId)
        parcel.writeString(supplierId)
        if (totalCommentNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCommentNum!!)
        }
        parcel.writeString(trait)
        parcel.writeString(videoUrl)
        parcel.writeString(videoImage)
        parcel.writeInt(isCollect)
        parcel.writeString(mobile)
        parcel.writeString(siteName)
        if (isOnSale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isOnSale!!)
        }
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        }
        // endTime is non-nullable and is written without a flag, unlike startTime just above.
        parcel.writeLong(endTime)
        if (isWholesale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isWholesale!!)
        }
        parcel.writeString(wholesalePrice)
        parcel.writeString(wholesaleMinBuy)
        parcel.writeString(atmosphereImage)
        parcel.writeString(salesSumTrue)
        parcel.writeString(monthSalesSumTrue)
        parcel.writeString(label)
        if (groupType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupType)
        }
        if (groupCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupCount)
        }
        parcel.writeString(groupLabel)
        if (goodsSellDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // GoodsSellDto writes its own fields inline after the flag, and the constructor reads
            // them back through GoodsSellDto.createFromParcel at the same point.
            goodsSellDto.writeToParcel(parcel, flags)
        }
        if (saleStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(saleStatus)
        }
        if (exchangeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exchangeStatus)
        }
        if (entranType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entranType)
        }
        if (isShowEmptyLabel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isShowEmptyLabel)
        }
        if (isSoldout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSoldout)
        }
        parcel.writeString(imei)
        if (shipments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipments)
        }
        // goodsPriceVO is non-nullable, so it is written inline with no flag; the reader always
        // calls GoodsPriceVO.CREATOR here.
        goodsPriceVO.writeToParcel(parcel, flags)
        parcel.writeInt(isHasCoupon)
        if (couponInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many CouponInfo
            // records to read.
            parcel.writeInt(couponInfo.size)
            couponInfo.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (couponDtoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponDtoList.size)
            couponDtoList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(saleTarget)
        if (extendDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because extendDTO is a mutable var and cannot be smart-cast
            // after the null check.
            extendDTO?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(goodsType)
        if (isExchangeCouponGoods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as 1 or 0 after its presence flag, and the reader maps any
            // non-zero int back to true.
            parcel.writeInt(if (isExchangeCouponGoods) 1 else 0)
        }
        if (isHaveExchangeCoupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHaveExchangeCoupon) 1 else 0)
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android's
    // Parcel machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<GoodsBaseInfoData> {
        override fun createFromParcel(parcel: Parcel): GoodsBaseInfoData {
            return GoodsBaseInfoData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<GoodsBaseInfoData?> {
            return arrayOfNulls(size)
        }
    }

}
