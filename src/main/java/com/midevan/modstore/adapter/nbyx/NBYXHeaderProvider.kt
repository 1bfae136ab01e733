/*
 * Binds the header item at the top of a store feed list: a search box, slogan labels, a category
 * strip, a king-kong entry grid, a banner carousel and three ad slots, all filled from one
 * NBYXFeedModel. Each tap handler opens a route and then posts a BuryingPointModel through
 * EventBusUtils, with a position code built from a fixed base plus the tapped index. Colours and
 * the atmosphere image URL come from fields that setConfig writes and convert reads, so new values
 * show only when the item is bound again. Search taps arrive through onChildClick, which reads the
 * key currently shown in the switcher.
 */
package com.midevan.modstore.adapter.nbyx

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.SpmPosition
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.store.NBYXFeedModel
import com.midevan.modcommon.route.kingKongRoute
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.parseColor
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.widget.home.TipTextViewSwitcher
import com.midevan.modstore.R
import com.midevan.modstore.databinding.HeaderNbyxHomeBinding

class NBYXHeaderProvider : BaseItemProvider<NBYXFeedModel>() {

    /**
     * The multi-type adapter matches items to this provider by this value, so it has to differ
     * from the view types of the other providers on the same adapter.
     */
    override val itemViewType = -2
    override val layoutId = R.layout.header_nbyx_home
    /**
     * Defaults for the slogan text and label background, used until setConfig replaces them.
     */
    private var configFontColor = R.color.white.color()
    private var configBgColor = "#FFA801".parseColor()
    /**
     * Stays null until setConfig supplies an atmosphere image URL.
     */
    private var configAtmosphere: String? = null

    init {
        // Only views registered here reach onChildClick, so the search button and icon need these
        // IDs to respond.
        addChildClickViewIds(R.id.btn_search, R.id.search_iv)
    }

