package com.midevan.modcommon.entry.live

/**
 * desc   : 直播贴图
 */
data class LiveMapsImageBean(
    val pasteImageSwitch: Int,//	开关；1（开）、2（关）
    val pasteImageUrl: String?,//	图片路径
)
