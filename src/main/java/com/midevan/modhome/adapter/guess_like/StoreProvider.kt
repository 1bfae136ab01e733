/*
 * Binds recommendation items of view type 4 into store cards, each showing a store image, a name
 * and up to four goods thumbnails. convert resolves the four thumbnail views by generated ids and,
 * per slot, either loads a good with its own click handler or hides the slot. Tapping a thumbnail
 * opens that good's detail and posts a tracking event. Tapping the card posts a store tracking
 * event and then opens the store page for recommendId.
 */
package com.midevan.modhome.adapter.guess_like

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.SpmPosition
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.DefType
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getResIdByName
import com.midevan.modhome.R

/**
 * description：猜你喜欢品牌
 */
class StoreProvider : BaseItemProvider<RecommendSearchResult>() {
    override val itemViewType = 4

    override val layoutId = R.layout.item_guess_like_store

    override fun convert(helper: BaseViewHolder, item: RecommendSearchResult) {
        helper.getView<ImageView>(R.id.store_iv).loadDefault(item.formatUrl)
        helper.setText(R.id.store_name_tv, item.recommendName)
        val goods = item.goods
        // Slot ids are built at runtime as guess_like_store_goods_iv0 to
        // guess_like_store_goods_iv3, so the layout must define all four.
        repeat(4) { index ->
            val goodIv =
                helper.getView<ImageView>(context.getResIdByName("guess_like_store_goods_iv$index", DefType.ID))
            // With no goods, all four slots are removed from the layout.
            if (goods.isEmpty()) {
                goodIv.visibility = View.GONE
            } else {
                // Extra goods beyond index 3 are never shown.
                goods.getOrNull(index)?.run {
                    if (goods.size == 1) goodIv.visibility = View.VISIBLE else goodIv.visibility = View.VISIBLE
                    goodIv.loadDefault(imageUrl)
                    // Each visible thumbnail gets its own handler, and it first opens goods info
                    // for goodId with promType and promId, then reports the click.
                    goodIv.clickNoRepeat {
                        context.goodsInfoRoute(goodId, promType = promType, promId = promId)

                        // 发送商品点击事件
                        EventBusUtils.post(
                            BuryingPointModel(
                                SpmPage.SPM_PAGE_HOME.code,
                                SpmModule.SPM_MODULE_FEED.code,
                                "${SpmPosition.SPM_POS_FEED.code + (helper.layoutPosition + 1000)}",
                                BuryingPointModel.TypeAndValue(
                                    SpmPage.SPM_PAGE_GOODS_DETAIL.code,
                                    itemId = goodId,
                                    contentType = "${item.recommendType}"
                                ).parseToContent()
                            )
                        )
                    }
                } ?: run {
                    // Empty slots vanish when there is exactly one good but stay as invisible
                    // spacers otherwise, e.g. two goods show slots 0 and 1 and keep 2 and 3 blank.
                    if (goods.size == 1) goodIv.visibility = View.GONE else goodIv.visibility = View.INVISIBLE
                    // Loading null clears a thumbnail left from an earlier binding of this holder.
                    goodIv.loadDefault(null)
                }
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: RecommendSearchResult,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_HOME.code,
                SpmModule.SPM_MODULE_FEED.code,
                "${105501001 + position}",
                BuryingPointModel.TypeAndValue(
                    ParamContentType.TYPE_STORE.type,
                    itemId = data.recommendId,
                    contentType = "${data.recommendType}",
                ).parseToContent()
            )
        )
        RouteHelper.toStoreMainActivity(data.recommendId)
    }
}
