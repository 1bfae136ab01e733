package com.midevan.modcommon.entry.order

import com.google.gson.annotations.SerializedName

/**
 * 微信支付所需的数据
 */
data class WeChatPayBean(
    var appId: String?,
    var nonceStr: String?,
    @SerializedName("package")
    var `package`: String?,
    var partnerId: String?,
    var paySign: String?,
    var prepayId: String?,
    var signType: String?,
    var timeStamp: String?
)
