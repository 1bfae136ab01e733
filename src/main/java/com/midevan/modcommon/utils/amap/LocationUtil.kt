package com.midevan.modcommon.utils.amap

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.modcommon.entry.common.LocationData
import com.midevan.modcommon.entry.home.LocationInfoModel
import com.midevan.modcommon.utils.ApplicationUtils

/**
 * The city (and area) the user chose, which the home page and the recommend requests read, and
 * the city list of the city picker (assets/location/city_list.json, sorted by initial).
 */
object LocationUtil {

    /** The city in effect until a location fix or the user names one (the screens read a city code always). */
    val defaultLocation = LocationInfoModel("330100", "杭州市", "")

    var locationInfoModel = defaultLocation

    fun getLocationDataList(): MutableList<LocationData> {
        val json = ApplicationUtils.getAppContext().assets.open("location/city_list.json").bufferedReader().use { it.readText() }
        val list: MutableList<LocationData> = Gson().fromJson(json, object : TypeToken<MutableList<LocationData>>() {}.type)
        list.sortBy { it.initial }
        return list
    }

    /** The chosen address code as six digits (a city's four-digit code ends in 00). */
    fun getFormatAddressCode(): String = locationInfoModel.addressCode.padEnd(6, '0')
}
