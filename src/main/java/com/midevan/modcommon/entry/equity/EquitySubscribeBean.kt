package com.midevan.modcommon.entry.equity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 权益预约
 */
@Parcelize
data class EquitySubscribeBean(
    val exchangeCardId: String?,
    val powerId: String?,
    var equityName: String?,
    var userName: String?,
    var userMobile: String?,
    var startTime: String?,
    var endTime: String?,
    var goodsName: String? = null,
    var goodsId: String? = null,
    var shopId: String? = null,
    var storeName: String? = null
) : Parcelable
