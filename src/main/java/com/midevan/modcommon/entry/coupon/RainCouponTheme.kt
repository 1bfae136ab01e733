/*
 * Holds three optional colors plus required corner and popup image values for a theme.
 */
package com.midevan.modcommon.entry.coupon

data class RainCouponTheme(
    val beginColor: String?,
    val centerColor: String?,
    val endColor: String?,
    val cornerImg: String,
    val popupImg: String
)
