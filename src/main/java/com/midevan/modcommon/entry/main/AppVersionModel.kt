/*
 * Holds app update details: prompt text, download URL, a force-update flag stored as an Int, and
 * version identifiers.
 */
package com.midevan.modcommon.entry.main

data class AppVersionModel(
        val updatePrompt: String?, // 更新提示
        val downloadUrl: String?, // 下载地址
        val forceUpdate: Int, // 强制更新
        val version: String?, // 版本号
        val versionCode: Int,
        val runningVersion: String

)
