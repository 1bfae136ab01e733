package com.midevan.modcommon.entry.goods

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 品牌
 */
@Keep
@Parcelize
data class GoodsBrandBean(
    //品牌名
    var brandName: String?,
    //品牌logo
    var brandLogo: String?,
    //自有品牌
    var brandType: Int? = null,
    //品牌归属
    var brandDomain: Int? = null,
    //是否必须资质
    var isMustAuth: Int? = null,
    //是否公开资质
    var isPublic: Int? = null,
    //地区等级
    val regionLevel: Int? = null,
    //品牌web页面
    val brandUrl: String? = null,
    //授权资质
    var authorizeAuthDto: BrandPublicBean? = null,
    //商标品牌
    var tradeBrandAuthDto: BrandPublicBean? = null
) : Parcelable
