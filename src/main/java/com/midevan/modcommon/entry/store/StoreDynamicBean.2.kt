package com.midevan.modcommon.entry.store

//处理资讯数据
fun formatAMAData(data :  List<StoreDynamicBean>) : List<AMAData> {
    val result = mutableListOf<AMAData>()
    //筛选新品推荐数据
    val newGoodsBeans = data.filter { it.type == 3}.toMutableList()
    data.forEach {
        if (it.type == 1 && it.tradeLiveActivityData != null){
            result.add(
                AMAData(type = it.type,
                    createTime = it.createTime ?: 0,
                    imageData = mutableListOf(
                       AMABannerData(
                            it.tradeLiveActivityData.coverImageId,
                            it.tradeLiveActivityData.liveActivityId
                        )
                    ),
                    goods = null,
                    contentText = it.tradeLiveActivityData.title,
                    storeName = it.tradeLiveActivityData.storeName,
                    storeImage = it.tradeLiveActivityData.headPic,
                    storeId = it.tradeLiveActivityData.storeId,
                    tags = mutableListOf(),
                    liveStatus = it.tradeLiveActivityData.liveStatus,
                    liveActivityId = it.tradeLiveActivityData.liveActivityId,
                    roomId = it.tradeLiveActivityData.roomId,
                    videoUrl = it.tradeLiveActivityData.playbackUrl,
                    liveStartTime = it.tradeLiveActivityData.liveStartTime,
                    liveWatchNum = "${it.tradeLiveActivityData.liveWatchNum}",
                    contentCode = it.tradeLiveActivityData.contentCode
                )
            )
        }else if (it.type == 2 && it.tradeFarmerTalkVO != null) {
            val images = mutableListOf<AMABannerData>()
            // A null or empty imageUrls gives an empty url list, so tags stay empty and the entry
            // is treated as a video.
            val urlList = it.tradeFarmerTalkVO.imageUrls?.split(",") ?: mutableListOf()
            // isVideo is true whenever there are no image URLs, even if videoUrl is also empty;
            // the banner's own flag checks videoUrl.
            val isVideo =  it.tradeFarmerTalkVO.imageUrls.isNullOrEmpty()
            if (!it.tradeFarmerTalkVO.imageUrls.isNullOrEmpty()){
                // Each image banner carries the goods id, while the video banner below carries the
                // talk id.
                urlList.forEach { url ->
                    images.add(
                        AMABannerData(url, "${it.tradeFarmerTalkVO.goodsId}")
                    )
                }
            }else {
                images.add(
                    AMABannerData(
                    it.tradeFarmerTalkVO.videoImageUrl,
                    it.tradeFarmerTalkVO.talkId,
                    it.tradeFarmerTalkVO.videoUrl,
                    !it.tradeFarmerTalkVO.videoUrl.isNullOrEmpty()
                )
                )
            }
            val goods = mutableListOf<AMAGoods>()
            it.tradeFarmerTalkVO.tradeGoodsDtoList?.forEach { goodsDTO ->
                goods.add(
                    AMAGoods(
                        goodsDTO.coverImgUrl,
                        goodsDTO.name,
                        goodsDTO.id
                    )
                )
            }
            result.add(
                AMAData(it.type,
                    createTime = it.createTime ?: 0,
                    imageData = images,
                    goods = goods,
                    contentText = it.tradeFarmerTalkVO.content,
                    storeName = it.tradeFarmerTalkVO.userName,
                    storeImage = it.tradeFarmerTalkVO.headPic,
                    storeId = it.tradeFarmerTalkVO.storeId,
                    tags = urlList.toMutableList(),
                    isVideo = isVideo,
                    farmerTalkBean = it.tradeFarmerTalkVO,
                    contentCode = it.tradeFarmerTalkVO.contentCode
                )
            )
        }
    }
    //处理新品推荐数据
    result.addAll(combinedNewGoodsData(newGoodsBeans))
    //按创建时间倒序
    result.sortWith(Comparator { o1, o2 ->
        o2.createTime.compareTo(o1.createTime)
    })
    return result
}

//按照逻辑，将新品推荐数据按门店归类，【门店id+日期】相同视为同门店同日期
fun combinedNewGoodsData(list: List<StoreDynamicBean>) : MutableList<AMAData> {
    if (list.isEmpty()) return mutableListOf()
    val goodsMap = mutableMapOf<String, MutableList<AMAGoods>>()
    val bannerMap = mutableMapOf<String, MutableList<AMABannerData>>()
    //获取该门店最新上架的时间
    val createTimeMap = mutableMapOf<String, Long>()
    list.forEach { item ->
        item.newGoodsDTO?.apply {
            val storeId = this.storeId
            //根据[门店id+createTime（日期时间戳）]作为key，同key为同门店同日期的推荐数据
            if (storeId.isNullOrEmpty() || item.createTime == null || item.createTime == 0L) return@apply
            if (item.type == 3 && this != null) {
                // The key joins the store id and the raw createTime, so two items share a group
                // only when both match exactly, e.g. "12-1700000000000".
                val key = "${storeId}-${item.createTime}"
                //记录最近时间
                if (createTimeMap[key] == null || createTimeMap[key] == 0L) {
                    createTimeMap[key] = item.createTime
                }else {
                    // Within one key every createTime is equal, so this keeps the first value.
                    createTimeMap[key] = createTimeMap[key]!!.coerceAtLeast(item.createTime)
                }
                //处理商品数据，与商品图片数据
                goodsMap[key] = goodsMap[key] ?: mutableListOf()
                goodsMap[key]!!.add(AMAGoods(this.imageMainUrl, this.name, this.id, this.storeName, this.storeId, this.headPic))
                bannerMap[key] = bannerMap[key] ?: mutableListOf()
                bannerMap[key]!!.add(AMABannerData(this.imageMainUrl, this.id) )
            }
        }
    }
    val result = mutableListOf<AMAData>()
    //处理数据
    goodsMap.entries.forEach {
        // Store name and image for the whole group come from its first goods entry; every group
        // has at least one entry.
        val goodsBean = it.value[0]
        val images = bannerMap[it.key] ?: mutableListOf()
        result.add(
            AMAData(
                type = 3,
                createTime = createTimeMap[it.key] ?: 0,
                imageData = images,
                goods = goodsMap[it.key],
                contentText = null,
                storeName = goodsBean.storeName,
                storeImage = goodsBean.storeImage ,
                storeId = goodsBean.storeId,
                tags = images.map { it.url ?: "" }.toMutableList()
            )
        )
    }

    return result
}
