/*
 * Carries a business id, business type and route string for analysis.
 */
package com.midevan.modcommon.entry.common

data class AnalysisBean(
    val businessId: String?,
    var businessType: String,
    val route: String
)
