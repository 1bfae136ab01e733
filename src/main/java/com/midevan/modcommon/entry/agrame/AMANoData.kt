/*
 * Drops stores without goods, then fills each store's images and up to three comments from its
 * goods.
 */
package com.midevan.modcommon.entry.agrame

/**
 * 去掉没有商品的店铺，并用商品的首图和评论填充店铺的图片和评论
 */
fun formatHotStoreGoods(data: List<AMAHotStoreBean>): List<AMAHotStoreBean> {
    val list = data.filter { !it.hotStoreGoodsVos.isNullOrEmpty() }
    val result = mutableListOf<AMAHotStoreBean>()
    list.forEach {
        val images = mutableListOf<String>()
        val comments = mutableListOf<String>()
        it.hotStoreGoodsVos?.forEach { goods ->
            val image = goods.imageUrls?.split(",")?.firstOrNull() ?: ""
            images.add(image)
            if (comments.size < 3) { // 只取3个评论
                val comment = goods.content ?: ""
                if (comment.isNotEmpty()) {
                    comments.add(comment)
                }
            }
        }
        // Overwrites fields on the input beans themselves, not on copies.
        it.comment = comments
        it.goodsImages = images
        result.add(it)
    }
    return result.toList().toMutableList()
}
