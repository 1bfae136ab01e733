/*
 * Shows the goods that match one promotion, taken from the route arguments "promId" and "rule", in
 * a two-column staggered grid. The grid is filled from SearchResultViewModel's goodsList, and
 * every query is rebuilt from four fields on the activity: keyword, sort id, category ids and
 * price range. Filter chips open XPopup dialogs. Price ranges and sub-categories are requested up
 * front in initData; if a chip is tapped before its data arrives, a flag makes the matching
 * observer open the dialog once the data lands. The cart badge follows BadgeManager's "cart"
 * channel, which is prompted again on each resume while a user is logged in.
 */
package com.midevan.modsearch.activity

import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.anim.CartAnimUtils
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.search.SecondLevelCategoryBean
import com.midevan.modcommon.manager.BadgeManager
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modcommon.widget.AutoInvalidateItemStaggeredGridLayoutManager
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modsearch.R
import com.midevan.modsearch.adapter.SearchGoodsInfoOnSaleAdapter
import com.midevan.modsearch.databinding.SearchResultOnSaleActivityBinding
import com.midevan.modsearch.dialog.PriceFilterDialog
import com.midevan.modsearch.dialog.SingleFilterDialog
import com.midevan.modsearch.dialog.SubLevelCategoryFilterDialog
import com.midevan.modsearch.mvvm.SearchResultViewModel
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

