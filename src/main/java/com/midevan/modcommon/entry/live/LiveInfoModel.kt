/*
 * Holds one live room record that Gson maps from JSON, with store, anchor, timing, count and
 * playback fields. tempLiveUserStatus is its only var, so client code can set viewing state after
 * parsing.
 */
package com.midevan.modcommon.entry.live

import com.google.gson.annotations.SerializedName

/**
 * Gson fills coverImageUrl from the coverImageId key; tempLiveUserStatus is a constructor
 * property, so changing it also changes equals and hashCode.
 */
data class LiveInfoModel(
        val id: String,
        val storeId: String?,//门店id
        val storeName: String?,//门店名称
        val headPic: String?,
        val actorId: String?,//主播用户id/店员id
        val actorName: String?,//主播用户名称
        val avatarImagePath: String?,
        val roomId: String,// 房间id
        @SerializedName("coverImageId")
        val coverImageUrl: String?,//封面图片id
        val liveStatus: Int,//	0未开始，1进行中，5结束，30回放，50审核中，60 拒绝
        var tempLiveUserStatus: Int,//	服务端不返回，临时变量，表示用户是否观看视频，0未观看，1已观看
        val liveStartTime: Long?,//	开始时间
        val liveEndTime: String?,//	计划结束时间
        val realStartTime: String?,//	实际开始时间
        val watchNum: Int, //	累计观看人数
        val viewNum: Int, //	累计浏览次数
        val title: String?,//	标题
        val realEndTime: String?,//关播时间
        val isLiveCoupon: Int?,//是否开启直播间优惠券:0否，1是
        val playbackUrl: String?,//播放地址
        val wxPullUrl: String?,
        val actorHeadPic: String?,
        val actorUserName: String?,
)
