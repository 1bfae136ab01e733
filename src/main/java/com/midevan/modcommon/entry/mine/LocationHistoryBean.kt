/*
 * A mutable location-history entry whose display text joins city and area names, plus four state
 * constants numbered 0 to 3.
 */
package com.midevan.modcommon.entry.mine

data class LocationHistoryBean(
    var addressCode: String = "",
    var cityName: String = "",
    var areaName:String = "",
    var itemType:Int = 0
){
    companion object {
        const val HISTORY_NORMAL = 0
        const val HISTORY_LOADING = 1
        const val HISTORY_SUCCESS = 2
        const val HISTORY_FAIL = 3
    }

    /**
     * Joins with no separator: city "A" and area "B" give "AB"; an empty area gives the city name
     * alone.
     */
    fun showName(): String {
        return if (areaName.isEmpty()){
            cityName
        }else{
            cityName + areaName
        }
    }
}
