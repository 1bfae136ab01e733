/*
 * Binds a recommendation entry to a banner carousel whose pages are the entry's banner models. The
 * adapter sends it entries whose recommendType is -1. It fills the carousel, turns autoplay on
 * only when there is more than one page, and loads each page's image. A page click records level-3
 * and level-4 analytics, opens the page's operate route, and then posts a burying-point event
 * tagged with that page's index.
 */
package com.midevan.modhome.adapter.guess_like

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.SpmPosition
import com.midevan.modcommon.entry.common.typeAndValue
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.widget.home.OperateXBanner
import com.midevan.modhome.R

class BannerProvider : BaseItemProvider<RecommendSearchResult>() {

    override val itemViewType: Int = -1
    override val layoutId: Int = R.layout.item_home_banner

    override fun convert(helper: BaseViewHolder, item: RecommendSearchResult) {
        val xBanner = helper.getView<OperateXBanner>(R.id.xBanner)

        with(xBanner) {
            startAutoPlay()

            // bannerList must be non-null here, because `!!` throws on null.
            setBannerData(item.bannerList!!)

            // 有多个广告的时候才需要开启广告轮播
            setAutoPlayAble(item.bannerList!!.size > 1)

            //加载图片
            loadImage { _, model, view, _ ->
                (view as ImageView).load((model as HomeOperateBannerModel).xBannerUrl)
            }

            // The position given to this listener is the page index inside the carousel, not the
            // item's position in the feed.
            setOnItemClickListener { _, model, _, position ->
                model as HomeOperateBannerModel
                AnalysisUtil.setLevel3Analysis("1003")

                // With no pluginTempId the level-4 code is "3001"; with pluginTempId 7 it becomes
                // "3001-2001-7".
                if (model.pluginTempId == null)
                    AnalysisUtil.setLevel4Analysis("3001")
                else
                    AnalysisUtil.setLevel4Analysis("3001-2001-${model.pluginTempId}")

                context.operateRoute(model)

                // The position code is the banner SPM code followed by 4001 + page index, so page
                // 0 appends "4001" and page 2 appends "4003".
                EventBusUtils.post(
                    BuryingPointModel(
                        SpmPage.SPM_PAGE_HOME.code,
                        SpmModule.SPM_MODULE_BELOW_KINGKONG_AD.code,
                        "${SpmPosition.SPM_POS_HOME_BANNER.code}${4001 + position}",
                        context.typeAndValue(model)
                    )
                )
            }
        }
    }
    
}
