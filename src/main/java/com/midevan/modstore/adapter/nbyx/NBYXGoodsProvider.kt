/*
 * Renders a goods entry of the store feed as a card and handles taps on it. convert does nothing
 * when feedData is null. Otherwise it fills in the cover image, the after-coupon price and the
 * sales label, and decorates the title from promType and label. It also hides the video and
 * location views and shows the atmosphere overlay only when its URL is present. onClick opens the
 * goods detail route with the item's content and promotion ids, then posts a tracking event to
 * EventBusUtils.
 */
package com.midevan.modstore.adapter.nbyx

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.BuryingPointModel.TypeAndValue
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.goods.BaseGoodsPromBean
import com.midevan.modcommon.entry.store.NBYXFeedModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.widget.LimitSizeImageView
import com.midevan.modstore.R

class NBYXGoodsProvider: BaseItemProvider<NBYXFeedModel>() {

    /**
     * Feed items that report item type 2 are bound by this provider.
     */
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_guess_like_goods

    override fun convert(helper: BaseViewHolder, item: NBYXFeedModel) {
        val feedData = item.feedData ?: return
        helper.getView<LimitSizeImageView>(R.id.goods_iv).run {
            loadFeedUrl(
                feedData.coverImgUrl,
                true,
                2f,
                3f
            )
        }
        helper.getView<TextView>(R.id.min_price_tv).run {
            setAfterCouponPrice(
                price = feedData.price,
                null,
                ancestryCategoryId = feedData.ancestryCategoryId
            )
        }
        // setText and setGone return the holder, so these calls chain; the video and location
        // views are hidden for every goods card in this feed.
        helper.setText(R.id.sell_num_tv, feedData.getSellNumLabel())
                .setGone(R.id.video_iv, true)
                .setGone(R.id.location_tv, true)
        helper.getView<TextView>(R.id.goods_name_tv).run {
            setGoodsPromLabel(
                goodsName = feedData.title,
                item = BaseGoodsPromBean(
                    promType = feedData.promType,
                    label = feedData.label
                )
            )
        }
        // Both branches set visibility explicitly because view holders are recycled. Without
        // setGone(false), a card that once had no atmosphere image would keep the overlay hidden
        // for a later item that has one.
        if (feedData.atmosphereImage.isNullOrEmpty()) {
            helper.setGone(R.id.iv_atmosphere,true)
        } else {
            helper.setGone(R.id.iv_atmosphere,false)
            helper.getView<ImageView>(R.id.iv_atmosphere).loadOriginal(feedData.atmosphereImage)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: NBYXFeedModel, position: Int) {
        super.onClick(helper, view, data, position)
        // super.onClick has already run, so a missing feedData only skips the route and the
        // tracking event.
        val feedData = data.feedData ?: return
        context.goodsInfoRoute(
            goodsId = feedData.contentId,
            promId = feedData.promId,
            promType = feedData.promType
        )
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
