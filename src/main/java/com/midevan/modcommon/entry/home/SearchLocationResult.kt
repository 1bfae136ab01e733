/*
 * Holds one location search result: a region code and name, a city name, and an area name that may
 * be null.
 */
package com.midevan.modcommon.entry.home

data class SearchLocationResult(
    val regionCode: String,
    val regionName: String,
    val cityName: String,
    val areaName:String?
)
