/*
 * Shows a goods recommendation as a card built only from the entry's first goods item. The adapter
 * sends view type 1 here, which covers recommendType 1, 2 and 3. convert fills the cover, the
 * post-coupon price, the sales label and the video badge, then the pickup-site text and the name
 * with its promotion label. It ends with an optional atmosphere overlay. A click posts a feed
 * burying-point event aimed at the goods list page and records level-3 "1004" and a level-4
 * position code. It then opens the goods list with the entry's recommendId and recommendType.
 */
package com.midevan.modhome.adapter.guess_like

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modhome.R
import com.midevan.modhome.activity.GuessLikeGoodsListActivity

/**
 * 猜你喜欢-底部商品推荐
 */
class CommonGoodsProvider : BaseItemProvider<RecommendSearchResult>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_guess_like_goods
    override fun convert(helper: BaseViewHolder, item: RecommendSearchResult) {
        // An entry with no goods leaves the recycled view holder as it was bound before, because
        // nothing is rebound.
        if(item.goods.isEmpty()) return
        val recommendGoods = item.goods[0]

        //商品封面
        helper.getView<ImageView>(R.id.goods_iv).loadOriginal(recommendGoods.imageUrl)

        //最低价
        helper.getView<TextView>(R.id.min_price_tv).setAfterCouponPrice(
            recommendGoods.sellPrice,
            recommendGoods.afterCouponPrice,
            recommendGoods.ancestryCategoryId
        )

        //售卖数量
        helper.setText(R.id.sell_num_tv, recommendGoods.sellNumLabel)

        //视频角标
        helper.setGone(
            R.id.video_iv,
            recommendGoods.goodsVideoUrl == null || recommendGoods.goodsVideoUrl!!.isEmpty()
        )

        //商品距离
        val hideLocation: Boolean =
            if(item.recommendType == 2 || item.recommendType == 3){
                // Types 2 and 3 show the location line if either name is present. Any other type
                // hides it even when names exist, so recommendType 1 never shows a location.
                recommendGoods.csiteName.isNullOrEmpty() && recommendGoods.siteName.isNullOrEmpty()
            }else{
                // This covers recommendType 1, which the adapter also maps to this provider.
                true
            }
        helper.setGone(
            R.id.location_tv,
           hideLocation
        )

        //自提点，距离
        val csiteName = recommendGoods.csiteName
        val siteName = recommendGoods.siteName
        // Take csiteName "A" and siteName "B": equal names give "A", and different names give
        // "A｜B".
        if (!csiteName.isNullOrEmpty() && !siteName.isNullOrEmpty()) {
            if (csiteName == siteName) {
                //两个名称相同，只显示一个
                helper.setText(R.id.location_tv, csiteName)
            } else {
                //两个名称不同，用｜拼接显示
                helper.setText(R.id.location_tv, "${csiteName}｜${siteName}")
            }
        } else {
            //拼接存在的名称
            helper.setText(R.id.location_tv, "${csiteName ?: ""}${siteName ?: ""}")
        }
        helper.getView<TextView>(R.id.goods_name_tv).setGoodsPromLabel(recommendGoods.goodName, recommendGoods)
        //商品氛围图图
        if (recommendGoods.atmosphereImage.isNullOrEmpty()) {
            // The overlay visibility is set on both branches, so a recycled holder never keeps a
            // stale overlay.
            helper.setGone(R.id.iv_atmosphere, true)
        } else {
            helper.setGone(R.id.iv_atmosphere, false)
            helper.getView<ImageView>(R.id.iv_atmosphere).loadOriginal(recommendGoods.atmosphereImage)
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
                parseToContent(
                    BuryingPointModel.TypeAndValue(
                        typeUri = SpmPage.SPM_PAGE_GOODS_LIST.code,
                        listId = data.recommendId,
                        listType = data.recommendType.toString()
                    )
                )
            )
        )

        AnalysisUtil.setLevel3Analysis("1004")
        // The level-4 code is 4001 + adapter position, so the first item gives "4001".
        AnalysisUtil.setLevel4Analysis("${4001 + position}")

        //跳转到商品列表页面
        GuessLikeGoodsListActivity.go(context, data.recommendId, data.recommendType)
    }
}
