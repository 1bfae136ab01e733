/*
 * Carries one goods entry of a coupon listing, adding to BaseGoodsPromBean's fields a computed
 * imageUrl that always yields a non-null image string.
 */
package com.midevan.modcommon.entry.mine

import com.midevan.modcommon.entry.goods.BaseGoodsPromBean
import java.math.BigDecimal

/**
 *  描述 : 优惠劵列表类型
 */
class CouponGoodsInfoModel(
    val id: String,

    //商品类目ID（id链表）
    val ancestryCategoryId: String,

    //最低售价
    val minSellPrice: BigDecimal?,

    val imageUrls: String?,

    //商品名称
    val name: String,

    //售卖份数
    val salesSumTrue: Int,

    //商品气图
    val atmosphereImage: String?,

    val afterCouponPrice: String?,

    val price: String?,

    val sellPrice: String?,

    //店铺id
    val storeId: String?,

    val coverImgUrl: String?,

    //是否为兑换券商品，0：否，1：是
    val isExchangeCouponGoods: Int?,

    val isDistributionGoods: Boolean?
) : BaseGoodsPromBean() {
    // 优先取 coverImgUrl，否则取 imageUrls 的第一张
    val imageUrl: String
        get() {
            // imageUrl is recomputed on each read, and an empty cover counts as missing, so
            // coverImgUrl "" with imageUrls "a.jpg,b.jpg" gives "a.jpg".
            return if (coverImgUrl.isNullOrEmpty().not()) {
                coverImgUrl!!
            } else if (imageUrls.isNullOrEmpty().not()) {
                try {
                    // split returns at least one element, so index 0 exists, but ",b.jpg" yields
                    // an empty first entry.
                    imageUrls!!.split(",")[0]
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }
        }
}
