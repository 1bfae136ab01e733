/*
 * Parcelable pair of optional deliveryDays text and a deliveryTimeType code.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendDTO(
    var deliveryDays: String?,
    var deliveryTimeType: Int?
) : Parcelable
