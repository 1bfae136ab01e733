/*
 * Holds a goods item's default brand, its authorized brands and a brand link, and writes them to
 * and reads them from a Parcel by hand. writeToParcel writes a 0/1 presence flag before each
 * nullable brand field and a size before the list. The Parcel constructor reads the same values
 * back in the same order, so the two must always be changed together. getAuthBrands merges the
 * authorized list with one entry built from the default brand's tradeBrandAuthDto.
 */
package com.midevan.modcommon.entry.goods

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 商品详情商家品牌信息
 * @property goodsDefaultBrand GoodsBrandBean? 商品类目主营品牌
 * @property goodsAuthorizeBrands List<GoodsBrandBean>? 授权品牌集合
 * @property goodsInfoBrandLink String? 品牌详情链接
 */
data class GoodsBrandInfo(
    var goodsDefaultBrand: GoodsBrandBean?, //商品类目主营品牌
    var goodsAuthorizeBrands: List<GoodsBrandBean>?, //授权品牌集合
    var goodsInfoBrandLink: String? //品牌详情链接
) : Parcelable {
    // 每个可空字段前先读一个标记位，列表再读长度
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<GoodsBrandBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Runs once per element. MutableList evaluates its size argument first, so the count
            // is read before any element; for example, flag 1 and size 2 read two brands in order.
            parcelableCreator<GoodsBrandBean>().createFromParcel(parcel)
        },
        parcel.readString()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
        // requires in order to find the creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsBrandInfo> {
            override fun createFromParcel(parcel: Parcel): GoodsBrandInfo {
                return GoodsBrandInfo(parcel)
            }

            override fun newArray(size: Int): Array<GoodsBrandInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 获取授权品牌内容信息
     * 包含认证品牌以及默认主营品牌
     * @return MutableList<GoodsBrandBean>
     */
    fun getAuthBrands(): MutableList<GoodsBrandBean> {
        // A new list is built on each call, so changing the result does not change
        // goodsAuthorizeBrands. The result is empty when both sources are null.
        val list = mutableListOf<GoodsBrandBean>()
        goodsAuthorizeBrands?.let {
            list.addAll(it)
        }
        // When the default brand has tradeBrandAuthDto, an entry built from it is inserted at
        // index 0, ahead of the authorized brands; two authorized brands then give three entries.
        goodsDefaultBrand?.tradeBrandAuthDto?.let {
            list.add(0, GoodsBrandBean(it.publicBrandName,
                it.publicBrandLogo,
                null,
                null,
                null,
                null,
                null,
                null,
                BrandPublicBean(authPic = it.authPic),
                null)
            )
        }
        return list
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val defaultBrand = goodsDefaultBrand
        if (defaultBrand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            defaultBrand.writeToParcel(out, flags)
        }
        val authorizeBrands = goodsAuthorizeBrands
        if (authorizeBrands == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(authorizeBrands.size)
            authorizeBrands.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // The link is written last and has no flag, because Parcel string writing and reading
        // handle null themselves.
        out.writeString(goodsInfoBrandLink)
    }
}
