/*
 * Fills the top part of a goods detail screen from the detail data held in GoodsViewModel: the
 * banner with an optional video, the name, subtitle, sales count, collect, share and coupon
 * actions, the promotion strip, the price lines, service tags, certificates, ranking and the
 * isHomestay map. The view model is shared with the host activity through activityViewModels, and
 * further flags are read by casting the host to GoodsDetailActivity. initView wires the clicks and
 * the banner, initData fills the views, and registerObserver reacts to the coupon list and to
 * collect results. Prices flow from setPriceView into setPrice, setPromPrice and setSecondPrice,
 * which write through setCouponPrice, setPriceRegion and setDeleteOrOriginPrice. setPriceView runs
 * again whenever a "homestayChoose" fragment result arrives.
 */
package com.midevan.modgoods.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.adapter.StoreCouponAdapter
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.evaluation.EvaluationBean
import com.midevan.modcommon.entry.goods.BannerRestructuring
import com.midevan.modcommon.entry.goods.GoodsBaseInfoData
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.player.IxneLioPlayer
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatTotalSale
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.previewImage
import com.midevan.modcommon.utils.ext.setFont
import com.midevan.modcommon.utils.ext.setGoodsLab
import com.midevan.modcommon.utils.ext.setPointFormat
import com.midevan.modcommon.utils.ext.setPriceRegion
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modgoods.R
import com.midevan.modgoods.activity.GoodsDetailActivity
import com.midevan.modgoods.activity.GoodsRankActivity
import com.midevan.modgoods.adapter.GoodsBannerAdapter
import com.midevan.modgoods.databinding.FragmentGoodsTopBaseinfoBinding
import com.midevan.modgoods.viewmodel.GoodsViewModel
import com.midevan.modgoods.widget.GoodsBannerView

/**
 * Each price and promotion view comes in two copies, one inside layoutProm and one inside the
 * NoProm layout, and the setters below always write both so that either copy is correct when
 * visibility switches.
 */
class GoodsTopBaseInfoFragment : BaseFragment() {
    /**
     * Assigned only when the coupon observer receives a non-empty list, so the coupon click checks
     * isInitialized before it acts.
     */
    lateinit var couponsData: MutableList<CouponBean>
    /**
     * Read from the arguments in initData, falling back to "" when the key is missing; by the
     * lateinit rule, reading it before initData runs throws.
     */
    lateinit var goodsId: String

    /**
     * Number of banner entries, video included, as counted in setBannerData.
     */
    private var totalBrowseImg = 0
    /**
     * Set to true in setBannerData when a video URL is present; no shown code sets it back to
     * false.
     */
    var isHasVideo = false
    /**
     * Remembers that the video was playing when the user paged away from page 0, so returning to
     * page 0 resumes it only in that case.
     */
    private var isPlayerMove = false


    /**
     * lazy caches the first value read from the view model, so a later reassignment of
     * vm.goodsData is not seen here.
     */
    val goodsData: GoodsData? by lazy { vm.goodsData }
    /**
     * The cast throws if the fragment is not attached to a GoodsDetailActivity when this is first
     * read; the same holds for the other activity-based flags below.
     */
    private val isWholeSale by lazy { (activity as GoodsDetailActivity).isWholeSale }
    private val isAddTrade by lazy { (activity as GoodsDetailActivity).isAddTrade }
    private val storeInfo by lazy { vm.storeInfo }

    /**
     * Binds to the BaseFragment contentView, so it must not be touched before that view exists.
     */
    private val bind: FragmentGoodsTopBaseinfoBinding by lazy {
        FragmentGoodsTopBaseinfoBinding.bind(
            contentView
        )
    }


