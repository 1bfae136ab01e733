package com.midevan.modcommon.utils

/**
 * The url the player should read a network video from. There is no local caching proxy here,
 * so the player reads the video from its own url.
 */
object VideoCache {
    @JvmStatic
    fun <T : String?> getUrl(url: T): T = url
}
