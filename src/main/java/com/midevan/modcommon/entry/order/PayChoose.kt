/*
 * Holds one payment option; every field is nullable, and all but isHidden can be reassigned.
 */
package com.midevan.modcommon.entry.order

data class PayChoose(
    var desc: String?,
    var icon: String?,
    var isDefault: Int?,
    var isRecommend: Int?,
    var payCode: String?,
    var payName: String?,
    val isHidden: Int?
)
