/*
 * Immutable value pairing a numeric id with a string site id and a site name.
 */
package com.midevan.modcommon.entry.common

data class ChildSiteModel(
    val id: Int,
    val siteId: String,
    val siteName: String
)
