/*
 * Shared key names for stored app flags and settings.
 */
package com.midevan.modcommon.utils

object DataStoreUtil {
    const val KEY_IS_FIRST = "is_first" //是否是第一次进入应用

    const val KEY_FIRST_LIVE_GUIDE = "KEY_FIRST_LIVE_GUIDE" //是否是第一次看直播
    /**
     * Both %s placeholders must be filled, for example with String.format, before this is used as
     * a key.
     */
    const val KEY_LIVE_BLESSING_BAG_CACHE = "LIVE_BAG_%s_%s"//祝福红包缓存

    const val KEY_API_MODE = "api_mode"//api环境
    const val KEY_SCHEME = "scheme"

    const val PUSH_TOKEN = "PUSH_TOKEN"//推送token
}
