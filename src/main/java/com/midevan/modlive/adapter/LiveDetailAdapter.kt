/*
 * Shows live rooms as a multi-type list, choosing a notice, online or replay row from each item's
 * liveStatus and destroying a row's video view when that row is recycled.
 */
package com.midevan.modlive.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.live.LiveSimpleDetailModel
import com.midevan.modlive.R
import com.midevan.modlive.widget.BaseLiveDetailView

class LiveDetailAdapter : BaseProviderMultiAdapter<LiveSimpleDetailModel>() {

    init {
        addItemProvider(LiveNoticeProvider())
        addItemProvider(LiveOnlineProvider())
        addItemProvider(LiveReplayProvider())
    }

   override fun getItemType(data: List<LiveSimpleDetailModel>, position: Int): Int {
       // Status 1 selects the online provider and 2 the replay provider; any other value, such as
       // 0 or 3, falls back to view type 0, the notice provider.
       return when(data[position].liveStatus) {
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // getViewOrNull lets a recycled row without a video_view pass without error; otherwise its
        // view is destroyed before the holder is reused.
        holder.getViewOrNull<BaseLiveDetailView>(R.id.video_view)?.destroy()
    }
}
