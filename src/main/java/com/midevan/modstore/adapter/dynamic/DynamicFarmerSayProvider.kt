/*
 * Renders one kind of store-feed row for a StoreDynamicBean that carries a FarmerSayData post,
 * showing media, styled expandable text, a like state and a horizontal strip of linked goods. The
 * full convert binds every part of the row. The payload convert handles the string "updateThumb"
 * by refreshing only the like icon and count, so a like toggle does not rebind the media. Media is
 * either a video cover that opens a playback dialog or an XBanner of images that opens a zoomable
 * viewer. Expanding the text is reported back through openTextAction.
 */
package com.midevan.modstore.adapter.dynamic

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.blog.FarmerSayData
import com.midevan.modcommon.entry.blog.TradeGoodsDto
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.entry.home.BannerBean
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatToAdd
import com.midevan.modcommon.widget.XHSExpandableTextView
import com.midevan.modcommon.widget.video.VideoPlayDialog
import com.midevan.modstore.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.stx.xhb.androidx.XBanner

/**
 * openTextAction receives the adapter position captured at bind time and the post whose text the
 * user expanded.
 */
class DynamicFarmerSayProvider(val openTextAction: (Int, FarmerSayData) -> Unit) :
    BaseItemProvider<StoreDynamicBean>() {

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_dynamic_farmer_say


    override fun convert(helper: BaseViewHolder, item: StoreDynamicBean) {
        // Items without a farmer-talk payload return before any view is touched, so the holder
        // keeps whatever it showed before.
        val entity = item.tradeFarmerTalkVO ?: return

        // Video and banner exclude each other: a non-empty videoUrl shows the cover and play badge
        // and hides the banner, otherwise the reverse. The time label is hidden when the formatted
        // time is an empty string.
        helper.setGone(R.id.iv_is_video, entity.videoUrl.isNullOrEmpty())
            .setGone(R.id.iv_video, entity.videoUrl.isNullOrEmpty())
            .setGone(R.id.xbanner, !entity.videoUrl.isNullOrEmpty())
            .setText(R.id.time_tv,  entity.pubTime.getTimeFormatText())
            .setGone(R.id.time_tv, entity.pubTime.getTimeFormatText().length == 0)

        if (!entity.videoUrl.isNullOrEmpty()) {
            val imageView = helper.getView<ImageView>(R.id.iv_video)
            imageView.loadDefault(entity.videoImageUrl)
            imageView.clickNoRepeat {
                VideoPlayDialog.show(imageView.context, entity.videoUrl)
            }
        } else {
            // Both lists come from imageUrlList() in the same order, so a tapped banner position
            // maps to the same URL in the viewer; a null result gives an empty banner and an empty
            // viewer list.
            val bannerBeanList = mutableListOf<BannerBean>()
            entity.imageUrlList()?.forEach {
                bannerBeanList.add(BannerBean(it))
            }
            initBanner(helper.getView(R.id.xbanner), bannerBeanList, entity.imageUrlList() ?: emptyList())
        }
        // The position is read now and handed later to openTextAction when the text is expanded.
        setContentTextView(helper.getView(R.id.tv_say_content),entity,helper.absoluteAdapterPosition)
        helper.getView<ImageView>(R.id.btn_thumb)
            .isSelected = (entity.isLike == 1)
        // The count is hidden for null, zero or negative likes; for example likeNum 0 hides the
        // label while the thumb icon still reflects isLike == 1.
        helper.setText(R.id.thumb_num_tv, entity.likeNum.formatToAdd())
            .setGone(R.id.thumb_num_tv, (entity.likeNum ?: 0) <= 0)
        setGoodsView(helper, entity)
    }

    override fun convert(helper: BaseViewHolder, item: StoreDynamicBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Only the first payload is inspected, and only when it is a String; any other payload
        // leaves the row as the super call left it.
        when (payloads.firstOrNull() as? String) {
            "updateThumb" -> {
                val entity = item.tradeFarmerTalkVO ?: return
                helper.getView<ImageView>(R.id.btn_thumb)
                    .isSelected = (entity.isLike == 1)
                helper.setText(R.id.thumb_num_tv, entity.likeNum.formatToAdd())
                    .setGone(R.id.thumb_num_tv, (entity.likeNum ?: 0) <= 0)
            }
        }
    }

    private fun setGoodsView(helper: BaseViewHolder, item: FarmerSayData) {
        // RecyclerView
        helper.setGone(
            R.id.goods_rv, item.tradeGoodsDtoList == null || item.tradeGoodsDtoList!!.isEmpty()
        )
        val goods = item.tradeGoodsDtoList ?: mutableListOf()

        val goodsRV = helper.getView<RecyclerView>(R.id.goods_rv)
        goodsRV.run {
            // The layout manager is kept across rebinds and created only when the RecyclerView has
            // none.
            layoutManager = layoutManager ?: LinearLayoutManager(this@DynamicFarmerSayProvider.context, LinearLayoutManager.HORIZONTAL, false)

            // A new child adapter and click listener replace the previous ones on every bind.
            val childGoodsAdapter = ChildGoodsAdapter().also { adapter = it }
            childGoodsAdapter.setOnItemClickNoRepeat { _, _, position ->
                childGoodsAdapter.data.getOrNull(position)?.let {
                    // Goods without an id are ignored; otherwise the analytics level is set, the
                    // detail page opens, and then a burying-point event is posted.
                    val id = it.id ?: return@setOnItemClickNoRepeat

                    AnalysisUtil.setLevel4Analysis("1003")

                    this@DynamicFarmerSayProvider.context.goodsInfoRoute(goodsId = id)

                    EventBusUtils.post(
                        BuryingPointModel(
                            spmPage = SpmPage.SPM_PAGE_SAY_DETAIL.code,
                            spmBlock = typeGoods(this@DynamicFarmerSayProvider.context, goodsId = id)
                        )
                    )
                }
            }
            // The list is copied so the child adapter holds its own mutable list.
            childGoodsAdapter.setNewInstance(goods.toMutableList())
        }
    }

    /**
     * imags feed the banner slides and urls feed the full-screen viewer; the viewer's page
     * callback moves the banner to the same index, so the banner ends on the last image viewed.
     */
    private fun initBanner(banner: XBanner, imags: List<BannerBean>, urls: List<String>) {
        with(banner) {
            setBannerData(imags)
            loadImage { _, model, view, _ ->
                (view as? ImageView).loadDefault((model as BannerBean).xBannerUrl)
            }

            setOnItemClickListener { _, _, view, position ->
                XPopup.Builder(this@DynamicFarmerSayProvider.context)
                    .asImageViewer(
                        view as ImageView,
                        position,
                        urls,
                        { _, index -> setBannerCurrentItem(index, true) },
                        SmartGlideImageLoader()
                    )
                    .show()
            }

            setClipToOutline(true)
        }

    }

    /**
     * Builds the body as spans: an optional bold title followed by a full-width bar, then each
     * topic as a blue "#name " tag, then the content. Topic tags open the topic list unless
     * APP_TYPE is ZLTY.
     */
    private fun setContentTextView(
        contentView: XHSExpandableTextView,
        item: FarmerSayData,
        position: Int
    ) {
        val helper = SpannableHelper.bind(contentView as TextView)
        if (!item.title.isNullOrEmpty()) {
            helper.add("${item.title}｜")
            helper.setTextColor(color(R.color.textPrimaryColor))
            helper.setTextBold(true)
        }
        item.tradeTopicDtoList?.forEach { topic ->
            helper.add("#${topic.topicName} ")
            helper.setTextColor(Color.parseColor("#FF004EBB"))
            if (Constants.APP_TYPE != Constants.AppType.ZLTY) {
                helper.setClick {
                    RouteHelper.toTopicListActivity(topic.topicId)
                }
            }
        }
        helper.add(item.content)
        helper.setTextColor(color(R.color.textPrimaryColor))
        val spannableStr = helper.getSpannable()
        // The view is hidden when nothing was built, for example with no title, no topics and
        // empty content.
        if (spannableStr.isNullOrEmpty()) {
            contentView.visibility = View.GONE
        } else {
            contentView.visibility = View.VISIBLE
        }
        contentView.apply {
            // Collapsed text is limited to two lines with the " 展开" suffix; only the open event is
            // forwarded, and closing does nothing.
            maxLines = 2
            setHasAnimation(false)
            setCloseInNewLine(true)
            setOpenSuffix(" 展开")
            setOpenSuffixColor(Color.parseColor("#80111111"))
            setOriginalText(spannableStr)
            setCustomOpenClose(true)
            setOpenAndCloseCallback(object : XHSExpandableTextView.OpenAndCloseCallback {
                override fun onOpen() {
                    openTextAction.invoke(position, item)
                }

                override fun onClose() {
                }
            })
        }
    }

    private inner class ChildGoodsAdapter :
        BaseQuickAdapter<TradeGoodsDto, BaseViewHolder>(R.layout.item_farmer_say_goods) {
        override fun convert(holder: BaseViewHolder, item: TradeGoodsDto) {
            val rootView = holder.itemView
            rootView.refreshLayoutParams()

            holder.getView<ImageView>(R.id.img_child_goodsIcon).load(item.imageUrl)
            holder.setText(R.id.tv_child_goodsName, item.name)
        }

        // A single goods item fills the row; several items wrap their content
        private fun View.refreshLayoutParams() {
            // The width depends on how many goods the adapter holds: one item gets MATCH_PARENT
            // and fills the row, while three get WRAP_CONTENT.
            val w = if (data.size <= 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

            // Existing params keep their height and only the width changes; when a view has no
            // params yet, new ones are created with MATCH_PARENT height.
            layoutParams = layoutParams.also {
                it.width = w
            } ?: ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
