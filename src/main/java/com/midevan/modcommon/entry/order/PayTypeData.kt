/*
 * Only orderCommitId and orderId are non-null; the other four fields may be null.
 */
package com.midevan.modcommon.entry.order

data class PayTypeData(
    val orderCommitId: String,
    val thirdOrderNo: String?,
    val orderId: String,
    val source: String?,
    val jumpH5: String?,
    val jumpApp:String?,
)
