/*
 * Immutable order-message record: every field must be supplied at construction, and logisticCode
 * is the only one that may hold null.
 */
package com.midevan.modcommon.entry.message

data class MessageOrderDetailBean(
    val storeId:String,
    val storeImage:String,
    val storeName:String,
    val logisticNo:String,
    val orderNo:String,
    val orderId:String,
    val title:String,
    val userId:String,
    val content:String,
    val logisticName:String,
    val messageType:Int,
    val createTime:Long,
    val goodsNum:Int,
    val goodsImageList:List<String>,
    val logisticCode:String?,
    val refundId:String,
    val orderType:Int,
)
