/*
 * Holds whether a logistics tip is shown and its unread count.
 */
package com.midevan.modcommon.entry.mine

data class MineLogisticsTip(
    val show: Boolean,
    val unReadNum: Int
)
