/*
 * Shows a goods detail screen. initView sets up the loading state, nav bar, scroll tracking and
 * the recommendation list. initData then reads promotion extras and asks GoodsViewModel for the
 * detail. When goodsDetailResult arrives, the observer derives sale-state flags, picks tabs and
 * section fragments by ancestryCategoryId, fills note text from the detail entries, and swaps in
 * the top-info and buy-layout fragments. A scroll listener fades in the nav bar, keeps the
 * selected tab in step with the visible section, and moves a playing video from the top fragment
 * into a floating small view and back, using selTab to keep scroll-driven tab changes from
 * scrolling again.
 */
package com.midevan.modgoods.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.entry.goods.buyNotes
import com.midevan.modcommon.player.IxneLioPlayer
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.isFreeGoods
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.GuessLikeNewGoodsView
import com.midevan.modcommon.widget.HeadZoomScrollView
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.ActivityFarmGoodsDetailBinding
import com.midevan.modgoods.fragment.AroundGoodsFragment
import com.midevan.modgoods.fragment.BookRuleFragment
import com.midevan.modgoods.fragment.FarmGoodsBaseAttributeFragment
import com.midevan.modgoods.fragment.GoodsBuyLayoutFragment
import com.midevan.modgoods.fragment.GoodsTopBaseInfoFragment
import com.midevan.modgoods.fragment.GoodsVenueFragment
import com.midevan.modgoods.fragment.HomestayGoodsAttributeFragment
import com.midevan.modgoods.fragment.StoreEnableFragment
import com.midevan.modgoods.viewmodel.GoodsViewModel
import com.midevan.modgoods.widget.GoodsGroupView
import com.lorneza.library.statuslayout.StatusLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this path so ARouter can open it; launch values are read through the arguments
 * and argumentsNullable delegates below.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modGoods/GoodsDetailActivity")
class GoodsDetailActivity : BaseActivity(), AroundGoodsFragment.HideListener {

    // 是否属于可添加购物车
    var isTradeAddCart = false

    // 商品是否下架
    var isGoodsOff = false

    // 是否停售
    var isTradeStopSale = false
    /**
     * Set to true in setBuyBtnStatus when sellStatus is 2 and the goods is not an exchange-coupon
     * goods.
     */
    var isStopSale = false

    // 是否未开售
    var isNotStartSale = false

    /**
     * Recomputed from goodsType on each detail result; when true, isExchangeCouponGoods is forced
     * to true as well.
     */
    var isFreeGoods = false
    // 是否是兑换券商品
    var isExchangeCouponGoods = false

    // 是否售罄
    var isSaleOut = false

    /**
     * Optional launch argument defaulting to empty; any non-empty value makes isAddTrade true.
     */
    val exchangeId by argumentsNullable("exchangeId", "")

    // 是否是批发商品 为1时为批发商品
    val isWholeSale by argumentsNullable("isWholesale", 0)

    /**
     * Evaluated once, on first read, from launch arguments only: true when an exchangeId was
     * passed or isWholesale equals 3. For example, an empty exchangeId with isWholesale 3 gives
     * true, while isWholesale 1 alone gives false.
     */
    val isAddTrade by lazy { (!exchangeId.isNullOrEmpty()) || isWholeSale == 3 }

    /**
     * Passed to apiGoodsDetail as its last argument.
     */
    val isExchangeCouponGoodsEnter by arguments("isExchangeCouponGoods", false)
    /**
     * When this is empty, initData returns before making any request.
     */
    internal val goodsId by arguments("goodsId", "")

    /**
     * Still passed to apiGoodsDetail alongside promType and promId.
     */
    @Deprecated("")
    val groupingId by argumentsNullable<String?>("groupingId", null) // 拼团id

    @Deprecated("")
    val autoOpenSku by argumentsNullable("autoOpenSku", "")

    val contentId by argumentsNullable<String?>("contentId", null) // 内容id

    val distributeUserId by argumentsNullable<String?>("distributeUserId", null) // 分销用户id

    val isDistribution by argumentsNullable<Boolean?>("isDistribution", null) // 是否分销商品