    companion object {
        /**
         * Stores the id under "goodsId", the key that initData reads back.
         */
        fun newInstance(goodsId: String): GoodsTopBaseInfoFragment {
            val fragment = GoodsTopBaseInfoFragment()
            val bundle = Bundle()
            bundle.putString("goodsId", goodsId)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Service tag names appended in initData; the list is never cleared, so a second initData run
     * would show each tag twice.
     */
    private val goodsTag = mutableListOf<String>()


    /**
     * Scoped to the activity, so this fragment sees the same goods data and LiveData instances as
     * the activity and its other fragments.
     */
    val vm: GoodsViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_top_baseinfo
    }

    override fun initView() {
        with(bind) {
            // With no detail data the host is finished, but the rest of this block still runs.
            if (goodsData == null) activity?.finish()
            setBannerView()
            //优惠券点击
            tvGetCoupon.clickNoRepeat {
                // Coupons arrive asynchronously via couponListResult; until a non-empty list has
                // arrived, the click is ignored.
                if (!this@GoodsTopBaseInfoFragment::couponsData.isInitialized) return@clickNoRepeat
                LoginHelper.checkLogin(false) {
                    ReceiveCouponAction(this@GoodsTopBaseInfoFragment)()
                }
            }

            //点击收藏
            layoutCollect.clickNoRepeat {
                // Collecting needs the detail DTO; the result comes back through
                // collectGoodsResult in registerObserver.
                goodsData?.tradeCommonGoodsDetailDto?.let {
                    LoginHelper.checkLogin(false, CollectAction(this@GoodsTopBaseInfoFragment, it))
                }

            }

            //点击分享
            layoutShare.clickNoRepeat {
                LoginHelper.checkLogin(false) {
                    ShareAction(this@GoodsTopBaseInfoFragment)()
                }
            }


            // The result bundle is ignored; any "homestayChoose" result just redraws the price
            // block from the current goods data.
            setFragmentResultListener("homestayChoose") { _, _ ->
                setPriceView()
            }
        }

    }


    override fun initData() {
        arguments?.let {
            // A null bundle leaves goodsId uninitialized, and a missing key gives "".
            goodsId = it.getString("goodsId") ?: ""
        }
        // Runs before the detail fields are filled, so the banner ratio is already changed when
        // images are set.
        setCategoryView()

        goodsData?.tradeCommonGoodsDetailDto?.let {
            with(bind) {
                tvGoodsName.text = it.name
                //设置副标题
                tvGoodsTrait.isGone = it.trait.isNullOrEmpty()
                tvGoodsTrait.text = it.trait
                //设置销量
                tvSalesSum.text = formatTotalSale(it.salesSumTrue?.toInt())
                //设置收藏状态
                setCollectImg(it.isCollect)
                //设置图片 视频
                setBannerData(it.imageUrl, it.videoUrl)
                //设置氛围图
                if (!it.atmosphereImage.isNullOrEmpty()) {
                    ivAtmosphere.loadOriginal(it.atmosphereImage)
                }
                //优惠券
                if (it.saleTarget == "0" && !isExchangeCouponGoods) {
                    vm.getGoodsCouponInfo(goodsId, it.promId, it.promType)
                }
                //设置活动
                setPromView(it)
                //设置价格
                setPriceView()
                // For exchange-coupon goods the promotion, coupon and button areas are hidden and
                // the free bottom bar is shown; the no-promotion layout stays visible unless the
                // goods is also free.
                if (isExchangeCouponGoods) {
                    layoutNoProm.isVisible = !isFreeGoods
                    layoutProm.isGone = true
                    layoutCoupon.isGone = true
                    layoutBtn.isGone = true
                    layoutFreeBottom.isVisible = true
                }
            }
        }
        goodsData?.tradeServiceTagDtos?.forEach {
            goodsTag.add(it.name)
        }
        bind.llGoodsLabel.setGoodsLab(goodsTag, true)

        // The coupon list's layout manager refuses vertical scrolling, so the list never scrolls
        // on its own.
        bind.rvCoupon.init(object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }, couponAdapter)

        //设置商品背书信息
        goodsData?.goodsCertificates?.let {
            // setData is still called with an empty list; only the visibility depends on the size.
            bind.layoutAuth.isVisible = it.isNotEmpty()
            bind.layoutAuth.setData(it)
        }

        // The rank row is shown only when ranking data exists, and a click passes that ranking
        // object to GoodsRankActivity.
        goodsData?.goodsRankingVO?.let {
            bind.layoutRank.isVisible = true
            bind.tvRank.text = it.fullRankDesc
            bind.layoutRank.clickNoRepeat { view ->
                GoodsRankActivity.start(view.context, it)
            }
        }
    }


