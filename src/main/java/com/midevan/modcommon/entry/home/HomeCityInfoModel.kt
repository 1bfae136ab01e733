package com.midevan.modcommon.entry.home

/**
 * 主页城市模型
 */
data class HomeCityInfoModel(
    val adCode: String,

    val city: String,

    val cityCode: String
)
