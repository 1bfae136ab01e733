/*
 * Immutable holder in which only conductionImgUrl may be null; the three jump fields are required.
 */
package com.midevan.modcommon.entry.order

data class PrivacyConfigBean(
    val jumpAppid: String,
    val jumpPath: String,
    val jumpInitId:String,
    val conductionImgUrl:String?
)
