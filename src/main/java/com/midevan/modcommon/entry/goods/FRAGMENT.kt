package com.midevan.modcommon.entry.goods

/**
 * Renaming or reordering constants changes name and ordinal values other code may rely on.
 */
enum class FRAGMENT { ALL, OBLIGATION, PENDING, RECEIVING, EVALUATED, USE, SEARCH }
