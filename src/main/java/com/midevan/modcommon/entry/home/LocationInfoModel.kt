package com.midevan.modcommon.entry.home

// 地址信息
data class LocationInfoModel(var addressCode: String = "", var cityName: String = "", var areaName: String = "")
