/*
 * Shows a live-stream recommendation (view type 6) by handing the whole entry to a LiveListView,
 * which does its own rendering. A click on the item posts a feed burying-point event that points
 * at the live list page with the entry's recommendId and recommendType. It then routes to the live
 * detail list for that recommendId.
 */
package com.midevan.modhome.adapter.guess_like

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modhome.R
import com.midevan.modhome.widget.LiveListView

/**
 * 猜你喜欢-直播列表（使用新版）
 */
class LiveNewProvider : BaseItemProvider<RecommendSearchResult>() {
    override val itemViewType: Int = 6
    override val layoutId: Int = R.layout.item_agra_me_live_list_new

    override fun convert(helper: BaseViewHolder, item: RecommendSearchResult) {
        // All field binding for this card happens inside LiveListView, so this provider reads no
        // fields of the entry itself.
        helper.getView<LiveListView>(R.id.live_view).setData(item)
    }


    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: RecommendSearchResult,
        position: Int
    ) {
        super.onClick(helper, view, data, position)

        // The position code is 105501001 + adapter position, so position 0 gives "105501001", the
        // same scheme the other feed cards use.
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_HOME.code,
                SpmModule.SPM_MODULE_FEED.code,
                "${105501001 + position}",
                parseToContent(
                    BuryingPointModel.TypeAndValue(
                        typeUri = SpmPage.SPM_PAGE_LIVE_LIST.code,
                        listId = data.recommendId,
                        listType = data.recommendType.toString()
                    )
                )
            )
        )

        // 跳转到直播列表
        RouteHelper.toLiveDetailListActivity(data.recommendId)
    }
}
