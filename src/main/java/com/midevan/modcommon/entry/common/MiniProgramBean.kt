/*
 * Immutable record of an applet's id, channel, name and two app ids; appSecret and appletLogo may
 * be null.
 */
package com.midevan.modcommon.entry.common

data class MiniProgramBean(
    val id: String,
    val channelId: String,
    val appletName: String,
    val appId: String,
    val originalAppId: String,
    val appSecret: String?,
    val appletLogo: String?
)
