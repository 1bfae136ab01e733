package com.midevan.modcommon.utils

/** The string, or defaultValue's result when it is null or empty. */
inline fun String?.ifNullOrEmpty(defaultValue: () -> String): String = if (isNullOrEmpty()) defaultValue() else this