    override fun convert(helper: BaseViewHolder, item: NBYXFeedModel) {
        // A binding is created from the recycled view on every bind rather than kept, so every
        // view's state has to be set again here.
        val vb = HeaderNbyxHomeBinding.bind(helper.itemView)
        ShapeCreator.create().setSolidColor(Color.WHITE).setCornerRadius(12F)
            .setStrokeWidth(0.5F).into(vb.btnSearch)
        // The config fields are read at bind time, so calling setConfig alone does not restyle a
        // header that is already on screen.
        vb.slogan.setTextColor(configFontColor)
        vb.slogan1.setTextColor(configFontColor)
        vb.slogan2.setTextColor(configFontColor)
        vb.slogan3.setTextColor(configFontColor)
        ShapeCreator.create().setSolidColor(configBgColor).setCornerRadius(4F).into(vb.slogan1)
        ShapeCreator.create().setSolidColor(configBgColor).setCornerRadius(4F).into(vb.slogan2)
        ShapeCreator.create().setSolidColor(configBgColor).setCornerRadius(4F).into(vb.slogan3)
        vb.bgAtmosphere.setImageUrl(configAtmosphere, R.drawable.ic_nbyx_store_bg2)

        // An alpha of 127 out of 255 gives a mid-grey at about half opacity.
        vb.searchKeySwitcher.setChildTextColor(Color.argb(127, 153, 153, 153))
        vb.searchKeySwitcher.setTextSize(16F)
        // A null word list becomes an empty list here.
        vb.searchKeySwitcher.setData(item.searchWords.orEmpty())

        // Each tap routes to a category page with a fixed objType and objContent. An id of "-1"
        // sends null params; any other id is wrapped as JSON, so id "35" gives {"two":"35"}. The
        // route runs with enableSpm false, and the click event is posted here instead.
        vb.category.setData(item.category.orEmpty(), 1, true) { model, position ->
            context.kingKongRoute(
                HomeKingKongModel(
                    objType = 1,
                    objContent = "10",
                    title = model.name,
                    params = if (model.id == "-1") null else "{\"two\":\"${model.id}\"}",
                    storeType = 2
                ),
                enableSpm = false
            )
            // Position is the base plus the index, so the third category (index 2) reports
            // "105523003".
            EventBusUtils.post(
                BuryingPointModel(
                    pageCode = SpmPage.SPM_PAGE_NBYX.code,
                    moduleCode = SpmModule.SPM_MODULE_NBYX_GOODS_CATEGORY.code,
                    position = (105523001 + position).toString(),
                    params = BuryingPointModel.TypeAndValue(
                        sourceId = ParamContentType.TYPE_CATEGORY.type,
                        keyWords = model.id
                    ).parseToContent(),
                    traceUUIDStrategy = TraceUUIDStrategy.CREATE,
                    eventType = 2
                )
            )
        }
        // The grid root is hidden when the list is null or empty.
        vb.kingkongRoot.isVisible = !item.kingKong.isNullOrEmpty()
        // The grid style comes from the first entry, falling back to 2 when the list is empty or
        // that entry has no style.
        vb.kingkong.setData(item.kingKong.orEmpty(), item.kingKong?.firstOrNull()?.style?:2, false, false) { model, position ->
            model.storeType = 2
            context.kingKongRoute(model, enableSpm = false)
            EventBusUtils.post(
                BuryingPointModel(
                    pageCode = SpmPage.SPM_PAGE_NBYX.code,
                    moduleCode = SpmModule.SPM_MODULE_KINGKONG.code,
                    position = (105500001 + position).toString(),
                    params = BuryingPointModel.TypeAndValue(
                        objType = model.objType,
                        objId = model.objContent,
                        params = model.params
                    ).parseToContent(),
                    traceUUIDStrategy = TraceUUIDStrategy.CREATE,
                    eventType = 2
                )
            )
        }

        val banners = item.homeAd?.capsuleWheelAdList
        // A non-null but empty list hides the carousel, but it still reaches setBannerData below.
        vb.banner.isVisible = !banners.isNullOrEmpty()
        if (banners != null) {
            vb.banner.setBannerData(banners)
            // Auto-play runs only when there is more than one banner, so a single banner stays
            // still.
            vb.banner.setAutoPlayAble(banners.size > 1)
            // Each banner is drawn with 8F rounded corners. The cast assumes every entry in
            // capsuleWheelAdList is a HomeOperateBannerModel.
            vb.banner.loadImage { banner, model, view, position ->
                (view as ImageView).loadRadius(
                    (model as HomeOperateBannerModel).xBannerUrl,
                    8F
                )
            }
            // Clicks route through the banner model, then report position base 105525001 plus the
            // index with the banner's jump type and value.
            vb.banner.setOnItemClickListener { banner, model, view, position ->
                val bannerModel = model as HomeOperateBannerModel
                vb.banner.context.operateRoute(bannerModel)
                EventBusUtils.post(
                    BuryingPointModel(
                        pageCode = SpmPage.SPM_PAGE_NBYX.code,
                        moduleCode = SpmModule.SPM_MODULE_LOIN.code,
                        position = (105525001 + position).toString(),
                        params = BuryingPointModel.TypeAndValue(
                            jumpType = bannerModel.jumpType,
                            jumpValue = bannerModel.jumpValue
                        ).parseToContent(),
                        traceUUIDStrategy = TraceUUIDStrategy.CREATE,
                        eventType = 2
                    )
                )
            }
        }

        // The side ads are shown or hidden as a pair: both stay visible if either list has
        // content, and the empty side then receives null from firstOrNull.
        val noAdLeftOrRight =
            item.homeAd?.adLeftList.isNullOrEmpty() && item.homeAd?.adRightList.isNullOrEmpty()
        vb.adLeft.isVisible = !noAdLeftOrRight
        vb.adRight.isVisible = !noAdLeftOrRight
        // Only the first entry of each side list is shown. Unlike the lists above, the ad slots
        // report a fixed position code, because each holds one model, passed to the lambda as it.
        vb.adLeft.setData(item.homeAd?.adLeftList?.firstOrNull(), 2) {
            EventBusUtils.post(
                BuryingPointModel(
                    pageCode = SpmPage.SPM_PAGE_NBYX.code,
                    moduleCode = SpmModule.SPM_MODULE_NBYX_AD_LEFT.code,
                    position = "105000023",
                    params = BuryingPointModel.TypeAndValue(
                        jumpType = it.jumpType,
                        jumpValue = it.jumpValue
                    ).parseToContent(),
                    traceUUIDStrategy = TraceUUIDStrategy.CREATE,
                    eventType = 2
                )
            )
        }
        // Mirrors the left slot with the right list and position "105000024".
        vb.adRight.setData(item.homeAd?.adRightList?.firstOrNull(), 2) {
            EventBusUtils.post(
                BuryingPointModel(
                    pageCode = SpmPage.SPM_PAGE_NBYX.code,
                    moduleCode = SpmModule.SPM_MODULE_NBYX_AD_RIGHT.code,
                    position = "105000024",
                    params = BuryingPointModel.TypeAndValue(
                        jumpType = it.jumpType,
                        jumpValue = it.jumpValue
                    ).parseToContent(),
                    traceUUIDStrategy = TraceUUIDStrategy.CREATE,
                    eventType = 2
                )
            )
        }
        // The bottom slot is shown on its own, independent of the side pair, and reports position
        // "105000025".
        vb.adDown.isVisible = !item.homeAd?.adDownList.isNullOrEmpty()
        vb.adDown.setData(item.homeAd?.adDownList?.firstOrNull()) {
            EventBusUtils.post(
                BuryingPointModel(
                    pageCode = SpmPage.SPM_PAGE_NBYX.code,
                    moduleCode = SpmModule.SPM_MODULE_NBYX_AD_BOTTOM.code,
                    position = "105000025",
                    params = BuryingPointModel.TypeAndValue(
                        jumpType = it.jumpType,
                        jumpValue = it.jumpValue
                    ).parseToContent(),
                    traceUUIDStrategy = TraceUUIDStrategy.CREATE,
                    eventType = 2
                )
            )
        }
    }