    // 商品所属分类id
    private var ancestryCategoryId = ""

    /**
     * startTime and endTime come from intent extras in initData, default 0, and are handed to
     * GoodsBuyLayoutFragment.newInstance.
     */
    var startTime = 0L
    var endTime = 0L

    /**
     * Starts from the intent extra, where the literal text "null" is turned into null. It is then
     * replaced by the detail result's promId whenever the two differ.
     */
    var promId: String? = null
    /**
     * Read with a default of 0 from the intent, then overwritten together with promId from the
     * detail result.
     */
    var promType: Int? = null

    // 商家手机号
    private var mobile: String? = null

    // 商家名称
    private var storeName: String? = null

    // 商家im账号
    private var imIdentifier: String? = null

    /**
     * Stored from the store result with the other merchant fields before the venue fragment is
     * shown.
     */
    private var supplierId: String? = null

    /**
     * True while the player sits in the floating small container; setSmallVideo and
     * closeSmallVideoView check it so the player is not added or removed twice.
     */
    private var isAddSmallView = false

    /**
     * Set in initView and onDestroy; their difference is posted as goodsTime.
     */
    private var startBrowseTime = 0L
    private var endBrowseTime = 0L

    /**
     * Assigned in initView; the detail observer calls showError or showData on it, so initView has
     * to run before a result is delivered.
     */
    private lateinit var slm: StatusLayoutManager
    /**
     * Bound lazily from contentView on first access, so it is only valid once the layout has been
     * set.
     */
    private val bind by lazy { ActivityFarmGoodsDetailBinding.bind(contentView) }

    var goodsData: GoodsData? = null

    internal val vm by viewModels<GoodsViewModel>()

    /**
     * Created in initView; initData calls loadGuessData on it and every scroll event invalidates
     * its item decorations.
     */
    private lateinit var guessView: GuessLikeNewGoodsView

    /**
     * Taken from topFrag the first time a small video is needed; its listeners are attached only
     * on that first pass.
     */
    private var videoPlay: IxneLioPlayer? = null

    override fun getLayoutId() = R.layout.activity_farm_goods_detail


    /**
     * Forwards the activity lifecycle to the parameter section's web view, when it has one.
     */
    override fun onPause() {
        super.onPause()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onResume()
        // Re-checks purchase state on every resume, but only for logged-in users with a non-empty
        // promotion id.
        if (!promId.isNullOrEmpty() && LoginHelper.isLogin()) {
            vm.checkPurchase(goodsId, promId!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onDestroy()
        // Browse time in milliseconds since initView, posted together with the page code and goods
        // type.
        endBrowseTime = System.currentTimeMillis()
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_GOODS_DETAIL.code,
                goodsTime = endBrowseTime - startBrowseTime,
                goodsType = typeGoods(this, goodsId)
            )
        )
    }

    override fun initView() {
        ALog.e("initView")
        // Start of the browse-time measurement reported in onDestroy.
        startBrowseTime = System.currentTimeMillis()
        slm = StatusLayoutManager.inject(bind.layoutContainer)
        // Loading state stays until the detail observer switches to data or error.
        slm.showLoading()
        setBarNav()
        setOnViewClick()
        setScrollView()
        // The recommendation view is attached below the detail content and receives the scroll
        // view and page code.
        guessView =
            GuessLikeNewGoodsView.addRecommend(
                this,
                goodsId,
                bind.layoutGuessLike,
                vm,
                bind.scrollView,
                SpmPage.SPM_PAGE_GOODS_DETAIL
            )
    }

    override fun initData() {
        // Without a goods id, neither the detail request nor the recommendation load is made.
        if (goodsId.isEmpty()) {
            return
        }
        intent?.let {
            startTime = it.getLongExtra("startTime", 0L)
            endTime = it.getLongExtra("endTime", 0L)
            promId = it.getStringExtra("promId")
            // promType defaults to 0 when the extra is absent, never null at this point.
            promType = it.getIntExtra("promType", 0)
            // A promId that arrived as the text "null" is treated as no promotion.
            if (promId == "null") {
                promId = null
            }
        }
        // The result is delivered through vm.goodsDetailResult to the observer in
        // registerObserver.
        vm.apiGoodsDetail(
            goodsId,
            isWholeSale,
            exchangeId,
            promType,
            promId,
            groupingId,
            isExchangeCouponGoodsEnter
        )
        guessView.loadGuessData()
    }

