/*
 * Holds one guarantee option with its id, value and label, plus a flag marking whether it is
 * chosen.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * isChoose starts false.
 */
@Keep
@Parcelize
data class GoodsBaseGuarantee(
    val id: String?,
    val value: String?,
    var label: String?,
    var isChoose: Boolean = false
) : Parcelable
