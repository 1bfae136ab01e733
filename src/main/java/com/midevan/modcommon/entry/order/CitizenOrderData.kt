package com.midevan.modcommon.entry.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The answer of a citizen-card pay step: code "1" asks for the sms code, "4036" for authentication. */
@Parcelize
data class CitizenOrderData(
    val code: String? = null,
    val msg: String? = null,
    var orderCommitId: String = "",
    val payType: String = "",
    val phoneToken: String = "",
) : Parcelable
