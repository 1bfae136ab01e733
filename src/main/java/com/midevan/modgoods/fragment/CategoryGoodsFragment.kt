/*
 * Shows one category's goods in a two-column staggered grid, loaded page by page through
 * CategoryViewModel. initData reads the "cid" argument and starts the first load. Sort clicks in
 * the conditions bar and load-more callbacks both go through loadGoodsList. The fragment observes
 * the view model's goods list and page status to fill the adapter and update the status layout.
 */
package com.midevan.modgoods.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modcommon.widget.AutoInvalidateItemStaggeredGridLayoutManager
import com.midevan.modcommon.widget.ConditionsSearch
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.CategoryGoodsInfoAdapter
import com.midevan.modgoods.databinding.CategoryNewGoodsFragmentBinding
import com.midevan.modgoods.viewmodel.CategoryViewModel
import com.lorneza.library.statuslayout.StatusLayout.Status

class CategoryGoodsFragment : BaseFragment() {
    private val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * Index of the last sort condition clicked, sent with every request; stays 0 until the first
     * click.
     */
    private var sortType: Int = 0
    private val myAdapter by lazy {
        CategoryGoodsInfoAdapter()
    }
    private var cid = ""
    /**
     * Sort direction sent with the request; it only changes for indexes 1 and 2, so other indexes
     * reuse the last value.
     */
    private var sortIsEsc = true
    private val bind: CategoryNewGoodsFragmentBinding by lazy { CategoryNewGoodsFragmentBinding.bind(contentView) }
    override fun getLayoutId(): Int {
        return R.layout.category_new_goods_fragment
    }

    override fun initView() {
        // A retry from the status layout reloads from the first page.
        bind.statusLayout.init(bind.recyclerView) {
            loadGoodsList()
        }
        bind.recyclerView.layoutManager =
            AutoInvalidateItemStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, bind.recyclerView)
        bind.recyclerView.addItemDecoration(StaggeredGridItemDecoration(2, DisplayUtils.dp2px(requireContext(), 12f)))
        myAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as SearchStoresInfo.GoodsInfo).run {
                goodsInfoRoute(requireContext(), id, promType = promType, promId = promId)
            }
        }
        bind.recyclerView.adapter = myAdapter
        bind.recyclerView.itemAnimator = null
        bind.conditionsSearch.setListener(object : ConditionsSearch.ConditionsSearchListener() {
            override fun searchClickListener(index: Int) {
                super.searchClickListener(index)
                sortType = index
                // Index 1 takes its direction from the sell-order toggle and index 2 from the
                // price-order toggle.
                if (sortType == 1) {
                    sortIsEsc = bind.conditionsSearch.getSellOder()
                } else if (sortType == 2) {
                    sortIsEsc = bind.conditionsSearch.getPriceOder()
                }
                // Sell numbers are formatted unless the list is sorted by index 1.
                myAdapter.setFormatSellNum(index != 1)
                // Any change of sort restarts paging from the first page.
                loadGoodsList(true)
            }
        })
        myAdapter.loadMoreModule.setOnLoadMoreListener {
            loadGoodsList(false)
        }
    }

    override fun initData() {
        // Without the argument, cid stays empty and the request is still sent.
        cid = arguments?.getString("cid") ?: ""
        loadGoodsList()
    }

    private fun loadGoodsList(refresh: Boolean = true) {
        // Only a refresh shows the loading state, so a load-more keeps the current list on screen.
        if (refresh) {
            bind.statusLayout.showStatus(Status.LOADING)
        }
        categoryViewModel.loadCategoryGoods(refresh, cid, "1", sortType, sortIsEsc)
    }

    override fun registerObserver() {
        categoryViewModel.categoryGoodsList.observe(this) {
            myAdapter.loadOrAddData(it, categoryViewModel.categoryGoodsPageNum, null, true)
        }
        categoryViewModel.pageStatus.observe(this) {
            // An error also marks the adapter's pending load-more as failed; the status is passed
            // to the layout in every case.
            if (it == Status.ERROR) {
                myAdapter.loadMoreModule.loadMoreFail()
            }
            bind.statusLayout.showStatus(it)
        }
    }
}