    override fun registerObserver() {
        vm.goodsDetailResult.observe(this) {
            // A null result means the load failed; the error state is shown and no fields are
            // updated.
            if (it == null) {
                slm.showError()
                return@observe
            }
            slm.showData()
            goodsData = it
            // ancestryCategoryId must be set before setGoodsCategoryView and setBuyBtnStatus,
            // since both branch on it.
            ancestryCategoryId = it.tradeCommonGoodsDetailDto.ancestryCategoryId
            isFreeGoods = it.tradeCommonGoodsDetailDto.goodsType.isFreeGoods()
            // Free goods always count as exchange-coupon goods; otherwise a missing flag counts as
            // false.
            isExchangeCouponGoods =
                if (isFreeGoods) true else it.tradeCommonGoodsDetailDto.isExchangeCouponGoods ?: false
            // When the server's promotion differs from the one passed in, it takes over, and the
            // purchase check runs again for logged-in users with a non-empty id.
            if (promId != it.tradeCommonGoodsDetailDto.promId) {
                promId = it.tradeCommonGoodsDetailDto.promId
                promType = it.tradeCommonGoodsDetailDto.promType
                promId?.let { pid ->
                    if (pid.isNotEmpty()) {
                        if (LoginHelper.isLogin()) {
                            vm.checkPurchase(goodsId, pid)
                        }
                    }
                }
            }
            setGoodsCategoryView(it)
            // Relies on ancestryCategoryId and isExchangeCouponGoods having been set just above.
            setBuyBtnStatus(it)

            // For promType 3, groupType 2 shows only the label text. Any other group type adds the
            // group list, and picking a team opens the spec dialog with that team id.
            if (it.tradeCommonGoodsDetailDto.promType == 3) {
                if (it.tradeCommonGoodsDetailDto.groupType == 2) {
                    bind.tvGroupBuyTip.text = it.tradeCommonGoodsDetailDto.groupLabel
                    bind.tvGroupBuyTip.setVisibility(View.VISIBLE)
                } else {
                    GoodsGroupView.addView(
                        this,
                        goodsId,
                        vm,
                        this,
                        bind.layoutGroupBuy
                    ) { teamId ->
                        openSkuChoose(it, teamId)
                    }
                    bind.tvGroupBuyTip.visibility = View.GONE
                }
            }
            // A null isWholesale counts as 0. The change is written to the received dto after
            // setBuyBtnStatus has already run.
            if (isWholeSale == 1 && (it.tradeCommonGoodsDetailDto.isWholesale ?: 0) == 0) {   //直接从批发进的 但是在商品显示页没有批发按钮
                it.tradeCommonGoodsDetailDto.isOnSale = 0
            }
            setGoodsBaseInfo(it)
            // Routes each detail entry by detailType; entries of other types are ignored. Type 1
            // loads the web view only when its value is non-null.
            it.tradeGoodsDetailDtos?.forEach { detailDto ->
                if (detailDto.detailType == 1) {  //详情
                    detailDto.value?.let { value ->
                        bind.layoutParameter.initWebView(value, this@GoodsDetailActivity)
                    }
                } else if (detailDto.detailType == 2) {  //入住
                    bind.layoutHomestayNote.tvCheckInNote.text = detailDto.value

                } else if (detailDto.detailType == 3) {  //离店
                    bind.layoutHomestayNote.tvCheckOutNote.text = detailDto.value

                } else if (detailDto.detailType == 6) {  //费用
                    bind.layoutHomestayNote.tvFeeNote.text = detailDto.value
                }
                if (detailDto.detailType == 10) { //售后政策
                    bind.layoutAdoptRoot.adoptAftersaleTv.text = detailDto.value
                }
                if (detailDto.detailType == 11) { //认养规则
                    bind.layoutAdoptRoot.adoptRuleTv.text = detailDto.value
                }
                if (detailDto.detailType == 12) { //出栏规则
                    bind.layoutAdoptRoot.deliverGoodsRuleTv.text = detailDto.value
                }
            }
            // Both fragments are replaced on every detail result, so topFrag always points to the
            // newest top-info fragment.
            fragmentTopBaseInfo()
            fragmentBuyLayout()

        }
        vm.goodsEvaluateResult.observe(this) {
            // Category "2" shows evaluations inside the top fragment, which hides its own evaluate
            // layout; this uses topFrag from the last detail result and does nothing if none
            // exists yet.
            if (ancestryCategoryId == "2") {
                topFrag?.setHomestayEvaluate(it)
            } else {
                bind.layoutGoodsEvaluate.setData(it)
            }

        }
        vm.goodsStoreResult.observe(this) {
            // A null store result leaves the merchant fields and the venue section unchanged.
            it?.let {
                storeName = it.storeName
                mobile = it.mobile
                imIdentifier = it.imIdentifier
                supplierId = it.supplierId
                fragmentStoreInfo()
            }
        }
        vm.goodsLiveStatusResult.observe(this) {
            it?.let {
                // The live badge shows only when both id and roomId are non-empty; a null status
                // result changes nothing.
                if (it.id.isNullOrEmpty() || it.roomId.isNullOrEmpty()) {
                    bind.ivLiveStatus.setVisibility(View.GONE)
                } else {
                    bind.ivLiveStatus.setVisibility(View.VISIBLE)
                    bind.ivLiveStatus.load(R.drawable.gif_store_live_status)
                    bind.ivLiveStatus.clickNoRepeat { }
                }
            }
        }
    }

