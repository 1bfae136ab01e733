/*
 * Groups the home screen's ad lists by slot. Every list may be null except shufflingAdDtoList,
 * which holds banner models instead of plain operate models.
 */
package com.midevan.modcommon.entry.home

data class HomeADModel(
        val freshAdDtoList: List<HomeOperateModel>?,
        val listAdDtoList: List<HomeOperateModel>?,
        val liveAdDtoList: List<HomeOperateModel>?,
        val shufflingAdDtoList: List<HomeOperateBannerModel>,
        val themeAdDtoList: List<HomeOperateModel>?,
        val activityAdDtoList: List<HomeOperateModel>?,
        val popAdDtoList: List<HomeOperateModel>?
)
