package com.midevan.modcommon.entry.message

/**
 * 消息具体内容数据类
 */
data class MessageContentDto(
    var goodsId: String?,//商品ID
    var goodsImage: String?,//商品图片
    var goodsName: String?,//商品名称
    var shippingName: String?,//商品快递
    var ancestryCategoryId: String,//商品一级Id，助农说界面点击跳转
    var logisticNo: String?,//运单号
    var orderNo: String?//订单号
)
