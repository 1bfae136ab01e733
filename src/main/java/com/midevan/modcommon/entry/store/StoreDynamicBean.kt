/*
 * Turns a store's feed entries into display lists: getMergeData puts a year header before a page
 * of entries and adds a -3 entry after each run of type-3 new-goods entries, using the previous
 * page's last entry to pick the header type. formatAMAData maps the same entries to AMAData cards:
 * one card for each type-1 entry with live data and each type-2 entry with farmer-talk data, plus
 * grouped new-goods cards from combinedNewGoodsData, all sorted newest first. groupDate must hold
 * a millisecond timestamp as text, because it is parsed with toLong.
 */
package com.midevan.modcommon.entry.store

import com.midevan.modcommon.entry.blog.FarmerSayData
import com.midevan.modcommon.entry.home.GoodsInfoModel
import java.util.Calendar

/**
 * One feed entry; type selects which optional payload is filled, and the header and -3 entries
 * built below carry only type, groupDate and at most createTime.
 */
data class StoreDynamicBean(
    var type: Int, //1：农友说  2：直播预告  3: 上新商品 -1: 本年数据 -2：其他年份数据  -3: 底部提示  4:视频直播
    val createTime: Long? = null,
    var groupDate: String,
    val tradeFarmerTalkVO: FarmerSayData? = null,   //农友说数据
    val tradeLiveActivityData: LiveData? = null,    //直播数据
    val newGoodsDTO: GoodsInfoModel? = null,      //上新商品数据
    var storeIds: List<String>? = null //相同一天的同一个商铺的数据storeId合集,仅仅上新商品和底部提示数据使用
) {
    companion object {
        /**
         * Pass lastData as null for the first page; on later pages pass the last entry already
         * shown, so the header type reflects whether the new page starts in that entry's calendar
         * year.
         */
        fun getMergeData(
            data: List<StoreDynamicBean>,
            lastData: StoreDynamicBean?
        ): List<StoreDynamicBean> {
            if (data.isEmpty()) return mutableListOf()
            val list = mutableListOf<StoreDynamicBean>()
            // With no previous entry the header type is -1.
            if (lastData == null) {
                handleData(data, list, -1)
                return list
            }
            // Years are read in the default time zone, and a groupDate that is not a number makes
            // toLong throw NumberFormatException. Example: if the last entry is in one year and
            // data[0] is in the next, the header is -1; if both are in the same year, it is -2.
            val calLast = Calendar.getInstance()
            calLast.timeInMillis = lastData.groupDate.toLong()
            val yearLast = calLast.get(Calendar.YEAR)
            val calFirst = Calendar.getInstance()
            calFirst.timeInMillis = data[0].groupDate.toLong()
            val yearFirst = calFirst.get(Calendar.YEAR)
            if (yearLast != yearFirst) {
                handleData(data, list, -1)
            } else {
                handleData(data, list, -2)
            }
            return list
        }

        /**
         * Appends to result a headerType entry before the first item, then every item in order,
         * then a -3 entry after each item that ends a run of type 3. For types [3,3,1,3] the
         * result is [header,3,3,-3,1,3,-3].
         */
        private fun handleData(
            list: List<StoreDynamicBean>, result: MutableList<StoreDynamicBean>, headerType: Int
        ) {
            list.forEachIndexed { index, it ->
                val nextIndex = index + 1
                if (index == 0) {
                    // The header copies the first item's groupDate.
                    result.add(
                        StoreDynamicBean(
                            headerType, groupDate = it.groupDate
                        )
                    )
                }
                result.add(it)
                //最后一个上新商品加上胡萝卜头和hr
                if (list[index].type == 3 && (nextIndex == list.size || list[nextIndex].type != 3)) {
                    // find scans the whole result, so every -3 entry gets the createTime of the
                    // first type-3 entry added so far, not the one from its own run; its groupDate
                    // comes from the run's last item.
                    val groupDate = list[index].groupDate
                    //图标的创建时间使用第一个上新商品的时间
                    val createTime = result.find { element ->
                        element.type == 3
                    }?.createTime
                    result.add(StoreDynamicBean(-3, createTime, groupDate))
                }
            }
        }
    }

    /**
     * Live broadcast payload; formatAMAData copies its fields into a card and turns liveWatchNum
     * into text.
     */
    data class LiveData(
        val coverImageId: String,
        val roomId: String,
        val playbackUrl: String?,   //回放地址，为空则为无回放
        val title: String?,
        val liveStatus: Int,    //1:未开播 2：直播中 3：直播结束
        val liveActivityId: String,
        val liveWatchNum: Int,  //直播结束式显示累计观看人数，其他显示预约人数
        var tempLiveUserStatus: Int?, //和前台逻辑对齐使用liveUserStatus字段；1:未预约，2:预约，3:已取消
        val liveStartTime: Long?,    //微秒
        val createTime: Long?,  //微秒
        var storeName: String?,
        var headPic: String?,
        var storeId: String?,
        val contentCode: Int?   //1:视频音频流 2:图文直播
    )
}

