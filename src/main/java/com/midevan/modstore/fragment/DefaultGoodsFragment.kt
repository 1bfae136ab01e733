/*
 * Shows one store's goods in a two-column staggered grid that loads page by page through a list
 * view backed by the view model. newInstance puts the store id and categories into the arguments.
 * initView reads them, builds the list and hooks up the sort bar. initData then starts the first
 * load. A sort click updates the search type and order flags, which the page loader reads on every
 * request, and then calls loadData(true).
 */
package com.midevan.modstore.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.widget.ConditionsSearch
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modstore.R
import com.midevan.modstore.adapter.SearchGoodsInfoAdapter
import com.midevan.modstore.databinding.FragmentStoreDefaultGoodsListBinding
import com.midevan.modstore.mvvm.StoreMainViewModel

/**
 * 店铺-默认商品列表
 */
class DefaultGoodsFragment() : BaseFragment() {

    companion object {
        /**
         * Stores storeId and categories in the arguments Bundle so they are still there if the
         * fragment is recreated; categories become an IntArray, for example listOf(3, 7) becomes
         * [3, 7].
         */
        fun newInstance(
            storeId: String,
            categories: List<Int>
        ): DefaultGoodsFragment {
            val defaultGoodsFragment = DefaultGoodsFragment()
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            bundle.putIntArray("categories", categories.toIntArray())
            defaultGoodsFragment.arguments = bundle
            return defaultGoodsFragment
        }
    }

    /**
     * Set in initView from the arguments, or an empty string when that argument is absent.
     */
    private lateinit var storeId: String

    private val vm: StoreMainViewModel by viewModels()
    private val binding: FragmentStoreDefaultGoodsListBinding by lazy { FragmentStoreDefaultGoodsListBinding.bind(contentView) }
    /**
     * Assigned in initView; initData and the sort listener both use it, so initView must run
     * before either of them.
     */
    private lateinit var loadDataListView: LoadDataListView<GoodsInfoModel>

    private val adapter: SearchGoodsInfoAdapter by lazy {
        SearchGoodsInfoAdapter().apply {
            // Routes to the clicked goods using its id, promType and promId.
            setOnItemClickListener { _, _, position ->
                val goodsInfoModel: GoodsInfoModel = data[position]
                goodsInfoRoute(
                    requireContext(),
                    goodsId = goodsInfoModel.id,
                    paramType = goodsInfoModel.promType,
                    paramId = goodsInfoModel.promId
                )
            }
        }
    }

    /**
     * searchType, priceOder and sellOder are read each time the loader lambda runs, so a change
     * takes effect on the next load.
     */
    private var searchType: Int = 0
    private var priceOder: Boolean = true
    private var sellOder: Boolean = true

    private val categories: IntArray by lazy {
        // Read lazily on first use; this expects the fragment to have been built through
        // newInstance so the IntArray argument is present.
        arguments?.get("categories") as IntArray
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_default_goods_list

    override fun initView() {
        storeId = arguments?.getString("storeId") ?: ""
        // The loader gets pageNum and pageSize from the list view and passes them on with the
        // current sort state and a one-element store list holding storeId.
        LoadDataListView<GoodsInfoModel>(mContext).also { loadDataListView = it }
            .setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                this.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE
            })
            .addItemDecoration(
                StaggeredGridItemDecoration(
                    spanCount = 2,
                    horizonGap = dp(12f)
                )
            )
            .setAdapter(adapter)
            .buildSuspend(vm) { _, pageNum, pageSize ->
                vm.getStoreGoodsList(
                    "",
                    categories,
                    arrayListOf(storeId),
                    searchType,
                    sellOder,
                    priceOder,
                    pageNum,
                    pageSize
                )
            }

        //显示列表
        binding.loadDataRoot.addView(loadDataListView)
        initSortView()

        // Gives the root rounded top-left and top-right corners of 16 and a white fill.
        ShapeCreator.create()
            .setCornerRadiusLT(16f)
            .setCornerRadiusRT(16f)
            .setSolidColor(color(R.color.white))
            .into(binding.root)
    }

    override fun initData() {
        loadDataListView.loadData()
    }

    private fun initSortView() {
        binding.apply {
            conditionsSearch.setListener(object :
                ConditionsSearch.ConditionsSearchListener() {
                override fun searchClickListener(index: Int) {
                    super.searchClickListener(index)
                    adapter.apply {
                        // Index 1 turns off sell-number formatting in the adapter; any other index
                        // turns it on.
                        setFormatSellNum(index != 1)
                    }
                    searchType = index
                    // Copies the bar's current order flags before loadData(true), so the new
                    // request uses them.
                    priceOder = conditionsSearch.getPriceOder()
                    sellOder = conditionsSearch.getSellOder()
                    loadDataListView.loadData(true)
                }
            })
        }
    }


}
