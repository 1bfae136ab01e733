/*
 * Holds one search result as a store's details paired with a list of its goods. Only the goods
 * type is Parcelable, so goods entries can travel in Android bundles without their store. Each
 * goods entry chooses a single display image from its three image fields.
 */
package com.midevan.modcommon.entry.search

import android.os.Parcelable
import com.midevan.modcommon.entry.goods.BaseGoodsPromBean
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * (搜索用的商家信息)商家商品
 */
data class SearchStoresInfo(
    val storeInfo: StoreInfo,
    val goodsDOList: List<GoodsInfo>
) {
    /**
     * 商家信息
     */
    data class StoreInfo(
        val signPic: String?, //标签
        val storeName: String?, //名字
        val storeId: String, //id
        val storeStar: Float, //评分
        val headPic: String? //头像
    )

    /**
     * 商品信息
     */
    @Parcelize
    data class GoodsInfo(
        val id: String, //商品id
        val ancestryCategoryId: String, //分类id
        val imageUrls: String?, //轮播图，英文逗号隔开
        val price: BigDecimal?, //价格
        val promPrice: BigDecimal?, //活动价格
        val afterCouponPrice: BigDecimal?, //券后价格
        val coverImgUrl: String?, //封面图
        val imageMainUrl: String?, //主图
        val name: String?, //商品名
        val goodsTags: String?, //商品标签
        val salesSum: Int?, //销售量
        val countNum: Int?, //库存
        val countType: String?, //库存单位
        val atmosphereImage: String?, //氛围图
        val cartCount: Int?, //购物车数量
        val storeId: String? //商家id
    ): BaseGoodsPromBean(), Parcelable {
        /**
         * 获取要显示的图片
         */
        val imageUrl: String get() {
            // Checks the image fields in a fixed order: cover image, then main image, then the
            // first carousel entry, and returns an empty string if none is set; a field counts
            // only when it is neither null nor empty.
            return when {
                !coverImgUrl.isNullOrEmpty() -> {
                    coverImgUrl
                }
                !imageMainUrl.isNullOrEmpty() -> {
                    imageMainUrl
                }
                !imageUrls.isNullOrEmpty() -> {
                    try {
                        // For "a.jpg,b.jpg" this yields "a.jpg", a string with no comma comes back
                        // whole, and ",b.jpg" yields an empty string.
                        imageUrls.split(",")[0]
                    }catch (e: Exception) {
                        ""
                    }
                }
                else -> {
                    ""
                }
            }
        }
    }
}