//处理资讯数据
fun formatAMAData(data :  List<StoreDynamicBean>) : List<AMAData> {
    val result = mutableListOf<AMAData>()
    //筛选新品推荐数据
    val newGoodsBeans = data.filter { it.type == 3}.toMutableList()
    // Only type-1 entries with live data and type-2 entries with farmer-talk data become cards in
    // this loop; type-3 entries were set aside above, and every other type, including headers and
    // -3 entries, is dropped.
    data.forEach {
        if (it.type == 1 && it.tradeLiveActivityData != null){
            // A live card has one banner built from coverImageId and liveActivityId, and a null
            // createTime becomes 0.
            result.add(
                AMAData(type = it.type,
                    createTime = it.createTime ?: 0,
                    bannerData = mutableListOf(
                       AMABannerData(
                            it.tradeLiveActivityData.coverImageId,
                            it.tradeLiveActivityData.liveActivityId
                        )
                    ),
                    goodsData = null,
                    bottomContent = it.tradeLiveActivityData.title,
                    storeName = it.tradeLiveActivityData.storeName,
                    storeImage = it.tradeLiveActivityData.headPic,
                    storeId = it.tradeLiveActivityData.storeId,
                    bannerImgUrls = mutableListOf(),
                    liveStatus = it.tradeLiveActivityData.liveStatus,
                    liveActivityId = it.tradeLiveActivityData.liveActivityId,
                    roomId = it.tradeLiveActivityData.roomId,
                    playbackUrl = it.tradeLiveActivityData.playbackUrl,
                    liveStartTime = it.tradeLiveActivityData.liveStartTime,
                    watchLiveNum = "${it.tradeLiveActivityData.liveWatchNum}",
                    contentCode = it.tradeLiveActivityData.contentCode
                )
            )
        }else if (it.type == 2 && it.tradeFarmerTalkVO != null) {
            val images = mutableListOf<AMABannerData>()
            // Comma-separated imageUrls give one banner per URL, each tagged with goodsId; for
            // example, "x,y" gives two banners and bannerImgUrls [x, y].
            val urlList = it.tradeFarmerTalkVO.imageUrls?.split(",") ?: mutableListOf()
            val isVideo =  it.tradeFarmerTalkVO.imageUrls.isNullOrEmpty()
            if (!it.tradeFarmerTalkVO.imageUrls.isNullOrEmpty()){
                urlList.forEach { url ->
                    images.add(
                        AMABannerData(url, "${it.tradeFarmerTalkVO.goodsId}")
                    )
                }
            }else {
                // With no image URLs the card shows only video: one banner from the video cover,
                // talkId and videoUrl, whose last flag is true only when videoUrl is non-empty.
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
            // A null goods list leaves goodsData as an empty list, not null.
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
                    bannerData = images,
                    goodsData = goods,
                    bottomContent = it.tradeFarmerTalkVO.content,
                    storeName = it.tradeFarmerTalkVO.userName,
                    storeImage = it.tradeFarmerTalkVO.headPic,
                    storeId = it.tradeFarmerTalkVO.storeId,
                    bannerImgUrls = urlList.toMutableList(),
                    isOnlyShowVideo = isVideo,
                    tradeFarmerTalkVO = it.tradeFarmerTalkVO,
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
    // Cards are sorted by createTime in descending order, so cards with createTime 0 come last;
    // sortWith is stable, so cards with equal times keep the order they were added in.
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
                val key = "${storeId}-${item.createTime}"
                //记录最近时间
                if (createTimeMap[key] == null || createTimeMap[key] == 0L) {
                    createTimeMap[key] = item.createTime
                }else {
                    createTimeMap[key] = createTimeMap[key]!!.coerceAtLeast(item.createTime)
                }
                //处理商品数据，与商品图片数据
                goodsMap[key] = goodsMap[key] ?: mutableListOf()
                // Each good also adds one banner built from its main image and id, so bannerData
                // and goodsData have the same length and order.
                goodsMap[key]!!.add(AMAGoods(this.imageMainUrl, this.name, this.id, this.storeName, this.storeId, this.headPic))
                bannerMap[key] = bannerMap[key] ?: mutableListOf()
                bannerMap[key]!!.add(AMABannerData(this.imageMainUrl, this.id) )
            }
        }
    }
    val result = mutableListOf<AMAData>()
    //处理数据
    goodsMap.entries.forEach {
        // The card's store name, image and id come from the first good in the group; mutableMapOf
        // keeps insertion order, so cards follow the order in which each key first appeared.
        val goodsBean = it.value[0]
        val images = bannerMap[it.key] ?: mutableListOf()
        // bannerImgUrls turns null image URLs into empty strings.
        result.add(
            AMAData(
                type = 3,
                createTime = createTimeMap[it.key] ?: 0,
                bannerData = images,
                goodsData = goodsMap[it.key],
                bottomContent = null,
                storeName = goodsBean.storeName,
                storeImage = goodsBean.storeImage ,
                storeId = goodsBean.storeId,
                bannerImgUrls = images.map { it.url ?: "" }.toMutableList()
            )
        )
    }

    return result
}
