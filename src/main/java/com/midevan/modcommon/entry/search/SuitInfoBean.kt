/*
 * Pairs an id with a region commit id and an area code, each a non-null String.
 */
package com.midevan.modcommon.entry.search

data class SuitInfoBean(
    val id: String,
    val regionCommitId: String,
    val areaCode: String
)
