/*
 * Shows a shopping screen with a swipeable grid of category shortcuts at the top, a sort bar, and
 * a two-column staggered list of goods below. initView wires the adapters, status layout and
 * listeners, then initData asks CategoryViewModel for the categories and the first request of
 * goods. LiveData observers set up in registerObserver and initKingKong push the results back into
 * the adapters, the indicator and the status layout. Every goods request passes the current
 * sortType and sortIsEsc, so a sort change takes effect on the next load.
 */
package com.midevan.modgoods.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modcommon.widget.AutoInvalidateItemStaggeredGridLayoutManager
import com.midevan.modcommon.widget.ConditionsSearch
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.CategoryGoodsInfoAdapter
import com.midevan.modgoods.adapter.CategoryPageAdapter
import com.midevan.modgoods.databinding.ActivityGoodsCategoryBinding
import com.midevan.modgoods.viewmodel.CategoryViewModel
import com.lorneza.library.statuslayout.StatusLayout

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modGoods/GoodsCategoryActivity")
class GoodsCategoryActivity : BaseActivity() {
    private val categoryViewModel: CategoryViewModel by viewModels()

    /**
     * Set to true only when a sort option is picked and never reset, so from then on every
     * non-empty result on page 1 scrolls the list back to position 0.
     */
    private var smoothToTop: Boolean = false
    private var sortType = 0//0:综合 1:销量 2:价格
    private var sortIsEsc = true//排序 TRUE:ESC FALSE:DESC

    private val categoryGoodsAdapter: CategoryGoodsInfoAdapter by lazy { CategoryGoodsInfoAdapter() }
    private val bind: ActivityGoodsCategoryBinding by lazy { ActivityGoodsCategoryBinding.bind(contentView) }

    override fun getLayoutId(): Int = R.layout.activity_goods_category

    /**
     * Ignores the requested color and always hands transparent to the base class.
     */
    override fun setTitleBarColor(colorId: Int) {
        super.setTitleBarColor(R.color.transparent)
    }

    override fun initView() {
        titleBar.setTitle("生活购物")

        AnalysisUtil.setLevel2Analysis("7001")
        // Load-more requests with isRefresh false, keeping whatever sort settings are current.
        categoryGoodsAdapter.loadMoreModule.setOnLoadMoreListener { loadGoodsList(isRefresh = false) }
        categoryGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val info = (adapter as CategoryGoodsInfoAdapter).data[position]
            AnalysisUtil.setLevel3Analysis("3002")
            info.apply {
                this@GoodsCategoryActivity.goodsInfoRoute(id, promType = promType, promId = promId)
            }
        }
        bind.categoryRv.layoutManager =
            AutoInvalidateItemStaggeredGridLayoutManager(2,
                GridLayoutManager.VERTICAL,
                bind.categoryRv)
        // Spacing is given for 2 columns and 12dp, converted to pixels for the screen's density.
        bind.categoryRv.addItemDecoration(StaggeredGridItemDecoration(2,
            DisplayUtils.dp2px(this@GoodsCategoryActivity, 12f)))

        bind.categoryRv.adapter = categoryGoodsAdapter
        // The status layout starts in LOADING; tapping icon_error while in ERROR shows LOADING
        // again and repeats a refreshing request.
        bind.statusLayout.run {
            bindDataView(bind.categoryRv)
            showStatus(StatusLayout.Status.LOADING)
            bindClick(StatusLayout.Status.ERROR, R.id.icon_error) {
                showStatus(StatusLayout.Status.LOADING)
                loadGoodsList()
            }
        }
        initKingKong()
        initSortView()
    }

    override fun initData() {
        categoryViewModel.getGoodsCategory()
        loadGoodsList()
    }

    /**
     * Defaults to a refresh; only the load-more listener passes false.
     */
    private fun loadGoodsList(isRefresh: Boolean = true) {
        categoryViewModel.loadCategoryGoods(isRefresh, "", "1", sortType, sortIsEsc)
    }

    override fun registerObserver() {
        super.registerObserver()
        categoryViewModel.categoryGoodsList.observe(this) {
            // The page number is read from the view model when each list arrives, so it must
            // already match the page that list belongs to.
            categoryGoodsAdapter.loadOrAddData(it, categoryViewModel.categoryGoodsPageNum, enableLoadMore = true)
            if (smoothToTop && categoryViewModel.categoryGoodsPageNum == 1 && it.isNotEmpty()) {
                bind.categoryRv.smoothScrollToPosition(0)
            }
        }
        categoryViewModel.pageStatus.observe(this) {
            bind.statusLayout.showStatus(it)
            // An ERROR status also marks load-more as failed, so a failing next-page request does
            // not leave the adapter waiting for more.
            if (it == StatusLayout.Status.ERROR) {
                categoryGoodsAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun initKingKong() {
        val categoryAdapter= CategoryPageAdapter {
            AnalysisUtil.setLevel3Analysis("3001")
            val intent = Intent(this@GoodsCategoryActivity, GoodsCategoryDetailActivity::class.java)
            intent.putExtra("categoryId", it.id)
            intent.putExtra("title", it.name)
            startActivity(intent)
        }
        bind.kingkong.kingKongVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The indicator gets the page count, current page and swipe offset so it follows
                // the finger between pages.
                bind.kingkong.indicator.smooth(
                    categoryAdapter.data.size, position, positionOffset
                )
            }
        })
        bind.kingkong.kingKongVp.adapter = categoryAdapter

        // The indicator is hidden for zero or one page; with more, it is reset to the first page,
        // e.g. 3 pages gives smooth(3, 0, 0f).
        categoryViewModel.categoryData.observe(this) {
            bind.kingkong.indicator.isVisible = it.size > 1
            if (it.size > 1) {
                bind.kingkong.indicator.smooth(it.size, 0, 0f)
            }
            categoryAdapter.setNewInstance(it as MutableList<List<GoodsCategory>>)

        }
    }

    private fun initSortView() {
        bind.sort.conditionsSearch.setListener(object : ConditionsSearch.ConditionsSearchListener() {
            override fun searchClickListener(index: Int) {
                super.searchClickListener(index)
                smoothToTop = true
                sortType = index
                // Index 0 keeps the previous sortIsEsc; 1 and 2 take the direction the sort widget
                // holds for sales or price.
                when (sortType) {
                    1 -> sortIsEsc = bind.sort.conditionsSearch.sellOder
                    2 -> sortIsEsc = bind.sort.conditionsSearch.priceOder
                }
                // Sell-number formatting is turned off only while sorting by index 1.
                categoryGoodsAdapter.setFormatSellNum(index != 1)

                loadGoodsList()
            }
        })
    }
}
