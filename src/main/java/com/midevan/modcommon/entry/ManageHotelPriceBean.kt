/*
 * Holds one price and stock entry for a goods spec, parcelable so it can travel between Android
 * components.
 */
package com.midevan.modcommon.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; isClose defaults to false, so callers may omit it.
 */
@Parcelize
data class ManageHotelPriceBean(
    val sellPrice: String?,
    val isDefault: String?,
    val specValue: String?,
    val goodsId: String?,
    var stockQuantity: String?,
    var isClose: Boolean = false,
    var defaultPrice: String?,
    var isDistinguish: String,
    var specKey: String?,
    var skuId: String?,
    var id: String
) : Parcelable
