/*
 * Shows one category's goods in a two-column staggered grid and pages through them with
 * HomeStayViewModel. initData reads the category id and asks for the first page. Reaching the end
 * of the list asks for the next page through the adapter's load-more listener. Each page arrives
 * through the observed categoryGoodsList and goes to loadOrAddData together with the view model's
 * page number. Tapping an item logs an analysis event and opens the goods detail route.
 */
package com.midevan.modgoods.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modcommon.widget.AutoInvalidateItemStaggeredGridLayoutManager
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.HomeStayAdapter
import com.midevan.modgoods.databinding.StayHomeFragmentBinding
import com.midevan.modgoods.viewmodel.HomeStayViewModel

class HomeStayFragment : BaseFragment() {

    private val homeStayViewModel by viewModels<HomeStayViewModel>()
    private val myAdapter by lazy {
        HomeStayAdapter()
    }

    /**
     * The category id sent with every page request; initData sets it from the "cid" argument, or
     * "2" when there are no arguments or no such key.
     */
    private var cid = ""

    override fun getLayoutId() = R.layout.stay_home_fragment
    private val bind by lazy { StayHomeFragmentBinding.bind(contentView) }

    override fun initView() {
        bind.recyclerView.apply {
            layoutManager =
                AutoInvalidateItemStaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL,
                    this
                )
            addItemDecoration(
                StaggeredGridItemDecoration(
                    spanCount = 2,
                    horizonGap = DisplayUtils.dp2px(requireContext(), 12f),
                )
            )
        }
        myAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as SearchStoresInfo.GoodsInfo
            AnalysisUtil.setLevel3Analysis("8002")
            goodsInfoRoute(
                requireContext(),
                id = item.id,
                promType = item.promType,
                promId = item.promId,
            )
        }
        bind.recyclerView.adapter = myAdapter
        bind.recyclerView.itemAnimator = null
        myAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false appends the next page instead of restarting from the first one.
            loadGoodsList(false)
        }
    }

    override fun initData() {
        // Must run before loadGoodsList, which reads cid.
        cid = arguments?.getString("cid") ?: "2"
        loadGoodsList()
    }

    private fun loadGoodsList(isRefresh: Boolean = true) {
        homeStayViewModel.loadCategoryGoods(
            refresh = isRefresh,
            categoryId = cid
        ) {
            // A false result only marks load-more as failed, so a failed first load is reported
            // the same way.
            if (!it) {
                myAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun registerObserver() {
        homeStayViewModel.categoryGoodsList.observe(this) {
            myAdapter.loadOrAddData(
                it,
                homeStayViewModel.homestayPageNum,
                null,
                true
            )
        }
    }

}
