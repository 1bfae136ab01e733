/*
 * Groups five ad lists into one data class value: two lists of HomeOperateBannerModel and three
 * lists of HomeOperateModel.
 */
package com.midevan.modcommon.entry.store

import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.home.HomeOperateModel

/**
 * Any list may be null, which differs from empty, so callers must handle both cases.
 */
data class NBYXHomeAdModel(
    val capsuleWheelAdList: List<HomeOperateBannerModel>?,
    val adLeftList: List<HomeOperateModel>?,
    val adRightList: List<HomeOperateModel>?,
    val adDownList: List<HomeOperateModel>?,
    val publicityAreaWheelAdList: List<HomeOperateBannerModel>?
)
