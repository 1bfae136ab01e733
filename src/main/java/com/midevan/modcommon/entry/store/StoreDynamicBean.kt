package com.midevan.modcommon.entry.store

import com.midevan.modcommon.entry.blog.FarmerSayData
import com.midevan.modcommon.entry.home.GoodsInfoModel
import java.util.Calendar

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
        fun getMergeData(
            data: List<StoreDynamicBean>,
            lastData: StoreDynamicBean?
        ): List<StoreDynamicBean> {
            if (data.isEmpty()) return mutableListOf()
            val list = mutableListOf<StoreDynamicBean>()
            // With no previous item, the page always gets a -1 header.
            if (lastData == null) {
                handleData(data, list, -1)
                return list
            }
            val calLast = Calendar.getInstance()
            // groupDate must hold epoch milliseconds as digits; toLong throws otherwise. The year
            // is read in the device's default time zone.
            calLast.timeInMillis = lastData.groupDate.toLong()
            val yearLast = calLast.get(Calendar.YEAR)
            val calFirst = Calendar.getInstance()
            calFirst.timeInMillis = data[0].groupDate.toLong()
            val yearFirst = calFirst.get(Calendar.YEAR)
            // The header type depends on whether the new page starts in a different calendar year
            // from lastData: -1 if the years differ, -2 if they match.
            if (yearLast != yearFirst) {
                handleData(data, list, -1)
            } else {
                handleData(data, list, -2)
            }
            return list
        }

        private fun handleData(
            list: List<StoreDynamicBean>, list1: MutableList<StoreDynamicBean>, headerType: Int
        ) {
            list.forEachIndexed { index, it ->
                val nextIndex = index + 1
                // Exactly one header goes first, carrying the first item's groupDate.
                if (index == 0) {
                    list1.add(
                        StoreDynamicBean(
                            headerType, groupDate = it.groupDate
                        )
                    )
                }
                list1.add(it)
                //最后一个上新商品加上胡萝卜头和hr
                if (list[index].type == 3 && (nextIndex == list.size || list[nextIndex].type != 3)) {
                    val groupDate = list[index].groupDate
                    //图标的创建时间使用第一个上新商品的时间
                    val createTime = list1.find { element ->
                        element.type == 3
                    }?.createTime
                    list1.add(StoreDynamicBean(-3, createTime, groupDate))
                }
            }
        }
    }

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