    /**
     * Called for the view IDs registered in init. The view ID decides whether the search page or
     * the results page opens.
     */
    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: NBYXFeedModel,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.btn_search -> {
                // Opens the search page with source 3, passing the key the switcher is showing at
                // the moment of the tap.
                RouteHelper.toSearchActivity(from = 3, (helper.getView<TipTextViewSwitcher>(R.id.searchKeySwitcher)).searchKey)
                EventBusUtils.post(
                    BuryingPointModel(
                        pageCode = SpmPage.SPM_PAGE_NBYX.code,
                        moduleCode = SpmModule.SPM_MODULE_SEARCH.code,
                        position = SpmPosition.SPM_POS_SEARCH.code,
                        params = BuryingPointModel.TypeAndValue(
                            sourceId = "103017",
                            sourceSubId = "103049"
                        ).parseToContent(),
                        traceUUIDStrategy = TraceUUIDStrategy.CREATE
                    )
                )
            }
            // The icon skips the search page and goes straight to results with the shown key,
            // which is also added to the event as keyWords.
            R.id.search_iv -> {
                val searchKey = (helper.getView<TipTextViewSwitcher>(R.id.searchKeySwitcher)).searchKey
                RouteHelper.toSearchResultsActivity(searchKey)
                EventBusUtils.post(
                    BuryingPointModel(
                        pageCode = SpmPage.SPM_PAGE_NBYX.code,
                        moduleCode = SpmModule.SPM_MODULE_SEARCH.code,
                        position = SpmPosition.SPM_POS_SEARCH.code,
                        params = BuryingPointModel.TypeAndValue(
                            sourceId = "103017",
                            sourceSubId = "103049",
                            keyWords = searchKey
                        ).parseToContent(),
                        traceUUIDStrategy = TraceUUIDStrategy.CREATE
                    )
                )
            }
        }
    }

    /**
     * Only stores the values. They take effect on the next convert, so the caller must make the
     * adapter rebind this item for the new colours and image to appear.
     */
    fun setConfig(fontColor: Int, bgColor: Int, url: String?) {
        configFontColor = fontColor
        configBgColor = bgColor
        configAtmosphere = url
    }

}
