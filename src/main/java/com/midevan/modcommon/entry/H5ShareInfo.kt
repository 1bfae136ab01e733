/*
 * Share details that can be passed as a Parcelable; every field is optional and null by default,
 * and target is a list of strings.
 */
package com.midevan.modcommon.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class H5ShareInfo(
    val type: String? = null,
    val title: String? = null,
    val poster_url: String? = null,
    val desc: String? = null,
    val url: String? = null,
    val imgUrl: String? = null,
    val path: String? = null,
    val miniImage: String? = null,
    val target: List<String>? = null,
)  : Parcelable
