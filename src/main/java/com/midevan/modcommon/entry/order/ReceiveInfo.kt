/*
 * Pairs the names and codes of four region levels with the address, receiver name and mobile; all
 * eleven fields are non-null Strings.
 */
package com.midevan.modcommon.entry.order

data class ReceiveInfo(
    val provinceName: String,
    val cityName: String,
    val districtName: String,
    val townName: String,
    val provinceCode: String,
    val cityCode: String,
    val districtCode: String,
    val townCode: String,
    val address: String,
    val receiverName: String,
    val receiverMobile: String
)