    /**
     * 设置民宿相关布局
     */
    private fun setCategoryView() {
        // Same test as isHomestay: the map and banner ratio change apply only when
        // ancestryCategoryId is exactly "2".
        if (goodsData?.tradeCommonGoodsDetailDto?.ancestryCategoryId == "2") {
            //地图
            if (goodsData?.tradeShopGoodsRelationDtos.isNullOrEmpty().not()) {
                bind.layoutHomestayMap.isVisible = true
                bind.layoutHomestayMap.setMapData(goodsData!!,storeInfo)

            }

            //banner高度
            ConstraintSet().apply {
                clone(bind.root)
                setDimensionRatio(R.id.layout_banner, "w,2:3")
            }.applyTo(bind.root)
        } else {
            //地图
            bind.layoutHomestayMap.isVisible = false
        }
    }


    /**
     * Uses goodsId, so it must be called after initData has set it.
     */
    fun setHomestayEvaluate(evaluateData: EvaluationBean) {
        bind.layoutHomestayMap.setEvaluateData(evaluateData,goodsId)
    }

    private val isFreeGoods by lazy { (activity as GoodsDetailActivity).isFreeGoods }
    private val isExchangeCouponGoods by lazy { (activity as GoodsDetailActivity).isExchangeCouponGoods }
    /**
     * True only when the DTO exists and the flag is exactly true; a null flag counts as false.
     */
    private val isHaveExchangeCoupon by lazy { goodsData?.tradeCommonGoodsDetailDto?.isHaveExchangeCoupon == true }
    private val isHomestay by lazy { goodsData?.tradeCommonGoodsDetailDto?.ancestryCategoryId == "2" }
    override fun registerObserver() {
        super.registerObserver()
        //优惠券
        vm.couponListResult.observe(this) {
            if (it == null) {
                bind.layoutCoupon.isGone = true
                return@observe
            }
            if (it.isEmpty()) {
                bind.layoutCoupon.isGone = true
            } else {
                bind.layoutCoupon.isGone = false
                // Highest amount first, e.g. amounts 5, 20 and 10 are shown as 20, 10, 5.
                couponsData = it.sortedByDescending { coupon -> coupon.amount }.toMutableList()
                couponAdapter.setNewInstance(couponsData)
            }
        }

        vm.collectGoodsResult.observe(this) {
            // On success the collect flag is flipped locally rather than reloaded, and the icon
            // and toast follow the new value.
            dismissLoading()
            if (it) {
                // Only 0 becomes 1; any other value, including 1, becomes 0.
                goodsData?.tradeCommonGoodsDetailDto?.isCollect =
                    if (goodsData?.tradeCommonGoodsDetailDto?.isCollect == 0) 1 else 0
                setCollectImg(goodsData!!.tradeCommonGoodsDetailDto.isCollect)
                showToast(if (goodsData!!.tradeCommonGoodsDetailDto.isCollect == 1) "收藏成功" else "取消收藏成功")
            } else {
                showToast("操作失败，请重试")
            }
        }

    }


    /**
     * 设置收藏图片
     */
    private fun setCollectImg(collectStatus: Int) {
        goodsData?.tradeCommonGoodsDetailDto
        bind.ivCollect.setImageResource(
            if (collectStatus == 1) {
                bind.tvCollect.text = "已收藏"
                R.drawable.icon_goods_collect_yes
            } else {
                bind.tvCollect.text = "收藏"
                R.drawable.icon_goods_collect_no
            }
        )
    }


    /**
     * 设置banner数据
     */
    private fun setBannerData(imageList: List<String>? = null, videoUrl: String? = null) {
        // Nothing happens when imageList is null; otherwise a non-empty video URL goes first, then
        // the images.
        imageList?.let {
            val resList = mutableListOf<String?>()
            ALog.d("当前视频：  $videoUrl")
            if (videoUrl.isNullOrEmpty().not()) {
                // Video plus three images gives four entries, so totalBrowseImg is 4;
                // showBrowseDialog relies on the video sitting at index 0.
                isHasVideo = true
                resList.add(videoUrl)
            }
            resList.addAll(it)
            bannerAdapter.setData(BannerRestructuring(videoUrl, resList))
            totalBrowseImg = resList.size
        }

    }


