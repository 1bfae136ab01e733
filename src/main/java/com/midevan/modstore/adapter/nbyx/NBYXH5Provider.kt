/*
 * Shows an H5 feed entry as a single cover image and opens its web page when tapped. convert loads
 * coverImgUrl unless feedData is null. onClick opens jumpUrl in AgentWebActivity and then posts a
 * tracking event with the same page, module and position offset as goods cards, with contentId and
 * contentType as its contents.
 */
package com.midevan.modstore.adapter.nbyx

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.BuryingPointModel.TypeAndValue
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.store.NBYXFeedModel
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modstore.R

class NBYXH5Provider: BaseItemProvider<NBYXFeedModel>() {

    /**
     * Feed items that report item type 15 are bound by this provider.
     */
    override val itemViewType: Int = 15
    override val layoutId: Int = R.layout.item_agra_me_recommend_brand

    override fun convert(helper: BaseViewHolder, item: NBYXFeedModel) {
        // An item without feedData leaves the holder unbound, so a recycled view keeps the
        // previous item's cover image.
        val feedH5 = item.feedData?: return
        helper.getView<ImageView>(R.id.cover_iv).loadOriginal(feedH5.coverImgUrl)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: NBYXFeedModel, position: Int) {
        super.onClick(helper, view, data, position)
        // When feedData is null, nothing is opened and no event is posted.
        val feedData = data.feedData ?: return
        AgentWebActivity.openUrl(context = context, url = feedData.jumpUrl)
        EventBusUtils.post(
            BuryingPointModel(
                page = SpmPage.SPM_PAGE_NBYX.code,
                module = SpmModule.SPM_MODULE_FEED.code,
                position = (data.spmGoodsPosition + 105501001).toString(),
                contents = TypeAndValue(
                    contentId = feedData.contentId,
                    contentType = feedData.contentType,
                ).parseToContent(),
                traceUUIDStrategy = TraceUUIDStrategy.CREATE,
                eventType = 2
            )
        )
    }

}