    /**
     * Derives the buy-state flags that other parts of the screen read. isTradeAddCart copies
     * isAddTrade, and off-shelf means isOnSale equals 0, which also toggles the off-shelf label.
     */
    private fun setBuyBtnStatus(it: GoodsData) {
        isTradeAddCart = isAddTrade
        isGoodsOff = it.tradeCommonGoodsDetailDto.isOnSale == 0
        bind.tvOffShelf.setVisibility(if (isGoodsOff) View.VISIBLE else View.GONE)
        // Only exchange or wholesale-3 entries consider exchangeStatus: with isAddTrade true and
        // exchangeStatus 2 this gives true, while exchangeStatus 1 gives false.
        isTradeStopSale = if (isAddTrade) it.tradeCommonGoodsDetailDto.exchangeStatus != 1 else false
        if (it.tradeCommonGoodsDetailDto.goodsSellDto?.sellStatus == 2 && !isExchangeCouponGoods) {
            isStopSale = true
        }
        // Only limit goods can be not-yet-on-sale, and only when sellStatus is 1 and they are not
        // exchange-coupon goods.
        isNotStartSale =
            if (it.tradeCommonGoodsDetailDto.isLimitGoods()) {
                it.tradeCommonGoodsDetailDto.goodsSellDto?.sellStatus == 1 && !isExchangeCouponGoods
            } else {
                false
            }
        // For category "2", isSaleOut keeps whatever value it already had.
        if (ancestryCategoryId != "2") {
            isSaleOut = it.tradeCommonGoodsDetailDto.isShowEmptyLabel == 1
        }
    }

