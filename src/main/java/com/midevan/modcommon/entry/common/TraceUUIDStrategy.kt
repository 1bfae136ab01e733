package com.midevan.modcommon.entry.common

/**
 * 页面所需 UUID 的策略
 * */
enum class TraceUUIDStrategy {
    NONE,//不需要 UUID
    CREATE,//创建新的 UUID
    CACHE_OR_NONE,//有缓存就用，没有则不需要
    CACHE_OR_CREATE//缓存为空时，创建，非空则复用
}