    private fun setBannerView() {
        bind.banner.adapter = bannerAdapter
        // The banner position is passed on as the starting index of the image preview.
        bannerAdapter.setOnItemClickListener { position, view ->
            showBrowseDialog(view, position)

        }
        bind.banner.setOnGoodsBannerListener(object : GoodsBannerView.OnGoodsBannerListener {
            override fun onPageChange(position: Int, total: Int) {
                // The indicator is 1-based, e.g. position 0 of 5 shows "1" and "/5".
                bind.indicator.currentPageTv.text = "${position + 1}"
                bind.indicator.totalPageTv.text = "/$total"
                // The atmosphere overlay appears only on the first page, and only when an
                // atmosphere image exists.
                bind.ivAtmosphere.isVisible =
                    position == 0 && !goodsData?.tradeCommonGoodsDetailDto?.atmosphereImage.isNullOrEmpty()
                if (position == 0) {
                    // Returning to page 0 resumes the video only if it was playing when the user
                    // left; the flag is then cleared.
                    if (videoPlayer != null && isPlayerMove) videoPlayer?.start()
                    isPlayerMove = false
                } else {
                    // The flag is set only while the video is still playing, so a video the user
                    // had paused is not restarted; paging on past page 1 keeps the flag as it was.
                    if (videoPlayer?.player?.isPlaying == true) isPlayerMove = true
                    videoPlayer?.pause()
                }

            }

            override fun onTipSwitch(open: Boolean, view: View, move: Boolean) {

            }

            override fun onBannerItemClick(position: Int, imageView: ImageView) {
            }
        })


    }


    /**
     * Read from the banner on each access and may be null, for example when the banner has no
     * video.
     */
    val videoPlayer: IxneLioPlayer?
        get() {
            return bind.banner.videoPlayer
        }


    private val couponAdapter: StoreCouponAdapter by lazy {
        StoreCouponAdapter()
    }

    val bannerAdapter: GoodsBannerAdapter by lazy {
        GoodsBannerAdapter()
    }

    /**
     * 设置活动视图
     */
    private fun setPromView(goodsInfo: GoodsBaseInfoData) {
        // Add-trade goods show a promotion only when exchangeStatus is 1; for exchange-coupon
        // goods the strip is left untouched here and hidden by initData.
        if (isAddTrade) {
            if (goodsInfo.exchangeStatus != 1) return
        }
        if (isExchangeCouponGoods) return
        var hasProm = true   //是否展示活动
        var titleColor = R.color.color_prom_yellow
        // 3 and 1000 have their own layouts, null and 0 mean no promotion, and any other value is
        // further split by goodsInfo.type.
        when (goodsInfo.getGoodsPromType()) {
            3 -> {
                bind.tvPromTimeDesc.text = "距结束还剩"
                bind.layoutCountdown.setCountdownTime(goodsInfo.promSubTime)
                bind.layoutCountdown.setCountdownColor(R.color.color_count_down_1)
                titleColor = R.color.color_prom_red
                bind.layoutPromChild.setBackgroundResource(R.drawable.bg_goods_prom_red)
            }
            //限售商品
            1000 -> {
                // This writes the label back onto the shared goods object, not just onto the view.
                goodsInfo.label = "限售商品"
                bind.tvPromTimeDesc.text =
                    if (goodsInfo.goodsSellDto?.sellStatus == 0) "距停售还剩" else "距开售还剩"
                // sellTime is subtracted from the current epoch milliseconds, so it is treated as
                // an epoch-millisecond timestamp; a missing sell DTO passes null.
                bind.layoutCountdown.setCountdownTime(goodsInfo.goodsSellDto?.sellTime?.minus(System.currentTimeMillis()))
                bind.layoutCountdown.setCountdownColor(R.color.color_count_down_2)
                titleColor = R.color.color_prom_green
                bind.layoutPromChild.setBackgroundResource(R.drawable.bg_goods_prom_green)
            }

            null, 0 -> {
                hasProm = false
            }

            else -> {
                when (goodsInfo.type) {
                    1 -> {
                        bind.tvPromTimeDesc.text = "距开始还剩"
                        bind.layoutCountdown.setCountdownTime(goodsInfo.promSubTime)
                        bind.layoutCountdown.setCountdownColor(R.color.color_prom_yellow)
                        titleColor = R.color.color_prom_yellow
                        bind.layoutPromChild.setBackgroundResource(R.drawable.bg_goods_prom_yellow)
                    }

                    2 -> {
                        // When isShowEmptyLabel is 1 the countdown is hidden and a sold-out text
                        // is shown, but the red background and title color are applied in both
                        // branches.
                        if (goodsInfo.isShowEmptyLabel == 1) {
                            bind.tvPromTimeDesc.text = "已售罄"
                            bind.layoutCountdown.isGone = true
                        } else {
                            bind.tvPromTimeDesc.text = "距结束还剩"
                            bind.layoutCountdown.setCountdownTime(goodsInfo.promSubTime)
                            bind.layoutCountdown.setCountdownColor(R.color.color_count_down_1)
                            titleColor = R.color.color_prom_red
                        }
                        bind.layoutPromChild.setBackgroundResource(R.drawable.bg_goods_prom_red)
                        titleColor = R.color.color_prom_red
                    }

                    3 -> {
                        bind.tvPromTimeDesc.text = "活动已结束"
                        bind.layoutCountdown.isGone = true
                        titleColor = R.color.color_prom_red
                        bind.layoutPromChild.setBackgroundResource(R.drawable.bg_goods_prom_red)
                    }

                    else -> {
                        hasProm = false
                    }
                }
            }
        }

        // Even after a promotion case matched, an empty promLabel still falls back to the
        // no-promotion layout.
        if (goodsInfo.promLabel.isNullOrEmpty() || !hasProm) {
            bind.layoutProm.isGone = true
            bind.layoutNoProm.isVisible = true
        } else {
            bind.layoutProm.isVisible = true
            bind.layoutNoProm.isGone = true
            bind.tvPromType.text = goodsInfo.promLabel
            bind.tvPromType.setTextColor(titleColor.color(context))
            // promType 5 shows the label but neither the time text nor the countdown.
            if (goodsInfo.promType == 5) {
                bind.tvPromTimeDesc.isGone = true
                bind.layoutCountdown.isGone = true
            }
        }


    }

