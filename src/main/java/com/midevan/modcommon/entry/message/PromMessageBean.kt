/*
 * Holds one promotion message and exposes its promType as the MultiItemEntity item type, which
 * multi-type list adapters use to choose a row layout.
 */
package com.midevan.modcommon.entry.message

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 促销msg
 *
 */

data class PromMessageBean(
        var content: String?,
        var deadline: Long?,
        var goodsImageUrl: String?,
        var groupTeamId: String?,
        var highlight: String?,
        var id: String?,
        var isRead: Boolean?,
        var messageContentDto: MessageContentDto?,
        var projectCode: String?,
        var promType: Int?,
        var reciveDate: Long?,
        var status: Int?,
        var title: String?,
        var userId: String?,
        var userType: Int?
) : MultiItemEntity {

    /**
     * promType is read with !! on each access, so it must be set first; a null promType throws
     * NullPointerException, while promType 2 yields item type 2.
     */
    override val itemType: Int get() {
        return promType!!
    }
}
