/*
 * Data holder for a store tied to a subscribed goods item, with contact details, string
 * coordinates and opening hours.
 */
package com.midevan.modcommon.entry.equity

/**
 * @Description 商品订阅的门店实体类
 */

data class GoodsSubscribeStores(
    val address: String?,
    var businessHoursList: List<String>?,
    val name : String?,
    val supplierId : String?,
    val storeId : String?,
    var id : String?,
    val mobile: String?,
    val latitude :String?,
    val longitude : String?
) {

    /**
     * Pairs a days text with a times text; both may be null.
     */
    data class BusinessHours(
        var days: String?,
        var times: String?
    )
}