    /**
     * 设置价格
     */
    private fun setPriceView() {
        goodsData?.tradeCommonGoodsDetailDto?.let {
            // Hidden first; only the not-started branch (type 1) shows it again through
            // setPromPrice.
            bind.tvPriceProm.isGone = true
            when (it.getGoodsPromType()) {
                in 1..5 -> {
                    // Type 1 shows the normal price with the coming promotion range below it,
                    // types 2 and 3 show the promotion price as the main price, and any other type
                    // falls back to the normal price.
                    when (it.type) {
                        //未开始
                        1 -> {
                            setPrice(it)
                            //当前范围
                            setPromPrice(
                                bind.tvPriceProm,
                                it.goodsPriceVO.minPromPrice,
                                it.goodsPriceVO.maxPromPrice
                            )
                            //最初范围
                            setSecondPrice(
                                it,
                                it.goodsPriceVO.minPrice,
                                it.goodsPriceVO.maxPrice,
                                it.goodsPriceVO.lineMinPrice,
                                it.goodsPriceVO.lineMaxPrice
                            )
                        }

                        //进行中 已结束
                        2, 3 -> {
                            setPrice(it, true)
                            //最初范围
                            setSecondPrice(
                                it,
                                it.goodsPriceVO.minPromPrice,
                                it.goodsPriceVO.maxPromPrice,
                                it.goodsPriceVO.minPrice,
                                it.goodsPriceVO.maxPrice,
                                true
                            )
                        }

                        else -> {
                            setPrice(it)
                            //当前范围
                            setSecondPrice(
                                it,
                                it.goodsPriceVO.minPrice,
                                it.goodsPriceVO.maxPrice,
                                it.goodsPriceVO.lineMinPrice,
                                it.goodsPriceVO.lineMaxPrice
                            )
                        }
                    }
                }

                //限售商品
                1000 -> {
                    setPrice(it)
                    //最初范围
                    setSecondPrice(
                        it,
                        it.goodsPriceVO.minPrice,
                        it.goodsPriceVO.maxPrice,
                        it.goodsPriceVO.lineMinPrice,
                        it.goodsPriceVO.lineMaxPrice
                    )
                }

                else -> {
                    setPrice(it)
                    //当前范围
                    setSecondPrice(
                        it,
                        it.goodsPriceVO.minPrice,
                        it.goodsPriceVO.maxPrice,
                        it.goodsPriceVO.lineMinPrice,
                        it.goodsPriceVO.lineMaxPrice
                    )
                }
            }
        }

    }


