/*
 * Binds a feed item's list of operation banners into an OperateXBanner carousel in a multi-type
 * RecyclerView adapter. convert stops early when the item has no banner list. Otherwise it gives
 * the list to the carousel and supplies an image loader that draws each banner with 8f corner
 * radius. It also installs a click listener that routes to the tapped banner's target and then
 * posts a tracking event through EventBusUtils.
 */
package com.midevan.modstore.adapter.nbyx

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.BuryingPointModel.TypeAndValue
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.store.NBYXFeedModel
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.widget.home.OperateXBanner
import com.midevan.modstore.R

//banner
class NBYXBannerProvider: BaseItemProvider<NBYXFeedModel>() {

    /**
     * The multi-type adapter hands items whose item type equals -1 to this provider, so banner
     * entries in the feed must report that type.
     */
    override val itemViewType: Int = -1
    override val layoutId: Int = R.layout.item_nbyx_ad_banner

    override fun convert(helper: BaseViewHolder, item: NBYXFeedModel) {
        val banner = item.feedBannerAd ?: return
        helper.getView<OperateXBanner>(R.id.xbanner).run {
            setBannerData(banner)
            // The carousel passes its elements back untyped, so both the loader and the click
            // listener cast them to HomeOperateBannerModel; an element of any other type would
            // throw ClassCastException.
            loadImage { _, data, view, _ ->
                (view as ImageView).loadRadius((data as HomeOperateBannerModel).xBannerUrl, radius = 8f)
            }
            setOnItemClickListener { _, data, _, position ->
                val model = data as HomeOperateBannerModel
                context.operateRoute(model)
                EventBusUtils.post(
                    BuryingPointModel(
                        page = SpmPage.SPM_PAGE_NBYX.code,
                        module = SpmModule.SPM_MODULE_NBYX_AD_FEED_LIST.code,
                        position = (position + 105526001).toString(),
                        contents = TypeAndValue(
                            jumpType = model.jumpType,
                            jumpValue = model.jumpValue
                        ).parseToContent(),
                        traceUUIDStrategy = TraceUUIDStrategy.CREATE,
                        eventType = 2
                    )
                )
            }
            // Auto-play is turned on only when there is more than one banner, so a single banner
            // stays still.
            setAutoPlayAble(banner.size > 1)
        }
    }
}
