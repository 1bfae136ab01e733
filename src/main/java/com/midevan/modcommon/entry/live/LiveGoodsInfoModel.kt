/*
 * Describes one goods item shown in a live room, with promotion data from BaseGoodsPromBean, and
 * picks one display image from the cover or the comma-separated image list.
 */
package com.midevan.modcommon.entry.live

import com.midevan.modcommon.entry.goods.BaseGoodsPromBean
import java.math.BigDecimal

data class LiveGoodsInfoModel(
    val id: String,//商品id
    val imageUrls: String?,
    val coverImgUrl: String?,//主图
    val name: String?,//商品名称
    var storeId: String,//店铺id
    var ancestryCategoryId: String,//分类id
    val sellPrice: BigDecimal?,//商品进销价
    val atmosphereImage: String?,//主播气氛图
    val isDistributionGoods: Boolean?,//是否为分销商品
) : BaseGoodsPromBean() {



    /**
     * Recomputed on each read: the cover wins, else the first entry of imageUrls, so "a.jpg,b.jpg"
     * gives "a.jpg"; empty when both are null or empty.
     */
    val imageUrl: String get() {
        var imageUrl=""
        if (!coverImgUrl.isNullOrEmpty()){
            imageUrl=coverImgUrl
        }else if (!imageUrls.isNullOrEmpty()){
            try {
                val imgList=imageUrls.split(",")
                imageUrl=imgList[0]
            }catch (e:Exception){
            }
        }
        return imageUrl
    }
}