    private fun setPrice(goodsInfo: GoodsBaseInfoData, isProm: Boolean = false) {
        // Exchange-coupon goods that are not free but do have an exchange coupon always show the
        // coupon price, whatever isHasCoupon says.
        if (isExchangeCouponGoods && !isFreeGoods && isHaveExchangeCoupon) {
            setCouponPrice(goodsInfo.goodsPriceVO.couponPrice)
            bind.tvAfterCouponNoProm.isVisible = true
            bind.tvAfterCoupon2NoProm.isGone = true
        } else {
            // Without a coupon the price is shown as a range, taken from the promotion fields when
            // isProm is set, and every after-coupon label is hidden.
            if (goodsInfo.isHasCoupon == 0) {
                setPriceRegion(
                    if (isProm) goodsInfo.goodsPriceVO.minPromPrice else goodsInfo.goodsPriceVO.minPrice,
                    if (isProm) goodsInfo.goodsPriceVO.maxPromPrice else goodsInfo.goodsPriceVO.maxPrice
                )

                bind.tvAfterCoupon.isGone = true
                bind.tvAfterCoupon2.isGone = true
                bind.tvAfterCouponNoProm.isGone = true
                bind.tvAfterCoupon2NoProm.isGone = true
            } else {
                setCouponPrice(goodsInfo.goodsPriceVO.couponPrice)
                bind.tvAfterCoupon.isVisible = true
                // The second after-coupon label is hidden for single-SKU goods and shown
                // otherwise.
                bind.tvAfterCoupon2.isGone = goodsData!!.isSingleSku()
                bind.tvAfterCouponNoProm.isVisible = true
                bind.tvAfterCoupon2NoProm.isGone = goodsData!!.isSingleSku()
                bind.tvAfterCoupon.text = goodsInfo.pricePre
                bind.tvAfterCouponNoProm.text = goodsInfo.pricePre
            }

            // For isHomestay the second labels are forced visible with a per-night suffix,
            // overriding the single-SKU choice above.
            if (isHomestay) {
                bind.tvAfterCoupon2NoProm.isVisible = true
                bind.tvAfterCoupon2.isVisible = true
                bind.tvAfterCoupon2NoProm.text = "/晚"
                bind.tvAfterCoupon2.text = "/晚"
            }
        }
    }

    private fun setSecondPrice(
        goodsInfo: GoodsBaseInfoData,
        hasCouponMinPrice: String?,
        hasCouponMaxPrice: String?,
        noCouponMinPrice: String?,
        noCouponMaxPrice: String?,
        isProm: Boolean = false
    ) {
        // This condition mirrors the branches of setPrice: the no-coupon pair with no prefix goes
        // with a plain price range, and the coupon pair with a "活动价" or "原价" prefix goes with a
        // coupon price.
        if (goodsInfo.isHasCoupon == 0 && !(isExchangeCouponGoods && !isFreeGoods && isHaveExchangeCoupon)) {
            setDeleteOrOriginPrice(
                noCouponMinPrice,
                noCouponMaxPrice,
                ""
            )
        } else
            setDeleteOrOriginPrice(
                hasCouponMinPrice,
                hasCouponMaxPrice,
                if (isProm) "活动价" else "原价"
            )
    }

    /**
     * 设置优惠券后价格
     */
    private fun setCouponPrice(couponPrice: String?) {
        // The same price goes to both copies, white in the promotion layout and red in the
        // no-promotion one.
        bind.tvPrice.setPriceStyle(
            couponPrice,
            24f,
            R.color.white
        )
        bind.tvPriceNoProm.setPriceStyle(
            couponPrice,
            24f,
            R.color.text_price_red
        )
    }


    /**
     * 设置价格范围
     */
    private fun setPriceRegion(minPrice: String?, maxPrice: String?) {
        // A single price is shown when either bound is missing or both are equal, e.g. "99" and
        // "99"; "99" and "199" become a range.
        if (minPrice.isNullOrEmpty() || maxPrice.isNullOrEmpty() || minPrice == maxPrice) {
            bind.tvPrice.setPriceStyle(
                minPrice,
                24f,
                R.color.white
            )
            bind.tvPriceNoProm.setPriceStyle(
                minPrice,
                24f,
                R.color.text_price_red
            )
        } else {
            bind.tvPrice.setPriceRegion(
                minPrice,
                maxPrice,
                24f, R.color.white
            )
            bind.tvPriceNoProm.setPriceRegion(
                minPrice,
                maxPrice,
                24f, R.color.text_price_red
            )
        }
    }


