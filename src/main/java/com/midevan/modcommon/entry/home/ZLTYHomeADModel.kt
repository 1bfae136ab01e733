/*
 * Groups the ad lists by slot, and any list may be null. loopAd holds HomeOperateBannerModel
 * items, and every other slot holds HomeOperateModel.
 */
package com.midevan.modcommon.entry.home

data class ZLTYHomeADModel(
    val popAd: List<HomeOperateModel>?,
    val topAd: List<HomeOperateModel>?,
    val loopAd: List<HomeOperateBannerModel>?,
    val routeAd: List<HomeOperateModel>?,
    val destinationAd:List<HomeOperateModel>?,
    val villageAd:List<HomeOperateModel>?,
    val pickAd:List<HomeOperateModel>?
)
