package com.midevan.modcommon.entry.common

/**
 * spm 统计参数
 */
data class SpmParamsBean(
    val clientId: String,
    val latitude: String?,
    val longitude: String?,
    val gpsAddress: String?,
    val os: String,
    val appVersion: String,
    val network: String,
    val userId: Long
)
