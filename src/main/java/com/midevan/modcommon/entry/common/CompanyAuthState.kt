/*
 * Mutable holder for an enterprise certification id, an enterprise flag and a jump type.
 */
package com.midevan.modcommon.entry.common

data class CompanyAuthState(
    var enterpriseCertificationId: String,
    var isEnterprise: Boolean,
    var jumpType: String
)
