/*
 * Holds one recommended comment with its goods and author details, and turns it into banner items
 * or one display image url.
 */
package com.midevan.modcommon.entry.home

data class RecommendCommentModel(
    val comment:String,
    val commentId:String,
    val commentImageUrls: List<String>,
    val goodsId:String,
    val goodsName:String,
    val headPic:String,
    val imageUrls:String?,
    val nickName:String,
    val sellPrice:String,
    val afterCouponPrice:String?,
    val ancestryCategoryId:String?,
    val coverImgUrl:String?,
    val userId:String,
    val promType:Int?,
    val promId:String?,
){
     /**
      * Wraps each comment image url in a BannerBean in list order, so an empty list gives no
      * banners.
      */
     fun getMediaSourceList():List<BannerBean>{
        return arrayListOf<BannerBean>().apply {
           for(e in commentImageUrls){
               add(BannerBean(e))
           }
        }
    }

    // Cover image first, otherwise the first of the comma-separated image urls
    val imageUrl: String get() {
        if(!coverImgUrl.isNullOrEmpty()){
            return coverImgUrl
        }else
        if(!imageUrls.isNullOrEmpty()){
            try {
                // For example, "a.jpg,b.jpg" yields "a.jpg", and text without a comma is returned
                // whole.
                return imageUrls?.split(",")?.get(0)?:""
            }catch (ex:Exception){
            }
        }
        // Reached when both the cover and the image urls are null or empty.
        return ""
    }
}