    /**
     * 划线价或原价
     */
    private fun setDeleteOrOriginPrice(
        minPrice: String?,
        maxPrice: String?,
        preText: String = ""
    ) {
        arrayListOf(bind.tvPriceDelete, bind.tvPriceDeleteNoProm).forEach {
            // Shown unless both bounds are empty or either one parses to 0.0; e.g. min "0" hides
            // it, while a text that is not a number parses to null and keeps it visible.
            it.isVisible =
                !(minPrice.isNullOrEmpty() && maxPrice.isNullOrEmpty())
                        && minPrice?.toDoubleOrNull() != 0.0
                        && maxPrice?.toDoubleOrNull() != 0.0
            if (it.isVisible) {
                // The text is the prefix, then "¥min" or "¥min-¥max", with "/晚" added for
                // isHomestay, all drawn with a strike-through.
                SpannableHelper.bind(it)
                    .add(preText)
                    .add(
                        if (minPrice.isNullOrEmpty() || maxPrice.isNullOrEmpty() || minPrice == maxPrice)
                            "¥${minPrice.setPointFormat()}${if (isHomestay) "/晚" else ""}"
                        else "¥${minPrice.setPointFormat()}-¥${maxPrice.setPointFormat()}${if (isHomestay) "/晚" else ""}"
                    )
                    .enabledDeleteLine()
                    .show()
            }

        }
    }

    /**
     * 活动价的样式确认
     */
    private fun setPromPrice(tv: TextView, minPrice: String?, maxPrice: String?) {
        // The view is always made visible, but when minPrice is empty and no range applies the
        // text is left as it was.
        tv.isVisible = true
        tv.setFont(Font.D_DIN_EXP)
        when {
            minPrice.isNullOrEmpty() || maxPrice.isNullOrEmpty() || minPrice == maxPrice -> {
                if (minPrice.isNullOrEmpty().not()) {
                    tv.text = "活动价¥${minPrice.setPointFormat()}${if (isHomestay) "/晚" else ""}"
                }
            }

            else -> tv.text = "活动价¥${minPrice.setPointFormat()}-¥${maxPrice.setPointFormat()}${if (isHomestay) "/晚" else ""}"
        }
    }

    /**
     * 关闭视频
     */
    fun removeVideoView() {
        // Called by showBrowseDialog before a full preview opens; addVideoView undoes it when the
        // preview closes.
        bannerAdapter.removeVideoView()
    }

    /**
     * 添加视频
     */
    fun addVideoView() {
        bannerAdapter.addVideoView()
    }

    /**
     * 打开图片浏览
     */
    fun openBrowseImage() {
        // Opens at index 0 with no anchor view and with isSmallPlayer set, so the video view stays
        // in the banner.
        showBrowseDialog(null, 0, true)
    }

    /**
     * The preview list is the banner data minus its first entry when the goods has a video URL,
     * since setBannerData puts the video there.
     */
    private fun showBrowseDialog(imageView: ImageView? = null, current: Int, isSmallPlayer: Boolean = false) {
        val imageUrlList = mutableListOf<String?>()
        if (!goodsData?.tradeCommonGoodsDetailDto?.videoUrl.isNullOrEmpty()) {
            imageUrlList.addAll(bannerAdapter.data.subList(1, bannerAdapter.data.size))
        } else {
            imageUrlList.addAll(bannerAdapter.data)
        }
        val player = videoPlayer
        // The player's bottom progress is hidden during the preview and shown again in the close
        // callback; outside small-player mode the video view is also taken out of the banner and
        // put back on close.
        player?.let {
            it.setShowBottomProgress(bottomProgress = false, playerSmall = false)
            if (!isSmallPlayer){
                removeVideoView()
            }
        }
        requireContext().previewImage(imageView, imageUrlList as List<Any>, current, true, player,
            { position ->
                bind.banner.setUserDragging(false)
                bind.banner.setCurrentItem(position)
            }) {
            player?.setShowBottomProgress(bottomProgress = true, playerSmall = true)
            if (!isSmallPlayer) {
                addVideoView()
            }
        }
    }
}
