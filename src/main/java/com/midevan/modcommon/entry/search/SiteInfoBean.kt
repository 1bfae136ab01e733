/*
 * Holds one site entry's relation id, image, jump and template URLs and description, all non-null
 * Strings.
 */
package com.midevan.modcommon.entry.search

data class SiteInfoBean(
    val relationId: String,
    val imageUrl: String,
    val jumpUrl: String,
    val desc: String,
    val tempUrl: String
)