    /**
     * Share and collect do nothing until a detail result has been stored, and both go through the
     * login check.
     */
    private fun setBarNav() {
        bind.layoutNavBar.setOnViewClick {
            when (it.id) {
                R.id.iv_back -> finish()
                R.id.iv_share -> {
                    goodsData ?: return@setOnViewClick
                    LoginHelper.checkLogin(action = ShareAction(this))
                }

                R.id.iv_collect -> {
                    goodsData ?: return@setOnViewClick
                    LoginHelper.checkLogin(action = CollectAction(this))
                }
            }
        }
        bind.layoutNavBar.setOnTabSelect {
            // selTab is true while the scroll listener updates the tab, so those selections do not
            // scroll the view again.
            if (!selTab) {
                when (ancestryCategoryId) {
                    "1", "7" -> {
                        when (it) {
                            // Each section target is offset by the nav bar height so the section
                            // starts just below it; for example, a section top of 1200 with a 150
                            // px bar scrolls to 1050.
                            0 -> bind.scrollView.scrollTo(0, bind.containerTopBaseInfo.top - bind.layoutNavBar.height)
                            1 -> bind.scrollView.scrollTo(0, bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height)
                            2 -> bind.scrollView.scrollTo(0, bind.layoutParameter.top - bind.layoutNavBar.height)
                            3 -> bind.scrollView.scrollTo(0, bind.layoutGuessLike.top - bind.layoutNavBar.height)
                        }
                    }

                    "5", "6", "8" -> {
                        when (it) {
                            0 -> bind.scrollView.scrollTo(0, bind.containerTopBaseInfo.top - bind.layoutNavBar.height)
                            1 -> bind.scrollView.scrollTo(0, bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height)
                            2 -> bind.scrollView.scrollTo(0, bind.layoutParameter.top - bind.layoutNavBar.height)
                            3 -> bind.scrollView.scrollTo(0, bind.containerBookRule.top - bind.layoutNavBar.height)
                            4 -> bind.scrollView.scrollTo(0, bind.layoutGuessLike.top - bind.layoutNavBar.height)
                        }
                    }

                    "2" -> {
                        when (it) {
                            0 -> bind.scrollView.scrollTo(0, bind.containerTopBaseInfo.top - bind.layoutNavBar.height)
                            1 -> bind.scrollView.scrollTo(
                                0,
                                bind.containerHomestayGoodsAttribute.top - bind.layoutNavBar.height
                            )
                            2 -> bind.scrollView.scrollTo(0, bind.layoutParameter.top - bind.layoutNavBar.height)
                            3 -> bind.scrollView.scrollTo(
                                0,
                                bind.layoutHomestayNote.root.top - bind.layoutNavBar.height
                            )
                            4 -> bind.scrollView.scrollTo(0, bind.layoutGuessLike.top - bind.layoutNavBar.height)
                        }
                    }

                    else -> {}
                }

            }
            // Cleared after every callback so the next user tap scrolls normally.
            selTab = false
        }
    }

    private fun setOnViewClick() {
        // The more-evaluations callback passes a comment id, which is added to the web path along
        // with goodsId.
        bind.layoutGoodsEvaluate.setMoreEvaluate {
            AgentWebActivity.openPath(this, "/goods/comment/page?goods_id=$goodsId&comment_id=$it")
        }
    }

    /**
     * alpha ranges from 0 to 250 and mScrollY is scrollY clamped to the 170 dp threshold; both are
     * written only by the scroll listener.
     */
    private var alpha = 0
    private var mScrollY = 0
    private var selTab = false

    private fun setScrollView() {
        bind.scrollView.setOnScrollListener(object :
            HeadZoomScrollView.OnScrollListener {
            private var lastScrollY = 0
            // Fade threshold: 170 dp converted to pixels, for example 510 px at a density of 3.
            private val h = DisplayUtils.dip2px(this@GoodsDetailActivity, 170F)

            override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                guessView.invalidateItemDecorations()

                // Updates run only while the previous position was above the threshold. At h =
                // 510, a scrollY of 255 gives alpha 125, and any scrollY of 510 or more clamps to
                // 250.
                if (lastScrollY < h) {
                    mScrollY = if (scrollY <= h) scrollY else h
                    alpha =
                        ((mScrollY * 1.0f / h) * 250).toInt()
                    setNavBarBg(alpha)
                }
                lastScrollY = scrollY
                // Once scrolled past one screen width, a playing top video moves to the small
                // view; scrolling back above it moves the video back.
                if (topFrag != null && topFrag!!.isHasVideo) {
                    setSmallVideo(scrollY > DisplayUtils.getScreenWidth(this@GoodsDetailActivity))
                }
                // Marks the tab changes below as scroll-driven for the setOnTabSelect callback.
                selTab = true
                when (ancestryCategoryId) {
                    "1", "7" -> {
                        when {
                            // Checked from the lowest section upward, so the first match is the
                            // deepest section whose top has passed the nav bar.
                            scrollY >= bind.layoutGuessLike.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                3
                            )

                            scrollY >= bind.layoutParameter.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                2
                            )

                            scrollY >= bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                1
                            )

                            else -> bind.layoutNavBar.setTabSelect(0)
                        }

                    }

                    "5", "6", "8" -> {
                        // Five tabs here, with the book-rule section at index 3, matching the tab
                        // list from setGoodsCategoryView.
                        when {
                            scrollY >= bind.layoutGuessLike.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                4
                            )

                            scrollY >= bind.containerBookRule.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                3
                            )

                            scrollY >= bind.layoutParameter.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                2
                            )