/**
 * 促销活动搜索结果页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modSearch/SearchOnSaleResultsActivity")
class SearchOnSaleResultsActivity : BaseActivity() {

    /**
     * Binds to contentView lazily, so its first read has to come after contentView holds the
     * layout returned by getLayoutId.
     */
    private val binding: SearchResultOnSaleActivityBinding by lazy {
        SearchResultOnSaleActivityBinding.bind(contentView)
    }

    /**
     * Read from the route argument "rule" and only concatenated onto the coupon banner text in
     * initView.
     */
    private val promRule: String? by argumentsNullable("rule")

    /**
     * Passed unchanged, null included, to every view model request: goods search, price ranges and
     * sub-categories.
     */
    private val promId: String? by argumentsNullable("promId")

    private val vm: SearchResultViewModel by viewModels()
    /**
     * Stays null until startSearch copies the edit text into it; from then on it is sent with
     * every page request.
     */
    private var goodsNameKeyWord: String? = null
    /**
     * Sort id chosen in the sort dialog; the "综合排序" option carries a null id, so null means
     * default ordering.
     */
    private var sortType: String? = null
    /**
     * Raw string returned by PriceFilterDialog; it is sent as priceRange and handed back to the
     * dialog as the current selection.
     */
    private var selectedPriceRange: String? = null
    /**
     * Null whenever the category dialog returns "-1" as its first id, so no category filter is
     * sent.
     */
    private var filterCategoryId: List<String>? = null
    private var startAnimView: ImageView? = null
    /**
     * Set when a chip is tapped while its cached data is null or empty; the observers check these
     * flags to open the dialog once the data arrives.
     */
    private var isClickCategoryDialog = false
    private var isClickPriceRangeDialog = false
    /**
     * Caches filled only by the view model observers; filterClick uses them to decide between
     * showing a dialog now and requesting data first.
     */
    private var promPriceRange: List<String>? = null
    private var searchSecondLevelCategoryData: List<SecondLevelCategoryBean>? = null

    private val goodsInfoAdapter: SearchGoodsInfoOnSaleAdapter by lazy {
        SearchGoodsInfoOnSaleAdapter().apply {
            // Tapping a card opens the goods detail page and carries the item's promotion type and
            // id.
            setOnItemClickListener { adapter, _, position ->
                val data = (adapter as SearchGoodsInfoOnSaleAdapter).data[position]
                goodsInfoRoute(this@SearchOnSaleResultsActivity, data.id, promType = data.promType, promId = data.promId)
            }
            setOnItemChildClickListener { adapter, view, position ->
                val data = (adapter as SearchGoodsInfoOnSaleAdapter).data[position]
                // Only the add-to-cart button is handled; other child views are ignored.
                if (view.id == R.id.iv_add_cart) {
                    // With a storeId, the spec dialog opens in ADD_CART mode and its callback
                    // animates from the tapped button to the cart icon; without one, the detail
                    // page opens instead.
                    data.storeId?.let {
                        GoodsSpecChooseDialog.show(
                            context,
                            SpecChooseEnum.ADD_CART,
                            data.id,
                            it,
                            context as LifecycleOwner,
                            vm,
                            ancestryCategoryId = data.ancestryCategoryId,
                            promId = data.promId,
                            promType = data.promType
                        ) {
                            // Looks the button up inside the clicked view so the animation starts
                            // from that card's own icon.
                            CartAnimUtils.startCartAnim(view.findViewById(R.id.iv_add_cart), binding.ivCart)
                        }
                    } ?: goodsInfoRoute(context, data.id, promType = data.promType, promId = data.promId)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.search_result_on_sale_activity
    }

    override fun initView() {
        binding.tvCouponInfo.text = "跨店满减" + promRule
        binding.ivBack.clickNoRepeat {
            finish()
        }
        ShapeCreator
            .create()
            .setCornerRadius(12f)
            .setSolidColor(Color.WHITE)
            .setStrokeColor(color(R.color.colorAccentAlpha80, this))
            .setStrokeWidth(0.5f)
            .into(binding.linearSearch)
        binding.edSearch.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // The IME search action starts a search and consumes the event; any other action
            // returns false so default handling still runs.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // Moves the cursor to the end of any text already in the field.
            setSelection(text.toString().length)
        }
        binding.ivSearch.clickNoRepeat {
            startSearch()
        }
        // Pull-to-refresh reloads from the first page (needCleanData true); load-more appends the
        // next page (false).
        binding.refreshLayout.init({
            loadGoodsList(true)
        }, {
            loadGoodsList(false)
        })
        // The status layout's retry action reloads from the first page.
        binding.statusLayout.init(binding.goodsRv) {
            loadGoodsList(true)
        }
        // Two vertical columns; the item decoration below uses the same span count and a 12dp gap.
        binding.goodsRv.layoutManager =
            AutoInvalidateItemStaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL,
                binding.goodsRv
            )
        binding.goodsRv.addItemDecoration(
            StaggeredGridItemDecoration(
                2,
                DisplayUtils.dp2px(this, 12f)
            )
        )
        binding.goodsRv.adapter = goodsInfoAdapter
        binding.llCart.clickNoRepeat {
            RouteHelper.toCartActivity()
        }
        // Each chip sends its contentDescription as the tag, so it must be "all", "price" or
        // "category"; filterClick ignores any other value.
        binding.tvFilter1.clickNoRepeat {
            filterClick(it.contentDescription.toString())
        }
        binding.tvFilter2.clickNoRepeat {
            filterClick(it.contentDescription.toString())
        }
        binding.tvFilter3.clickNoRepeat {
            filterClick(it.contentDescription.toString())
        }
    }

    private fun setTvBoldAndColor(view: TextView, isSelected: Boolean = false) {
        // Selected chips get fake-bold accent-coloured text; unselected ones get grey #999999
        // text, and the view is redrawn.
        view.paint.isFakeBoldText = isSelected
        view.isSelected = isSelected
        view.setTextColor(if (isSelected) color(R.color.colorAccent, this) else Color.parseColor("#999999"))
        view.invalidate()
    }

    /**
     * 筛选点击事件
     */
    private fun filterClick(tag: String) {
        when (tag) {
            "all" -> {
                // The first constructor value is the sort id sent to the server; the default
                // entry's id is null.
                val list = arrayListOf(
                    SecondLevelCategoryBean.ChildrenFrontCategory(null, "综合排序", "1", 0),
                    SecondLevelCategoryBean.ChildrenFrontCategory("soldDESC", "销量优选", "1", 0),
                    SecondLevelCategoryBean.ChildrenFrontCategory("priceASC", "价格升序", "1", 0),
                    SecondLevelCategoryBean.ChildrenFrontCategory("priceDESC", "价格降序", "1", 0)
                )
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .atView(binding.llFilter)
                    .popupPosition(PopupPosition.Bottom)
                    .isViewMode(true)
                    .asCustom(SingleFilterDialog(this, list, sortType) { title, id ->
                        binding.tvFilter1.text = title
                        // The chip is highlighted for any choice except the default; every choice
                        // reloads from page one.
                        setTvBoldAndColor(binding.tvFilter1, title != "综合排序")
                        sortType = id
                        loadGoodsList(true)
                    })
                    .show()
            }
            "price" -> {
                // When nothing is cached, the flag is set and data is requested; the
                // promPriceRange observer then opens the dialog. Otherwise the dialog opens at
                // once.
                if (promPriceRange.isNullOrEmpty()) {
                    isClickPriceRangeDialog = true
                    vm.getPromGoodsPriceRange(promId)
                } else {
                    showPriceRangeDialog()
                }
            }
            "category" -> {
                // Same deferred-open pattern as price, driven by the secondLevelCategory observer.
                if (searchSecondLevelCategoryData.isNullOrEmpty()) {
                    isClickCategoryDialog = true
                    vm.getSecondLevelCategory(promId)
                } else {
                    showSecondLevelCategoryDialog()
                }
            }
        }
    }

    /**
     * 显示价格筛选
     */
    private fun showPriceRangeDialog() {
        XPopup.Builder(this)
            .hasShadowBg(true)
            .atView(binding.llFilter)
            .popupPosition(PopupPosition.Bottom)
            .isViewMode(true)
            .asCustom(
                PriceFilterDialog(
                    this,
                    promPriceRange ?: arrayListOf(),
                    selectedPriceRange
                ) { priceRange ->
                    setTvBoldAndColor(binding.tvFilter3, !priceRange.isNullOrEmpty())
                    // The chip label comes from the picked range. For example, "50元-200元" splits
                    // into "50元" and "200元", which are stripped to 50 and 200. If the floor equals
                    // MINE_PRICE, the label reads "200元以下"; if the limit equals MAX_PRICE, it
                    // reads "50元以上"; otherwise the raw string is shown. A null or empty range, or
                    // a string that does not split into exactly two parts, shows "价格".
                    binding.tvFilter3.text =
                        if (priceRange.isNullOrEmpty()) "价格" else priceRange.split("-").let {
                            if (it.size != 2) return@let "价格"
                            val floor = it[0].trim().replace("元", "")
                            val limit = it[1].trim().replace("元", "")
                            if (floor == PriceFilterDialog.MINE_PRICE) {
                                "$limit" + "元以下"
                            } else if (limit == PriceFilterDialog.MAX_PRICE) {
                                "${floor}元以上"
                            } else priceRange
                        }
                    selectedPriceRange = priceRange
                    loadGoodsList(true)
                }
            ).show()
        // Cleared so that later price-range emissions do not reopen the dialog.
        isClickPriceRangeDialog = false
    }

    private fun showSecondLevelCategoryDialog() {
        // With empty data nothing opens and isClickCategoryDialog stays set, so the next non-empty
        // emission opens the dialog.
        if (!searchSecondLevelCategoryData.isNullOrEmpty()) {
            XPopup.Builder(this)
                .hasShadowBg(true)
                .atView(binding.llFilter)
                .popupPosition(PopupPosition.Bottom)
                .isViewMode(true)
                .asCustom(
                    SubLevelCategoryFilterDialog(
                        this,
                        searchSecondLevelCategoryData!!.toMutableList(),
                        filterCategoryId ?: arrayListOf("-1", "-1")
                    ) { idSet, titleSet ->
                        binding.tvFilter2.text = if (titleSet.isNullOrEmpty()) "分类" else titleSet.last()
                        filterCategoryId = if (idSet.getOrNull(0) == "-1") null else idSet
                        // The highlight is derived from the label: anything other than "分类" counts
                        // as selected.
                        setTvBoldAndColor(binding.tvFilter2, binding.tvFilter2.text != "分类")
                        loadGoodsList(true)
                    }
                ).show()
            isClickCategoryDialog = false
        }
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initData() {
        // Loads the first page and preloads both filter data sets, so most chip taps can open
        // their dialog immediately.
        loadGoodsList()
        vm.getSecondLevelCategory(promId)
        vm.getPromGoodsPriceRange(promId)
    }

    /**
     * Each call sends the current state of all filters, so a single filter change reloads with
     * every other selection kept.
     */
    private fun loadGoodsList(needCleanData: Boolean = true) {
        vm.searchGoodsOnSale(
            needCleanData,
            goodsNameKeyWord,
            sortType,
            promId = promId,
            backendCategorys = filterCategoryId,
            priceRange = selectedPriceRange
        )
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.apply {
            promPriceRange.observe(this@SearchOnSaleResultsActivity) {
                this@SearchOnSaleResultsActivity.promPriceRange = (it)
                if (isClickPriceRangeDialog) {
                    showPriceRangeDialog()
                }
            }
            secondLevelCategory.observe(this@SearchOnSaleResultsActivity) {
                searchSecondLevelCategoryData = (it)
                if (isClickCategoryDialog) {
                    showSecondLevelCategoryDialog()
                }
            }
            goodsList.observe(this@SearchOnSaleResultsActivity) {
                // Passes the view model's searchPageNum and the refresh layout along with the list
                // to loadOrAddData.
                goodsInfoAdapter.loadOrAddData(it, searchPageNum, binding.refreshLayout)
            }
            pageStatus.observe(this@SearchOnSaleResultsActivity) {
                // Every status ends the refresh animation; ERROR also ends load-more as failed.
                binding.refreshLayout.finishRefresh()
                binding.statusLayout.showStatus(it)
                if (it == StatusLayout.Status.ERROR) {
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        }
        BadgeManager.observe(this, "cart", object : BadgeManager.OnBadgeChangeListener {
            override fun onBadgeChange(num: Int) {
                // A positive count is shown on the badge; zero or a negative count hides it.
                if (num > 0) {
                    binding.tvNum.text = num.toString()
                    binding.tvNum.visibility = View.VISIBLE
                } else {
                    binding.tvNum.visibility = View.GONE
                }
            }
        })
    }

    //刷新列表
    private fun searchSetting() {
        // autoRefresh runs the refresh callback registered in initView, so a search goes through
        // loadGoodsList(true), the same path as pull-to-refresh.
        binding.refreshLayout.autoRefresh()
    }

    private fun startSearch() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.edSearch.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        // An empty field is stored as an empty string, not null, and that is what later page
        // requests send.
        goodsNameKeyWord = binding.edSearch.text.toString()
        searchSetting()
    }

    override fun onResume() {
        super.onResume()
        // Asks BadgeManager to send the "cart" message, so the observer registered in
        // registerObserver can update the badge on each resume while logged in.
        if (UserInfoManager.isLogin()) {
            BadgeManager.sendMsg("cart")
        }
    }

}
