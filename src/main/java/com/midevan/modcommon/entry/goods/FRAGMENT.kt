package com.midevan.modcommon.entry.goods

/**
 * 订单页顶部，顺序同订单页的标签（USE 在 EVALUATED 前）
 * Renaming or reordering constants changes name and ordinal values other code may rely on.
 */
enum class FRAGMENT { ALL, OBLIGATION, PENDING, RECEIVING, USE, EVALUATED, SEARCH }