                            scrollY >= bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                1
                            )

                            else -> bind.layoutNavBar.setTabSelect(0)
                        }
                    }

                    "2" -> {
                        // Category "2" uses the homestay attribute and note sections at indexes 1
                        // and 3, in place of evaluate and book rule.
                        when {
                            scrollY >= bind.layoutGuessLike.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                4
                            )

                            scrollY >= bind.layoutHomestayNote.root.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                3
                            )

                            scrollY >= bind.layoutParameter.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                2
                            )

                            scrollY >= bind.containerHomestayGoodsAttribute.top - bind.layoutNavBar.height -> bind.layoutNavBar.setTabSelect(
                                1
                            )

                            else -> bind.layoutNavBar.setTabSelect(0)
                        }
                    }

                }

                selTab = false

            }
        })
    }

    /**
     * A light grey background whose opacity follows the scroll; the bar's shown state is switched
     * on only at the fully faded-in value of 250.
     */
    private fun setNavBarBg(alpha: Int) {
        bind.layoutNavBar.setBackgroundColor(
            Color.argb(
                alpha,
                245,
                245,
                245
            )
        )
        bind.layoutNavBar.setShow(alpha >= 250)
    }

    /**
     * Replaced on each detail result and read by the scroll, video and evaluation code; it is null
     * until the first result.
     */
    private var topFrag: GoodsTopBaseInfoFragment? = null

    /**
     * A brand id that is null or 0 hides the story banner. Otherwise the banner spans the screen
     * width at a 350:90 ratio (1080 px wide gives 277 px high) and opens brandUrl when clicked.
     */
    private fun setGoodsBaseInfo(goodsData: GoodsData) {
        goodsData.tradeCommonGoodsDetailDto.let {
            if (it.brandId != null && it.brandId != 0) {
                bind.ivStory.setVisibility(View.VISIBLE)
                bind.ivStory.layoutParams.apply {
                    width =
                        DisplayUtils.getScreenWidth(this@GoodsDetailActivity)
                    height = width * 90 / 350
                    bind.ivStory.layoutParams = this
                }
                bind.ivStory.loadRadius(it.brandLogo, 6f)
                val brandUrl = it.brandUrl
                bind.ivStory.clickNoRepeat {
                    AgentWebActivity.openPath(this@GoodsDetailActivity, brandUrl)
                }
            } else {
                bind.ivStory.visibility = View.GONE
            }
        }
    }

    /**
     * The tab lists here must match the index-to-section mapping in setBarNav and the scroll
     * listener. Categories not listed get no tabs and no extra sections.
     */
    private fun setGoodsCategoryView(goodsData: GoodsData) {
        when (ancestryCategoryId) {
            "2" -> {
                bind.layoutNavBar.setTabData(arrayListOf("概览", "设施", "详情", "须知", "逛逛"))
                fragmentHomestayAttribute()
                bind.layoutHomestayNote.llNote.visibility = View.VISIBLE
                bind.layoutGoodsEvaluate.visibility = View.GONE

                // Only category "2" adds the nearby-goods section, and only when shop relations
                // exist.
                fragmentGoodsAround(goodsData)
            }

            "5", "6" -> {
                bind.layoutNavBar.setTabData(arrayListOf("商品", "评价", "详情", "须知", "逛逛"))
                fragmentStoreEnable(goodsData)
                fragmentBookRule(goodsData)
            }

            "8" -> {
                bind.layoutNavBar.setTabData(arrayListOf("商品", "评价", "详情", "须知", "逛逛"))
                fragmentBookRule(goodsData)
            }

            "1", "7" -> {
                bind.layoutNavBar.setTabData(arrayListOf("商品", "评价", "详情", "逛逛"))
                fragmentFarmGoodsAttribute()
                bind.layoutAdoptRoot.adoptRoot.setVisibility(
                    if (ancestryCategoryId == "7") View.VISIBLE else View.GONE
                )
            }

            else -> {}
        }
    }

    /**
     * Sticky, so the last unread-count event posted before this screen was created is still
     * delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun unreadMsg(msg: UnreadMsgCountEventbus) {
        ALog.e("goodsDetail:  ${msg.count}")
        bind.layoutNavBar.setUnreadMsg(msg.count, msg.showPoint)
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * Returns early when finishing; commitAllowingStateLoss lets the replacement go through even
     * after state has been saved.
     */
    private fun fragmentTopBaseInfo() {
        if (isFinishing) return
        topFrag =
            GoodsTopBaseInfoFragment.newInstance(goodsId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_top_base_info, topFrag!!)
            .commitAllowingStateLoss()
    }

    private fun fragmentBuyLayout() {
        if (isFinishing) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container_buy_layout,
                GoodsBuyLayoutFragment.newInstance(goodsId, startTime, endTime)
            )
            .commitAllowingStateLoss()
    }

    /**
     * Uses the first shop relation's coordinates, plus the goods storeId, to build the
     * nearby-goods fragment; an empty or null list leaves the section hidden.
     */
    private fun fragmentGoodsAround(goodsData: GoodsData) {
        goodsData.tradeShopGoodsRelationDtos?.let {
            if (it.isNotEmpty()) {
                if (isFinishing) return
                val dto = it[0]
                bind.containerGoodsAround.setVisibility(View.VISIBLE)
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container_goods_around,
                        AroundGoodsFragment.newInstance(
                            dto.latitude,
                            dto.longitude,
                            goodsData.tradeCommonGoodsDetailDto.storeId
                        )
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun fragmentFarmGoodsAttribute() {
        if (isFinishing) return
        bind.containerFarmGoodsAttribute.setVisibility(View.VISIBLE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_farm_goods_attribute, FarmGoodsBaseAttributeFragment())
            .commitAllowingStateLoss()
    }

    /**
     * Called from the store observer, so it runs again and replaces the venue fragment on every
     * non-null store result.
     */
    private fun fragmentStoreInfo() {
        if (isFinishing) return
        bind.containerStoreGoods.setVisibility(View.VISIBLE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_store_goods, GoodsVenueFragment())
            .commitAllowingStateLoss()
    }

    private fun fragmentBookRule(goodsData: GoodsData) {
        // The book-rule section is shown only when the detail entries yield non-empty buy notes.
        if (goodsData.tradeGoodsDetailDtos.buyNotes.isNotEmpty()) {
            if (isFinishing) return
            bind.containerBookRule.setVisibility(View.VISIBLE)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_book_rule, BookRuleFragment())
                .commitAllowingStateLoss()
        }
    }

    private fun fragmentStoreEnable(goodsData: GoodsData) {
        // The store-enable section appears only when the goods has at least one shop relation.
        goodsData.tradeShopGoodsRelationDtos?.let {
            if (it.isNotEmpty()) {
                if (isFinishing) return
                bind.containerStoreEnable.setVisibility(View.VISIBLE)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container_store_enable, StoreEnableFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun fragmentHomestayAttribute() {
        if (isFinishing) return
        bind.containerHomestayGoodsAttribute.setVisibility(View.VISIBLE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_homestay_goods_attribute, HomestayGoodsAttributeFragment())
            .commitAllowingStateLoss()
    }

    /**
     * Smooth-scrolls so the parameter section starts 60 dp below the top; it is not private, so
     * other classes can call it.
     */
    fun positionToParams() {
        bind.scrollView.smoothScrollTo(
            0,
            bind.layoutParameter.top - DisplayUtils.dip2px(this@GoodsDetailActivity, 60F)
        )
    }

    private fun setSmallVideo(isShow: Boolean) {
        // Returns early when the small view is already in the requested state, so repeated scroll
        // events do nothing.
        if (isShow && isAddSmallView || !isShow && !isAddSmallView) return
        // First use: takes the player from the top fragment and wires close, completion and tap
        // handlers once.
        if (videoPlay == null) {
            videoPlay = topFrag?.videoPlayer
            bind.ivSmallVideoClose.clickNoRepeat {
                closeSmallVideoView(true)
                videoPlay?.pause()
            }
            videoPlay?.setCompletionListener(object : IxneLioPlayer.CompletionListener {
                override fun completion() {
                    if (isAddSmallView) {
                        closeSmallVideoView(true)
                    }
                }
            })
            bind.layoutSmallVideo.clickNoRepeat {
                // Sets the flag first so closeSmallVideoView runs its removal, while
                // isOpenPopuView keeps the player from being re-added to the top fragment before
                // the image browser opens.
                isAddSmallView = true
                closeSmallVideoView(false, true)
                topFrag?.openBrowseImage()
            }
        }
        videoPlay?.let {
            // Only a playing video moves to the small view; otherwise any small view is closed.
            if (isShow && it.player.isPlaying) {
                if (!isAddSmallView) {
                    bind.smallVideo.layoutParams.apply {
                        // A portrait video (height greater than width) gets a height of 118 dp
                        // with the width wrapped; otherwise the width is 118 dp with the height
                        // wrapped.
                        height = if (it.player.height > it.player.width) dp(
                            118F,
                            this@GoodsDetailActivity
                        )
                        else ViewGroup.LayoutParams.WRAP_CONTENT

                        width =
                            if (it.player.height <= it.player.width) dp(
                                118F,
                                this@GoodsDetailActivity
                            )
                            else ViewGroup.LayoutParams.WRAP_CONTENT

                        bind.smallVideo.layoutParams = this
                    }

                    // The player is detached from the top fragment before being added here, since
                    // a view can only have one parent.
                    topFrag?.removeVideoView()
                    isAddSmallView = true
                    it.setSmallVideo(true)
                    it.setShowBottomProgress(true)
                    bind.smallVideo.addView(it)
                    bind.layoutSmallVideo.visibility = View.VISIBLE
                }
            } else {
                closeSmallVideoView(true)
            }
        }
    }

    /**
     * Does nothing unless the player is currently in the small container. showPlaceHolder is
     * passed on to the player, and isOpenPopuView true skips returning the player to the top
     * fragment.
     */
    private fun closeSmallVideoView(showPlaceHolder: Boolean, isOpenPopuView: Boolean = false) {
        if (isAddSmallView) {
            isAddSmallView = false
            bind.smallVideo.removeView(videoPlay)
            videoPlay?.setSmallVideo(false)
            videoPlay?.setShowBottomProgress(false, showPlaceHolder)
            if (!isOpenPopuView) {
                topFrag?.addVideoView()
            }
            bind.layoutSmallVideo.visibility = View.GONE
        }
    }

    /**
     * 规格选择弹窗
     * teamId 拼团id
     */
    internal fun openSkuChoose(
        goodsData: GoodsData,
        teamId: String? = null,
        buyType: SpecChooseEnum? = null
    ) {
        // Looks up whatever fragment currently sits in the buy container; if it is missing or of
        // another type, no dialog opens. SpecChooseEnum.BUY is always the first argument.
        if (isFinishing) return
        (supportFragmentManager.findFragmentById(R.id.container_buy_layout) as? GoodsBuyLayoutFragment)?.specDialog(
            SpecChooseEnum.BUY,
            goodsData.tradeCommonGoodsDetailDto.promId,
            teamId,
            buyType,
            goodsData.tradeCommonGoodsDetailDto.groupType
        )
    }

    /**
     * Callback from AroundGoodsFragment that shows or hides the nearby-goods container.
     */
    override fun visibleAroundGoods(bl: Boolean) {
        bind.containerGoodsAround.visibility = if (bl) View.VISIBLE else View.GONE
    }
}
