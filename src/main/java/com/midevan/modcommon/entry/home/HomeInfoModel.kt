package com.midevan.modcommon.entry.home

/**
 * 首页信息模型
 */
data class HomeInfoModel(
    /**
     * 顶部配置金刚位列表
     */
    val topConfigFieldList: List<HomeKingKongModel>?,

    /**
     * 配置金刚位列表
     */
    val configFieldList: List<HomeKingKongModel>,

    /**
     * 新人广告位列表
     */
    val freshAdDtoList: List<HomeOperateModel>?,

    /**
     * 列表广告位列表
     */
    val listAdDtoList: List<HomeOperateModel>?,

    /**
     * 直播广告位列表
     */
    val liveAdDtoList: List<HomeOperateModel>?,

    /**
     * 轮播广告位列表
     */
    val shufflingAdDtoList: List<HomeOperateBannerModel>,

    /**
     * 主题广告位列表
     */
    val themeAdDtoList: List<HomeOperateModel>?,

    /**
     * 弹窗广告位置
     */
    val popAdDtoList: List<HomeOperateModel>?,

    /**
     * 活动广告位列表
     */
    val activityAdDtoList: List<HomeOperateModel>?,
)
