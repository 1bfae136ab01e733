/*
 * Builds rows of view type 0, which LiveDetailAdapter picks for any liveStatus other than 1 or 2,
 * and passes the room and activity ids to the row's video view.
 */
package com.midevan.modlive.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.live.LiveSimpleDetailModel
import com.midevan.modlive.R
import com.midevan.modlive.widget.BaseLiveDetailView

class LiveNoticeProvider : BaseItemProvider<LiveSimpleDetailModel>() {

    /**
     * Must match the 0 that LiveDetailAdapter.getItemType returns for notice rows, or these items
     * get no provider.
     */
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_live_notice
    override fun convert(helper: BaseViewHolder, item: LiveSimpleDetailModel) {
        helper.getView<BaseLiveDetailView>(R.id.video_view).setData(item.roomId, item.liveActivityId)
    }
}
