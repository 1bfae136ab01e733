/*
 * Describes one homestay search result and chooses its display image, preferring the cover over
 * the image list.
 */
package com.midevan.modcommon.entry.goods

import java.math.BigDecimal

data class HomestaySearchResultModel(
        val id: String,
        val ancestryCategoryId: String,
        val imageUrls: String?,
        val name: String?,
        val price: BigDecimal?,//原价
        val atmosphereImage: String?,//氛围视频封面
        val afterCouponPrice:String?,//优惠价格
        val coverImgUrl:String?//新封面图
) : BaseGoodsPromBean() {

    //优先使用封面图，否则取第一张图片
    val imageUrl: String
        get() {
            if (!coverImgUrl.isNullOrEmpty()) {
                return coverImgUrl
            }
            // imageUrls is a comma-separated list, so "a.jpg,b.jpg" yields "a.jpg". When neither
            // field has content, the getter returns an empty string.
            if (!imageUrls.isNullOrEmpty()) {
                try {
                    return imageUrls.split(",")[0]

                } catch (e: Exception) {
                    //防止截取失败闪退
                }
            }
            return ""
        }
}
