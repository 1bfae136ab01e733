/*
 * Describes a rain by id, sponsor and status; only remainMis can be reassigned.
 */
package com.midevan.modcommon.entry.coupon

data class RedPackageRain(
    val rainId: String,
    val sponsorName: String?,
    var remainMis: Long,
    val rainStatus: Int
)
