package com.midevan.modcommon.entry.store

import java.math.RoundingMode
import java.text.DecimalFormat

/** A store as the store, attention and nearby-goods calls answer it. attente: 1 followed, 0 not. */
data class StoreInfoBean(
    var storeId: String? = null,
    var storeName: String? = null,
    var headPic: String? = null,
    var signPic: String? = null,
    var mobile: String? = null,
    var imIdentifier: String? = null,
    var supplierId: String? = null,
    var siteName: String? = null,
    var createTime: Long? = null,
    var commitment: String? = null,
    var distance: Double? = null,
    var storeLikeCount: Int = 0,
    var qrCodeColor: Int? = null,
    var liveStatus: Int? = null,
    var activityId: String? = null,
    var goodsStar: Float? = null,
    var serviceStar: Float? = null,
    var shippingStar: Float? = null,
    var goodsCommentRate: Double? = null,
    private var attente: Int = 0,
    var isSelected: Boolean = false,
) {
    fun isAttente(): Int = attente

    fun setAttente(attente: Int) {
        this.attente = attente
    }

    /** The mean of the goods, service and shipping stars, one decimal, cut not rounded. */
    fun storeStar(): Float {
        val df = DecimalFormat("0.0")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(((goodsStar!! + serviceStar!! + shippingStar!!) / 3f).toString().toBigDecimal()).toFloat()
    }
}
