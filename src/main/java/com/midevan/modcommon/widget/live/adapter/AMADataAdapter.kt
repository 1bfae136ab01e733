/*
 * Binds each followed-feed item to a card with a store header, either a single video cover or an
 * image banner, a horizontal goods strip, a live-status line, an expandable subtitle and the like
 * state. The item's type picks the parts: type 1 shows live status and hides the goods strip, type
 * 2 builds styled talk text and shows the menu, and type 3 opens goods detail from the banner.
 * Taps on the registered child views go to the child click listener the owner sets, while cover,
 * banner, goods and topic taps navigate here, and goods, live and expand taps also post analytics
 * events through EventBusUtils. A payload of "updateThumb" rebinds only the like state.
 */
package com.midevan.modcommon.widget.live.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.blog.FarmerSayData
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.store.AMABannerData
import com.midevan.modcommon.entry.store.AMAData
import com.midevan.modcommon.entry.store.AMAGoods
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.previewImage
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dateSpaceStr
import com.midevan.modcommon.utils.ext.formatToAdd
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.XHSExpandableTextView
import com.midevan.modcommon.widget.video.VideoPlayDialog
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 *
 * 我的关注 (Attention my)
 * */
class AMADataAdapter(val openTextAction: (Int, FarmerSayData) -> Unit) :
    BaseQuickAdapter<AMAData, BaseViewHolder>(R.layout.item_agra_me_attention_data) {

    /**
     * Registering these ids sends taps on them to the child click listener the owner sets on this
     * adapter, so the owner handles store, thumb and share actions.
     */
    init {
        addChildClickViewIds(
            R.id.img_storeIcon,
            R.id.tv_storeName,
            R.id.fl_cover_video,
            R.id.btn_thumb,
            R.id.btn_share
        )
    }

    /**
     * Holders are recycled, so each view is set or hidden for every item; a view left untouched
     * here would keep the state of the item bound before.
     */
    override fun convert(holder: BaseViewHolder, item: AMAData) {

        holder.getView<ImageView>(R.id.img_storeIcon).loadRadius(item.storeImage, 8f)

        //banner
        holder.setGone(R.id.xBannerGoods, item.isOnlyShowVideo)
        // Exactly one of the banner and the video cover is shown: isOnlyShowVideo true hides the
        // banner and shows the cover, false does the reverse.
        holder.setGone(R.id.fl_cover_video, !item.isOnlyShowVideo)
        if (item.isOnlyShowVideo) {
            holder.getView<ImageView>(R.id.img).run {
                // Video mode needs bannerData to have a first element that is an AMABannerData:
                // its url is the cover image and its videoUrl is what the dialog plays. An empty
                // list or another element type throws here and in the click handler.
                this.load((item.bannerData[0] as AMABannerData).url)

                this.clickNoRepeat {
                    VideoPlayDialog.show(
                        this@AMADataAdapter.context, (item.bannerData[0] as AMABannerData).videoUrl
                    )
                }
            }

        } else {
            // The banner gets its data and its click listener again on each bind, so taps always
            // act on the item now shown.
            initBanner(holder.getView(R.id.xBannerGoods), item)
        }

        holder.setText(R.id.tv_storeName, item.storeName)

        // The goods strip is hidden for type 1 and filled below for types 2 and 3.
        holder.setGone(R.id.rv_insertGoods, item.type == 1)
        if (item.type == 3 || item.type == 2) {
            holder.getView<RecyclerView>(R.id.rv_insertGoods).run {
                // A new child adapter is made on each bind, while an existing layout manager is
                // kept, so the horizontal one is created only the first time this RecyclerView is
                // bound.
                val childAdapter = AMAChildDataAdapter()
                this.layoutManager = this.layoutManager ?: LinearLayoutManager(
                    this@AMADataAdapter.context, RecyclerView.HORIZONTAL, false
                )
                this.adapter = childAdapter
                // The tapped entry is looked up in the child adapter's own list by position;
                // entries that are not AMAGoods or have no goodsId do nothing, otherwise goods
                // detail opens with the promotion fields and a goods event tagged with this card's
                // contentCode is posted.
                childAdapter.setOnItemClickNoRepeat { a, v, p ->
                    //跳转商品
                    (a.data[p] as? AMAGoods)?.run {
                        goodsId?.let {
                            this@AMADataAdapter.context.goodsInfoRoute(goodsId = it, promType = promType, promId = promId)
                            //Spm:商品弹窗点击事件
                            EventBusUtils.post(
                                BuryingPointModel(
                                    spmPage = SpmPage.SPM_PAGE_NB.code,
                                    spmEvent = "104091",
                                    content = BuryingPointModel.TypeAndValue(
                                        type = ParamContentType.TYPE_GOODS.type,
                                        value = it,
                                        refId = item.contentCode?.toString()
                                    ).parseToContent()
                                )
                            )
                        }
                    }

                }
                // toMutableList makes a new list, so the child adapter does not hold
                // item.goodsData itself.
                childAdapter.setNewInstance(item.goodsData?.toMutableList())
            }
        }

        // Only type 1 has a live line. liveStatus 1 shows the watching count, 0 shows
        // liveStartTime as MM-dd HH:mm, and any other value shows the watched count.
        when (item.type) {
            1 -> {
                holder.setText(
                    R.id.tv_watchLiveNum, when (item.liveStatus) {
                        1 -> {
                            "${item.watchLiveNum}人观看"
                        }

                        0 -> {
                            "${item.liveStartTime.long2Date("MM-dd HH:mm")}"
                        }

                        else -> {
                            "${item.watchLiveNum}人看过"
                        }
                    }
                )

                // The icon follows the same liveStatus split: 0 gives ic_live_yugao, 1 gives
                // gif_live_online, and any other value gives ic_live_playback.
                holder.getView<ImageView>(R.id.img_live_gif)
                    .load(
                        when (item.liveStatus) {
                            0 -> {
                                R.drawable.ic_live_yugao
                            }

                            1 -> {
                                R.drawable.gif_live_online
                            }

                            else -> {
                                R.drawable.ic_live_playback
                            }
                        }
                    )
            }
        }

        //直播人数
        holder.setVisible(R.id.ll_watch_live_num, item.type == 1)

        //图文
        holder.setGone(R.id.tv_goods_subInfo, item.type == 3)
        //商品(直播 、视频)
        holder.setGone(R.id.ll_newGoods, (item.type == 1 || item.type == 2))
        //发布时间
        holder.setText(R.id.tv_ReleaseDate, item.createTime.dateSpaceStr())
        //商品副标题
        if (item.type == 1 || item.type == 2) {

            // The subtitle is filled only for types 1 and 2; for type 3 it was hidden just above
            // and its text is left untouched.
            holder.getView<XHSExpandableTextView>(R.id.tv_goods_subInfo).run {
                this.setMaxLines(2)
                // Type 2 joins the talk's parts: title "A", topics "x" and "y" and content "c"
                // give "A｜#x #y c", with the title bold and each topic colored and clickable to
                // its topic list. Each add is followed by the calls that style it, so moving them
                // changes which part they follow.
                val ss = if (item.type == 2) {
                    val helper = SpannableHelper.bind(this)
                    // A null or empty title is skipped as a whole, so no leading separator
                    // appears.
                    if (item.tradeFarmerTalkVO?.title.isNullOrEmpty().not()) {
                        helper.add(item.tradeFarmerTalkVO?.title + "｜")
                        helper.setTextColor(R.color.textPrimaryColor.color())
                        helper.setTextBold(true)
                    }
                    item.tradeFarmerTalkVO?.tradeTopicDtoList?.forEach { topic ->
                        helper.add("#${topic.topicName} ")
                        helper.setTextColor(Color.parseColor("#FF004EBB"))
                        helper.setClick {
                            RouteHelper.toTopicListActivity(topic.topicId)
                        }
                    }
                    helper.add(item.tradeFarmerTalkVO?.content)
                    helper.setTextColor(R.color.textPrimaryColor.color())
                    helper.spannable
                } else {
                    // Type 1 shows bottomContent as plain text with no styling or links.
                    SpannableHelper.bind(this).add(item.bottomContent).spannable
                }

                this.setOpenSuffix(" 展开")
                this.setOpenSuffixColor(Color.parseColor("#80111111"))
                this.setOriginalText(
                    ss
                )

                this.setCustomOpenClose(item.type == 2)

                // A new callback is attached on each bind so it captures the current item. onOpen
                // acts only when tradeFarmerTalkVO is present: it passes the holder's
                // absoluteAdapterPosition, read at tap time rather than bind time, and the talk
                // data to openTextAction, then posts the expand event with the talkId. The
                // position is RecyclerView.NO_POSITION if the holder is no longer bound.
                this.setOpenAndCloseCallback(object : XHSExpandableTextView.OpenAndCloseCallback {
                    override fun onOpen() {
                        item.tradeFarmerTalkVO?.run {
                            openTextAction.invoke(holder.absoluteAdapterPosition, this)

                            val p = BuryingPointModel.TypeAndValue(
                                SpmPage.SPM_PAGE_NB_TEXT_DETAIL.code,
                                value = this.talkId,
                                refId = item.contentCode?.toString()
                            ).parseToContent()

                            //Spm：点击展开
                            EventBusUtils.post(
                                BuryingPointModel(
                                    SpmPage.SPM_PAGE_NB.code,
                                    "104091",
                                    content = p
                                )
                            )
                        }
                    }

                    override fun onClose() {

                    }
                })
            }
        }

        //分享
        holder.setGone(R.id.btn_menu_root, item.type != 2)
        //点赞
        holder.getView<ImageView>(R.id.btn_thumb).run {
            // Selected only when isLike() returns 1, so a missing tradeFarmerTalkVO leaves it
            // unselected. The count below is hidden when likeNum is null or not positive: the
            // elvis binds tighter than <=, so null becomes 0 and 0 <= 0 hides it, while 5 is shown
            // through formatToAdd.
            this.isSelected = item.tradeFarmerTalkVO?.isLike() == 1
        }
        //点赞数量
        holder.setText(R.id.thumb_num_tv, formatToAdd(item.tradeFarmerTalkVO?.likeNum))
            .setGone(
                R.id.thumb_num_tv, item.tradeFarmerTalkVO?.likeNum ?: 0 <= 0
            )
    }

    /**
     * Partial rebind for an item change that carries a payload: only the first payload is read,
     * and "updateThumb" refreshes the like state and count the same way the full bind does,
     * without rebinding the banner, goods strip or text. Any other payload changes nothing here.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: AMAData,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        when (payloads.getOrNull(0) as? String) {
            "updateThumb" -> {
                //点赞
                holder.getView<ImageView>(R.id.btn_thumb).run {
                    this.isSelected = item.tradeFarmerTalkVO?.isLike() == 1
                }
                //点赞数量
                holder.setText(R.id.thumb_num_tv, formatToAdd(item.tradeFarmerTalkVO?.likeNum))
                    .setGone(R.id.thumb_num_tv, item.tradeFarmerTalkVO?.likeNum ?: 0 <= 0)
            }
        }

    }

    private fun initBanner(
        banner: XBanner, item: AMAData
    ) {

        banner.setBannerData(item.bannerData.toList())
        // Autoplay needs more than one page: 1 page stays still, while 2 or more rotate.
        banner.setAutoPlayAble(item.bannerData.size > 1)
        // Each page loads xBannerUrl cropped to fill with an 8f corner radius; the casts need
        // every model to be a BaseBannerInfo and every page view to be an ImageView.
        banner.loadImage { xBanner, model, view, position ->
            view as ImageView

            view.scaleType = ImageView.ScaleType.CENTER_CROP

            view.loadRadius((model as BaseBannerInfo).xBannerUrl, 8f)
        }

        // What a tap does depends on the card type, and types other than 1, 2 and 3 do nothing.
        // The cast needs every banner entry to be an AMABannerData.
        banner.setOnItemClickListener { banner, model, view, position ->
            model as AMABannerData

            when (item.type) {
                1 -> {
                    if (item.bannerData.isNotEmpty()) {
                        // A live with liveStatus 2 opens by liveActivityId, any other status by
                        // the tapped page's id; the same value is the event value.
                        val route = if (item.liveStatus == 2) {
                            item.liveActivityId
                        } else {
                            model.id
                        }
                        RouteHelper.toLiveDetailListActivity(route)

                        //Spm:点击直播
                        EventBusUtils.post(
                            BuryingPointModel(
                                spmPage = SpmPage.SPM_PAGE_NB.code,
                                spmEvent = "104091",
                                content = BuryingPointModel.TypeAndValue(
                                    type = ParamContentType.TYPE_LIVE_DETAIL.type,
                                    value = route,
                                    refId = item.contentCode?.toString()
                                ).parseToContent()
                            )
                        )
                    }
                }

                3 -> {
                    // Pages with no id do nothing; otherwise goods detail opens with that page's
                    // promotion fields.
                    model.id?.let {

                        context.goodsInfoRoute(goodsId = it, promType = model.promType, promId = model.promId)
                        //Spm:点击商品详情
                        EventBusUtils.post(
                            BuryingPointModel(
                                SpmPage.SPM_PAGE_NB.code,
                                "104091",
                                content = BuryingPointModel.TypeAndValue(
                                    ParamContentType.TYPE_GOODS.type,
                                    value = it,
                                    refId = item.contentCode?.toString()
                                ).parseToContent()
                            )
                        )
                    }
                }

                2 -> {
                    // Type 2 previews bannerImgUrls starting at the tapped page's position, so
                    // that list has to line up with bannerData page for page.
                    context.previewImage(
                        view = view as ImageView,
                        urls = item.bannerImgUrls,
                        position = position
                    )
                }
            }

        }
    }

}
