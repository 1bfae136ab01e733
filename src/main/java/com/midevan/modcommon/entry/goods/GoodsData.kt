/*
 * Holds one product's detail record and converts it to and from an Android Parcel by hand, one
 * field at a time. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in the same order. Because the reader depends on that
 * order, the two methods must always be changed together. A non-null list is written as a count
 * followed by its elements. A nullable value gets a 0/1 presence flag first, and a nullable list
 * then adds its count. Nested objects carry no type tag, so each one is rebuilt through its own
 * concrete creator.
 */
package com.midevan.modcommon.entry.goods

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.midevan.modcommon.entry.spec.TradeGoodsSkuDtos

/**
 * Lists declared non-null are always written with a count and no flag, so passing null for them is
 * not possible in Kotlin.
 */
data class GoodsData(
    var tradeCommonGoodsDetailDto: GoodsBaseInfoData,//u 商品DTO
    var tradeServiceTagDtos: List<GoodsTag>,//u 服务标签集合
    var tradeGoodsDetailDtos: List<GoodsDetailDtos>?,//u 商品描述
    var tradeGoodsAttributeRelationDtos: List<GoodsAttributeData>,//u 商品属性列表
    var tradeGoodsDetailWithSkuDtos: List<TradeGoodsSkuDtos>,//u 商品sku集合
    var tradeShopGoodsRelationDtos: List<TradeTemplateSelfDtos>?,//u 商品模板
    var assemblyGoodsDetailList: List<AssemblyGoodsDetailList>?,//u 商品套装
    var goodsDetailBrandInfo: GoodsBrandInfo?,//u 商品品牌
    var goodsCertificates: List<GoodsCertificates>?,//u 认证类型列表
    val goodsBaseGuaranteeVOS: List<GoodsBaseGuarantee>?,//u 基础商品的保障价值(平台规则)
    val attributeForHotelVO: AttributeForHotelVO?,//u 酒店类商品销售相关属性汇总
    val goodsRankingVO: GoodsRankingVO?,//u 商品售前导购信息
) : Parcelable {

    //u 是不是单规格
    fun isSingleSku(): Boolean {
        // An empty SKU list also counts as single, because 0 <= 1; one SKU gives true and two give
        // false.
        return tradeGoodsDetailWithSkuDtos.size <= 1
    }

    /**
     * Rebuilds a GoodsData by reading the stream that writeToParcel produced. Each read is
     * positional: if one read is skipped or extra, every field after it is read from the wrong
     * bytes.
     */
    class Creator : Parcelable.Creator<GoodsData> {
        override fun createFromParcel(parcel: Parcel): GoodsData {
            // The base info comes first with no flag, matching its unconditional write at the
            // start of writeToParcel.
            return GoodsData(
                tradeCommonGoodsDetailDto = GoodsBaseInfoData.CREATOR.createFromParcel(
                    parcel
                ),
                tradeServiceTagDtos = parcel.readInt().let { size ->
                    ArrayList<GoodsTag>(size).apply {
                        repeat(size) {
                            add(GoodsTag.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                tradeGoodsDetailDtos = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read only after a nonzero flag. Reading it here tells an empty
                    // list (flag 1, count 0) apart from null (flag 0).
                    val size = parcel.readInt()
                    ArrayList<GoodsDetailDtos>(size).apply {
                        repeat(size) {
                            add(GoodsDetailDtos.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                tradeGoodsAttributeRelationDtos = parcel.readInt().let { size ->
                    ArrayList<GoodsAttributeData>(size).apply {
                        repeat(size) {
                            // parcelableCreator looks up the class's CREATOR at runtime through
                            // kotlinx.parcelize, so it works for both hand-written and generated
                            // creators.
                            add(parcelableCreator<GoodsAttributeData>().createFromParcel(parcel))
                        }
                    }
                },
                tradeGoodsDetailWithSkuDtos = parcel.readInt().let { size ->
                    ArrayList<TradeGoodsSkuDtos>(size).apply {
                        repeat(size) {
                            add(TradeGoodsSkuDtos.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                tradeShopGoodsRelationDtos = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<TradeTemplateSelfDtos>(size).apply {
                        repeat(size) {
                            add(TradeTemplateSelfDtos.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                assemblyGoodsDetailList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<AssemblyGoodsDetailList>(size).apply {
                        repeat(size) {
                            add(AssemblyGoodsDetailList.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                goodsDetailBrandInfo = if (parcel.readInt() == 0) {
                    null
                } else {
                    // A nullable single object has a flag only and no count, so its creator reads
                    // straight after the flag.
                    GoodsBrandInfo.CREATOR.createFromParcel(parcel)
                },
                goodsCertificates = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<GoodsCertificates>(size).apply {
                        repeat(size) {
                            add(GoodsCertificates.CREATOR.createFromParcel(parcel))
                        }
                    }
                },

                goodsBaseGuaranteeVOS = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<GoodsBaseGuarantee>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<GoodsBaseGuarantee>().createFromParcel(parcel))
                        }
                    }
                },

                attributeForHotelVO = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeForHotelVO.CREATOR.createFromParcel(parcel)
                },

                goodsRankingVO = if (parcel.readInt() == 0) {
                    null
                } else {
                    GoodsRankingVO.CREATOR.createFromParcel(parcel)
                }
            )


        }

        /**
         * Returns an array of nulls that the platform fills when it unparcels arrays of GoodsData.
         */
        override fun newArray(size: Int): Array<GoodsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsData> = Creator()
    }

    /**
     * Returns 0, so this object reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written by calling writeToParcel directly, with no class name, which is why the reader
        // must use exactly GoodsBaseInfoData's creator.
        tradeCommonGoodsDetailDto.writeToParcel(parcel, flags)
        tradeServiceTagDtos.let {
            // The element count goes first so the reader knows how many items to rebuild, for
            // example 3 followed by three tag records.
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Example: null writes a single 0; an empty list writes 1 then 0; a list of two writes 1,
        // 2 and then both elements.
        tradeGoodsDetailDtos.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // There is no null flag here, matching the plain count read in the creator.
        tradeGoodsAttributeRelationDtos.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        tradeGoodsDetailWithSkuDtos.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // The same flag-then-count layout is used for each nullable list from here on, in the
        // order the creator reads them.
        tradeShopGoodsRelationDtos.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        assemblyGoodsDetailList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // The brand is a single object, so only the flag and then its fields are written, with no
        // count.
        goodsDetailBrandInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        goodsCertificates.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        // Each element's writeToParcel must mirror what parcelableCreator<GoodsBaseGuarantee>()
        // reads on the other side.
        goodsBaseGuaranteeVOS.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        attributeForHotelVO.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        // This is the last field. A reader that stops earlier or reads on past it would break any
        // data that follows GoodsData in the same parcel.
        goodsRankingVO.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }


}
