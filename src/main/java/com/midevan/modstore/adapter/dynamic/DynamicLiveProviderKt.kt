/*
 * Formats an optional epoch-millisecond timestamp as relative text with truncating integer
 * division; for example, 150,000 ms ago gives 2分钟前 and 7,200,000 ms ago gives 2小时前.
 */
@file:JvmName("DynamicLiveProviderKt")

package com.midevan.modstore.adapter.dynamic

/**
 * 1、时间晚于当前或距当前不足1min，显示刚刚。
 * 2、距当前不足1h，显示xx分钟前。
 * 3、距当前不足24h，显示xx小时前。
 * 4、距当前超过24h或时间为空，不显示。
 */
fun Long?.getTimeFormatText(): String {
    if (this == null) return ""
    val current = System.currentTimeMillis()
    if (this >= current) return "刚刚"
    return if (current - this < 60000) "刚刚"
    else if (current - this < 3600000) "${(current - this) / 60000}分钟前"
    else if (current - this < 86400000) "${(current - this) / 3600000}小时前"
    else ""
}
