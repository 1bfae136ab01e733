/*
 * Binds recommended-goods rows, each with a media banner whose first page is registered in
 * PlayerActionCache under the row's adapter position, so video playback can be paused and resumed
 * per row. convert fills the text, price, location and rank views, then calls initBanner, which
 * registers page 0's MediaView under that key. The banner's page-change callback pauses playback
 * when the user swipes away from page 0 and resumes it on return if the key still matches.
 * cacheTags remembers each holder's key so onViewRecycled removes the same cache entry.
 */
package com.midevan.modhome.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.home.MediaSource
import com.midevan.modcommon.entry.home.RecommendGoodsModel
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.widget.CustomIndicatorXBanner
import com.midevan.modcommon.widget.video.MediaView
import com.midevan.modcommon.widget.video.PlayerActionCache
import com.midevan.modcommon.widget.video.PlayerFactory
import com.midevan.modhome.R
import com.stx.xhb.androidx.XBanner

class GuessLikeGoodsAdapter(private val bannerClick: (item: RecommendGoodsModel, position: Int) -> Unit) :
    BaseQuickAdapter<RecommendGoodsModel, BaseViewHolder>(R.layout.item_guess_like_goods_list) {
    /**
     * Category ids as strings, matched against ancestryCategoryId.toString(): id 6 gives "6",
     * which is listed, so a location may show; id 3 never shows one.
     */
    private val showLocationArray = listOf("2", "6", "5")

    /**
     * Cache key each holder was bound with, so the same key is removed when it is recycled.
     */
    private val cacheTags = mutableMapOf<BaseViewHolder, Int>()

    init {
        addChildClickViewIds(R.id.btn_enter_store_layer)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendGoodsModel) {
        with(item) {
            holder.getView<TextView>(R.id.price_tv).setAfterCouponPrice(sellPrice,afterCouponPrice,ancestryCategoryId.toString(), 26f)
            holder.setText(R.id.sell_num_tv, getSellNumLabel())
            holder.setText(R.id.goods_name_tv, goodsName)
            holder.setText(R.id.store_name_tv, storeName)

            // Category 2 gets its own label on the buy button; every other category shares the
            // second label.
            if (ancestryCategoryId == 2){
                holder.setText(R.id.btn_buy_now,"立即预定")
            }else{
                holder.setText(R.id.btn_buy_now,"立即购买")
            }
            holder.getView<ImageView>(R.id.store_logo).loadHeadPic(storeHeadPic)

            val xBanner = holder.getView<CustomIndicatorXBanner>(R.id.xbanner)

            // The adapter position at bind time is the key shared by addAction in initBanner, the
            // currentTag check below, and removal on recycle.
            val cacheTag = holder.bindingAdapterPosition
            // Storing the key lets onViewRecycled remove the key this holder was bound with, even
            // if the row's position has shifted since.
            cacheTags[holder] = cacheTag
            initBanner(xBanner, getMediaSourceList(), cacheTag)
            // The callback reports layoutPosition at click time, not the stored key.
            xBanner.setOnItemClickListener { banner, model, view, position ->
                bannerClick(item, holder.layoutPosition)
            }

            // Leaving the first page pauses playback. Returning to page 0 resumes only when
            // PlayerActionCache.currentTag equals this row's cache key.
            xBanner.pageChangeAction = { banner, position ->
                if (position > 0) {
                    //从第一页滑到后面，就暂停视频
                    PlayerFactory.pause()
                }else{
                    //如果停止的player就是当前的恢复
                    if (PlayerActionCache.currentTag == cacheTag) {
                        PlayerActionCache.resumeAction()
                    }
                }
            }

            // Hidden unless all three hold: the category is listed, the location is non-empty, and
            // it is not the text "null". For example, category 5 with "A-B" shows "A｜B".
            holder.setGone(
                R.id.location_tv,
                !(showLocationArray.contains(item.ancestryCategoryId.toString()) && !item.location.isNullOrEmpty() && item.location != "null")
            )
            holder.setText(R.id.location_tv, item.location?.replace("-","｜"))

            holder.setGone(R.id.layout_rank, item.goodsRankingVO == null)
            item.goodsRankingVO?.let {
                holder.setText(R.id.tv_rank, it.fullRankDesc)
                holder.getView<View>(R.id.layout_rank).clickNoRepeat { _ ->
                    RouteHelper.toWebActivity(it.rankingUrl)
                }
            }
        }
    }

    /**
     * remove returns null for a holder that was never bound, so nothing is removed from
     * PlayerActionCache in that case.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        //移除缓存
        cacheTags.remove(holder)?.let { PlayerActionCache.removeAction(it) }
    }

    /**
     * position is the row's cache key, not a banner page index.
     */
    private fun initBanner(xBanner: XBanner, images: List<MediaSource>, position: Int) {
        xBanner.setBannerData(R.layout.item_media_banner, images)
        xBanner.loadImage { banner, model, view, index ->
            val mediaSource: MediaSource = model as MediaSource
            val mediaView = view.findViewById<MediaView>(R.id.media_view)
            mediaView.setCoverUrl(mediaSource.cover)

            // Only page 0 is registered, so each row has at most one cache entry. A first item
            // without video still registers, showing only its cover.
            if (index == 0) {
                //加载第一个
                if (!mediaSource.video.isNullOrEmpty()) {
                    mediaView.setVideoUrl(mediaSource.video!!)
                }

                PlayerActionCache.addAction(mediaView, position)
            }
        }
    }
}
