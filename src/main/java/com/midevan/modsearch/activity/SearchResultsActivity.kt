/*
 * Shows search results for a keyword as either a goods grid or a store list, with a
 * promotion-label filter row and an optional associate banner above them. A search starts in
 * startSearch, which runs from initData, the IME search key or the search button. It records the
 * keyword, switches the visible list and calls autoRefresh on the refresh layout, whose refresh
 * listener then runs doSearch to send the query with the current type, sort flags and selected
 * promotion to SearchResultViewModel. Results come back through LiveData observers that load or
 * append pages into the adapters and set the status layout. The associate banner comes from
 * SearchViewModel and is rebuilt each time its result changes.
 */
package com.midevan.modsearch.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.LayoutSearchAssociateViewBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule.SPM_MODULE_SEARCH
import com.midevan.modcommon.entry.common.SpmModule.SPM_MODULE_SEARCH_GOODS_LIST
import com.midevan.modcommon.entry.common.SpmModule.SPM_MODULE_SEARCH_RECOMMEND
import com.midevan.modcommon.entry.common.SpmModule.SPM_MODULE_STORE_LIST
import com.midevan.modcommon.entry.common.SpmPage.SPM_PAGE_SEARCH
import com.midevan.modcommon.entry.common.SpmPosition.SPM_POS_SEARCH
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.entry.common.typeH5
import com.midevan.modcommon.entry.search.PromLabelBean
import com.midevan.modcommon.entry.search.SearchAssociateBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.drawable
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.loadWithTransform
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.ConditionsSearch
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modsearch.R
import com.midevan.modsearch.adapter.GoodsInfoAdapter
import com.midevan.modsearch.adapter.SearchGoodsInfoAdapter
import com.midevan.modsearch.adapter.SearchStoreAdapter
import com.midevan.modsearch.databinding.SearchResultActivityBinding
import com.midevan.modsearch.fragment.CommandCouponDialog
import com.midevan.modsearch.mvvm.SearchResultViewModel
import com.midevan.modsearch.mvvm.SearchViewModel
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs
import kotlin.properties.Delegates

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modSearch/SearchResultsActivity")
class SearchResultsActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.search_result_activity

    override fun isShowTitleBar(): Boolean = false

    /**
     * Built from contentView on first access rather than inflated here; every later binding use
     * shares this one instance.
     */
    private val binding by lazy {
        SearchResultActivityBinding.bind(contentView)
    }

    private val searchResultViewModel by viewModels<SearchResultViewModel>()

    private val searchViewModel by viewModels<SearchViewModel>()


    /**
     * Null when no "from" argument is given; the checks below treat null like any value other than
     * SearchActivity.FROM_NBYX.
     */
    private val from: Int? by argumentsNullable("from")

    private val goodsInfoAdapter by lazy {
        SearchGoodsInfoAdapter().apply {
            // Opens the goods detail page for the tapped item and posts a tracking event whose
            // position code is 105513001 plus the list position, so position 0 gives "105513001"
            // and position 3 gives "105513004".
            setOnItemClickListener { adapter, _, position ->
                val model = (adapter as SearchGoodsInfoAdapter).data[position]
                goodsInfoRoute(model.id, promId = model.promId,promType = model.promType)
                EventBusUtils.post(
                    BuryingPointModel(
                        SPM_PAGE_SEARCH.code,
                        SPM_MODULE_SEARCH_GOODS_LIST.code,
                        "${105513001 + position}",
                        typeGoods(this@SearchResultsActivity,model.id),
                        traceUUIDStrategy =
                        if (from != null && from == SearchActivity.FROM_NBYX) {
                            TraceUUIDStrategy.CACHE_OR_NONE
                        } else {
                            TraceUUIDStrategy.NONE
                        }
                    )
                )
            }
        }
    }

    private val searchStoreAdapter by lazy {
        SearchStoreAdapter().apply {
            // Only the enterStoreTv child reacts: it opens the store page and posts a store
            // tracking event coded 105509001 plus the position, e.g. "105509003" for position 2.
            setOnItemChildClickListener { adapter, view, position ->
                val info = (adapter as SearchStoreAdapter).data[position]
                when (view.id) {
                    R.id.enterStoreTv -> {
                        RouteHelper.toStoreMainActivity(info.storeInfo.storeId)
                        EventBusUtils.post(
                            BuryingPointModel(
                                SPM_PAGE_SEARCH.code,
                                SPM_MODULE_STORE_LIST.code,
                                "${105509001 + position}",
                                BuryingPointModel.TypeAndValue(
                                    ParamContentType.TYPE_STORE.type,
                                    info.storeInfo.storeId
                                ).parseToContent(),
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * promId of the promotion label currently selected, or null for none; it is passed as promId
     * in doSearch and toggled by the label clicks.
     */
    private var currentSelectedPromId: String? = null

    private var searchName = ""

    /**
     * Index from ConditionsSearch; 3 shows the store list and any other value the goods grid (see
     * searchSetting).
     */
    private var searchType: Int = 0

    /**
     * Sort directions copied from ConditionsSearch on each condition click and passed to the
     * search as sellIsEsc and priceIsEsc.
     */
    private var sellOder = true

    private var priceOder = true

    private var siteId = ""

    companion object {

        const val PERMISSION_LOCATION = 432

        /**
         * @param searchKey 商品或店铺搜索关键字
         */
        fun go(
            context: Context,
            searchKey: String = "",
            topBg: String? = null,
            rankId: String? = null
        ) {
            // initView reads these extras back under the same keys; a null topBg or rankId reads
            // back as null.
            val intent = Intent(context, SearchResultsActivity::class.java)
            intent.putExtra("searchName", searchKey)
            intent.putExtra("topBg", topBg)
            intent.putExtra("rankId", rankId)
            context.startActivity(intent)
        }
    }

    /**
     * Each change drives the condition bar: it is enabled while the value is false and disabled
     * while it is true. The pageStatus observer sets it back to false once a search reports its
     * status.
     */
    private var isSearching by Delegates.observable(false) { _, _, newValue ->
        ALog.d("conditions_search", "isEnabled:${!newValue}")
        binding.conditionsSearch.setEnable(!newValue)
    }

    override fun initView() {
        searchName = intent.getStringExtra("searchName") ?: ""
        siteId = intent.getStringExtra("site_id") ?: ""
        // The rankId from the launch goes with associate requests until the search button clears
        // it.
        rankId = intent.getStringExtra("rankId")
        topActivityAtmosphere = intent.getStringExtra("topBg")
        // from == FROM_NBYX hides the store tab, limits goods to Constants.nbyxStoreIds, skips the
        // associate banner and uses the cached trace id in tracking.
        if (from != null && from == SearchActivity.FROM_NBYX) {
            binding.conditionsSearch.hideStore()
        }
        // The search box gets a stroke of width 1 only when there is no top background image; with
        // one, the stroke width is 0.
        ShapeCreator.create()
            .setCornerRadius(8f)
            .setSolidColor(Color.WHITE)
            .setStrokeWidth(if (topActivityAtmosphere.isNullOrEmpty()) 1f else 0f)
            .setStrokeColor(R.color.colorAccentAlpha80.color(this))
            .into(binding.linearSearch)

        binding.edSearch.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            setText(searchName)
            // Only IME_ACTION_SEARCH is consumed (returns true) and starts a search; any other
            // action returns false and is left to default handling.
            setOnEditorActionListener { v, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch()
                    return@setOnEditorActionListener true
                }
                false
            }
            setSelection(text.toString().length)  //光标总是移动到最后
        }
        // Load-more calls doSearch(false), so the keyword is not added to history and false is the
        // first argument to searchGoodsOrStore; pull-to-refresh and autoRefresh use the default
        // true.
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            doSearch(false)
        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            doSearch()
        }

        binding.slStatus.apply {
            bindDataView(binding.searchContentFrame)
        }

        binding.slStatus.apply {
            bindDataView(binding.searchContentFrame)
            setText(StatusLayout.Status.EMPTY, R.id.tv_empty_msg, "暂无信息")
            setImageRes(StatusLayout.Status.EMPTY, R.id.icon_empty, R.drawable.status_search_empty)
        }
        binding.goodsRv.run {
            // The decoration is built for two columns with 8dp spacing.
            addItemDecoration(StaggeredGridItemDecoration(2, 8f.dp(this@SearchResultsActivity)))
            adapter = goodsInfoAdapter
        }
        binding.storeRv.run {
            layoutManager = LinearLayoutManager(this@SearchResultsActivity)
            adapter = searchStoreAdapter
        }

        binding.conditionsSearch.setListener(object : ConditionsSearch.ConditionsSearchListener() {
            override fun searchClickListener(index: Int) {
                // A condition click copies the index and both sort flags, shows or hides the label
                // row for the new type, then refreshes through searchSetting.
                searchType = index
                priceOder = binding.conditionsSearch.priceOder
                sellOder = binding.conditionsSearch.sellOder
                // Index 1 turns sales-number formatting off in the goods adapter; every other
                // index turns it on.
                goodsInfoAdapter.setFormatSellNum(index != 1)
                hidePromLabel()
                searchSetting()
            }

            // Clicks count only while the refresh layout is idle (RefreshState.None), so a
            // condition cannot change during a refresh or load-more.
            override fun searchEnable(): Boolean =
                RefreshState.None == binding.mSmartRefreshLayout.state
        })
        binding.titleBack.clickNoRepeat {
            finish()
        }

        binding.btnSearch.clickNoRepeat {
            // Clearing rankId first sends this associate request without a rank, while the initial
            // search from initData still carries the launch rankId.
            rankId = null
            startSearch()
        }
        setLogoView()

        // Both the collapsed height and the top image height are status bar height plus 64dp, so
        // the image matches the collapsed bar.
        binding.collapsingLayout.minimumHeight =
            DisplayUtils.getStatusBarHeight(this) + 64f.dp()
        binding.ivTopBg.setHeight(
            DisplayUtils.getStatusBarHeight(this) + 64f.dp(this)
        )
        topActivityAtmosphere?.let {
            binding.ivTopBg.setBackgroundUrl(it)
        }

        // verticalOffset is 0 when expanded and minus totalScrollRange when fully collapsed; with
        // a range of 300 the image shows only at -300, so it appears just as the bar finishes
        // collapsing.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.ivTopBg.isVisible =
                abs(verticalOffset) >= appBarLayout.totalScrollRange
        }
    }

    private fun hidePromLabel() {
        // The container tag holds the label count set in addPromLabelView; a missing or non-Int
        // tag counts as 0, which keeps the row hidden.
        val isEmpty = ((binding.llPromContainer.tag as? Int) ?: 0) <= 0
        if (isEmpty) {
            binding.llPromContainer.isVisible = false
        } else {
            // With labels present, the row shows for goods searches and hides for the store type
            // 3.
            binding.llPromContainer.isVisible = searchType != 3
        }
    }

    private var topActivityAtmosphere: String? = null

    private fun addPromLabelView(data: List<PromLabelBean.PromsLabel>) {
        // The count is kept in the tag so hidePromLabel can later tell whether there are labels to
        // show.
        binding.llPromContainer.tag = data.size
        binding.llPromContainer.isVisible = data.isNotEmpty()
        data.forEachIndexed { index: Int, promsLabel: PromLabelBean.PromsLabel ->
            val promLabelView = TextView(this).apply {
                tag = promsLabel.promId
                text = promsLabel.label
                setTextColor(R.color.textPrimaryColor.color(this@SearchResultsActivity))
                textSize = 16f
                setPadding(
                    0,
                    7f.dp(this@SearchResultsActivity),
                    0,
                    7f.dp(this@SearchResultsActivity)
                )
                // Width 0 with weight 1 gives every label an equal share of the row.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
                ).let {
                    // With exactly two labels, the 6dp right margin on the first and the 6dp left
                    // margin on the second leave a 12dp gap; with three or more, only the second
                    // label gets a left margin.
                    if (index == 0 && data.size == 2) {
                        it.setMargins(0, 0, 6f.dp(this@SearchResultsActivity), 0)
                    } else if (index == 1) {
                        it.setMargins(6f.dp(this@SearchResultsActivity), 0, 0, 0)
                    }
                    it
                }

                clickNoRepeat {
                    val promId = it.tag as String
                    // Tapping the label that is already selected clears the selection and
                    // refreshes without a promotion filter.
                    if (currentSelectedPromId == promId) {
                        (it as TextView).isSelected = false
                        it.setTextColor((if (it.isSelected) R.color.white else R.color.textPrimaryColor).color(this@SearchResultsActivity))
                        currentSelectedPromId = null
                        binding.mSmartRefreshLayout.autoRefresh()
                        return@clickNoRepeat
                    }

                    // Any other label becomes the only selected one: each child is marked selected
                    // only if its tag matches and gets white text when selected, and a refresh is
                    // requested so doSearch sends the new promId.
                    currentSelectedPromId = promId
                    val childCount = binding.llPromContainer.childCount

                    for (i in 0 until childCount) {
                        val view = binding.llPromContainer.getChildAt(i)
                        (view as TextView).let {
                            val viewPromId = it.tag as String
                            it.isSelected = promId == viewPromId
                            it.setTextColor((if (it.isSelected) R.color.white else R.color.textPrimaryColor).color(this@SearchResultsActivity))
                            binding.mSmartRefreshLayout.autoRefresh()
                        }
                    }
                }

                gravity = Gravity.CENTER_HORIZONTAL
                background = R.drawable.selector_prom_label.drawable(this@SearchResultsActivity)
            }

            binding.llPromContainer.addView(promLabelView)
        }
    }

    private fun setLogoView() {
        // The logo background and the gradient both become status bar height plus 246dp tall.
        binding.ivLogoBg.apply {
            layoutParams = layoutParams.also {
                it.height = DisplayUtils.getStatusBarHeight(this@SearchResultsActivity) + 246f.dp()
            }
        }

        binding.frameGradient.apply {
            layoutParams = layoutParams.also {
                it.height = DisplayUtils.getStatusBarHeight(this@SearchResultsActivity) + 246f.dp()
            }
        }
    }

    override fun initData() {
        // The first search runs at once from the intent keyword; labels are requested separately
        // and appear when promLabelList emits.
        startSearch()
        searchResultViewModel.getPromLabel()
    }

    override fun registerObserver() {
        super.registerObserver()

        searchResultViewModel.promLabelList.observe(this) { data ->
            addPromLabelView(data)
        }
        // searchPageNum is read when the list arrives, and loadOrAddData uses it with the refresh
        // layout to decide between loading and adding; the store list does the same.
        searchResultViewModel.goodsList.observe(this) { list ->
            goodsInfoAdapter.loadOrAddData(
                list,
                pageNum = searchResultViewModel.searchPageNum,
                refreshLayout = binding.mSmartRefreshLayout
            )
        }
        searchResultViewModel.storeList.observe(this) { list ->
            searchStoreAdapter.loadOrAddData(
                list,
                pageNum = searchResultViewModel.searchPageNum,
                refreshLayout = binding.mSmartRefreshLayout
            )
        }
        // Every status ends the pull refresh, and only ERROR also ends load-more as failed; the
        // condition bar is then re-enabled through isSearching.
        searchResultViewModel.pageStatus.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            binding.slStatus.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                binding.mSmartRefreshLayout.finishLoadMore(false)
            }
            isSearching = false
        }

        searchViewModel.searchAssociateResult.observe(this) {
            setCoordinatorLayout(it)
        }
    }

    private fun setCoordinatorLayout(data: SearchAssociateBean? = null) {
        // The banner area stays hidden for a null result, an empty relateType, or relateType "2"
        // with no store goods.
        if (data == null) {
            binding.flConfig.isVisible = false
            return
        }
        if (data.relateType.isNotEmpty()) {
            if (data.relateType == "2") {//关联店铺
                if (data.storeGoodsList.isNullOrEmpty()) {
                    binding.flConfig.isVisible = false
                    return
                }
            }
            binding.flConfig.visibility = View.VISIBLE
            // The blurred, center-cropped relateImage is the banner background for every type that
            // is shown.
            binding.ivLogoBg.loadWithTransform(data.relateImage, CenterCrop(), BlurTransformation())
            // The previous view in flContainer is removed first, so only the latest associate
            // result is shown.
            binding.flContainer.removeAllViews()
            binding.flContainer.addView(getConfigView(data))
        } else {
            binding.flConfig.isVisible = false
        }
    }

    private fun getConfigView(item: SearchAssociateBean): View {
        // Types "1", "3" and "4" return a rounded image banner; any other type, including "2",
        // falls through to the inflated store layout below.
        when (item.relateType) {
            "1", "3", "4" -> {
                return ImageFilterView(this).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    round = 12f.dp().toFloat()
                    loadOriginal(item.relateImage)
                    clickNoRepeat {
                        // The ad click is recorded first for all three types. Then "1" routes by
                        // adInfo, "4" opens h5Url and "3" opens siteInfo.tempUrl, and that value,
                        // or an empty string when it is missing, becomes h5Page for the tracking
                        // event.
                        searchViewModel.addAdClickBuryingPoint(item.matchResultIds)
                        var h5Page = ""
                        when (item.relateType) {
                            "1" -> {
                                item.adInfo?.let {
                                    operateRoute(it)
                                    h5Page = it.jumpValue ?: ""
                                }
                            }
                            "4" -> {
                                h5Page = item.h5Url ?: ""
                                AgentWebActivity.openUrl(this@SearchResultsActivity, h5Page)
                            }
                            else -> {
                                item.siteInfo?.let {
                                    h5Page = it.tempUrl
                                    AgentWebActivity.openUrl(this@SearchResultsActivity, h5Page)
                                }
                            }
                        }
                        EventBusUtils.post(
                            BuryingPointModel(
                                SPM_PAGE_SEARCH.code,
                                SPM_MODULE_SEARCH_RECOMMEND.code,
                                null,
                                typeH5(this@SearchResultsActivity, h5Page, item.relateType)
                            )
                        )
                    }
                }
            }
        }


        return LayoutSearchAssociateViewBinding.inflate(LayoutInflater.from(this)).apply {
            ivStore.load(item.relateImage)
            tvName.text = item.relateName
            // Only relateType "2" gets its own button text and a click that opens the store; for
            // other types the click only records the ad click.
            tvGo.text = if (item.relateType == "2") "进店" else "进馆"
            tvGo.clickNoRepeat {
                searchViewModel.addAdClickBuryingPoint(item.matchResultIds)
                if (item.relateType == "2") {
                    RouteHelper.toStoreMainActivity(item.relateId)
                    EventBusUtils.post(
                        BuryingPointModel(
                            SPM_PAGE_SEARCH.code,
                            SPM_MODULE_SEARCH_RECOMMEND.code,
                            null,
                            BuryingPointModel.TypeAndValue(
                                ParamContentType.TYPE_STORE.type,
                                item.relateId,
                                null,
                                null,
                                item.relateType
                            ).parseToContent(),
                        )
                    )
                }
            }
            rvGoods.run {
                // A three-column grid of the associate goods; each tap records the ad click, opens
                // goods detail and posts a goods tracking event tagged with relateType.
                init(GridLayoutManager(this@SearchResultsActivity, 3), GoodsInfoAdapter().apply {
                    setOnItemClickListener { adapter, view, position ->
                        searchViewModel.addAdClickBuryingPoint(item.matchResultIds)
                        (adapter as GoodsInfoAdapter).data[position].let {
                            adapter.context.goodsInfoRoute(it.id, promId = it.promId,promType = it.promType)
                            EventBusUtils.post(
                                BuryingPointModel(
                                    SPM_PAGE_SEARCH.code,
                                    SPM_MODULE_SEARCH_RECOMMEND.code,
                                    null,
                                    BuryingPointModel.TypeAndValue(
                                        ParamContentType.TYPE_GOODS.type,
                                        null,
                                        it.id,
                                        null,
                                        item.relateType
                                    ).parseToContent(),
                                )
                            )
                        }
                    }
                })
                layoutManager = GridLayoutManager(this@SearchResultsActivity, 3)
                (adapter as GoodsInfoAdapter).setNewInstance(item.storeGoodsList?.toMutableList())
            }
        }.root
    }

    private fun startSearch() {
        // trim { it <= ' ' } strips spaces and control characters at both ends, so input of only
        // spaces counts as empty and the search is refused.
        if (TextUtils.isEmpty(binding.edSearch.text.toString().trim { it <= ' ' })) {
            ToastUtils.showShort("请输入搜索内容")
            val imm: InputMethodManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is forced open so a keyword can be typed at once.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            return
        }
        // The keyword is recorded before searchSetting triggers the refresh that runs doSearch.
        searchResultViewModel.addSearchKeyWord(binding.edSearch.text.toString().trim { it <= ' ' })
        searchSetting()
        // The associate banner is only requested for normal searches, not when from == FROM_NBYX.
        if (from == null || from != SearchActivity.FROM_NBYX) {
            searchViewModel.getSearchAssociate(binding.edSearch.text.toString().trim { it <= ' ' }, rankId)
        }
    }

    private var rankId: String? = null

    private var haveSetResult: Boolean = false

    private fun doSearch(showHistory: Boolean = true) {
        // searchName always follows the current box text, so refresh and load-more search what is
        // typed now, not the launch keyword.
        searchName = binding.edSearch.text.toString().trim { it <= ' ' }
        if (showHistory) {
            searchViewModel.addSearchHistory(searchName)
        }
        checkRedCommend()
        // RESULT_OK is set at most once per activity instance, on the first search.
        if (!haveSetResult) {
            setResult(RESULT_OK)
            haveSetResult = true
        }
        // storeIds limits the query only in the FROM_NBYX mode; otherwise it is null.
        searchResultViewModel.searchGoodsOrStore(
            showHistory,
            searchKey = searchName,
            searchType = searchType,
            sellIsEsc = sellOder,
            priceIsEsc = priceOder,
            promId = currentSelectedPromId,
            storeIds = if (from != null && from == SearchActivity.FROM_NBYX) Constants.nbyxStoreIds else null
        )

        // Both events send the keyword; they differ in the second code and in the trace-id
        // strategy used when from == FROM_NBYX.
        if (from == null || from != SearchActivity.FROM_NBYX) {
            EventBusUtils.post(
                BuryingPointModel(
                    SPM_PAGE_SEARCH.code,
                    SPM_MODULE_SEARCH.code,
                    SPM_POS_SEARCH.code,
                    BuryingPointModel.TypeAndValue("103017", "103001", searchName).parseToContent(),
                )
            )
        } else {
            EventBusUtils.post(
                BuryingPointModel(
                    SPM_PAGE_SEARCH.code,
                    SPM_MODULE_SEARCH.code,
                    SPM_POS_SEARCH.code,
                    BuryingPointModel.TypeAndValue("103017", "103049", searchName).parseToContent(),
                    traceUUIDStrategy = TraceUUIDStrategy.CACHE_OR_NONE
                )
            )
        }

    }

    /**
     * 搜索关键字 与 红包任务上的关键字是否相同，
     * 如果相同 显示引导弹框
     */
    private fun checkRedCommend() {
        // This runs on refresh and load-more alike, since both go through doSearch.
        searchViewModel.searchCouponCommand(searchName) {
            if (it) {
                CommandCouponDialog().show(supportFragmentManager,"CommandCouponDialog")
            }
        }
    }

    private fun searchSetting() {
        // Exactly one list is visible: the store list for type 3 and the goods grid otherwise.
        // autoRefresh then fires the refresh listener, which calls doSearch.
        binding.goodsRv.isVisible = searchType != 3
        binding.storeRv.isVisible = searchType == 3
        binding.mSmartRefreshLayout.autoRefresh()
    }
}
