/*
 * Holds one private channel's display and routing fields as plain strings.
 */
package com.midevan.modcommon.entry.comment

data class PrivateChannelBean(
    val channelName: String,
    val id: String,
    val image: String,
    val status: String,
    val jumpIndex: String,
    val templateName: String,
    val useScope: String
)
