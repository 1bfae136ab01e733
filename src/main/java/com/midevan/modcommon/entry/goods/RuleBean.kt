/*
 * A title and value row whose list item type is HEADER when value is empty, otherwise CENTER.
 */
package com.midevan.modcommon.entry.goods

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 规则
 */
data class RuleBean(
    val title: String,
    val value: String
) : MultiItemEntity {
    override val itemType: Int get() {
        return if (value.isNotEmpty()) CENTER else HEADER
    }

    companion object {
        const val HEADER = 0
        const val CENTER = 1
    }
}
