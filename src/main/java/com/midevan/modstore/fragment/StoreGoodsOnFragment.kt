/*
 * Shows the on-sale goods of one store in a two-column staggered grid that loads page by page. The
 * store id travels from newInstance through the fragment arguments to initView, which builds the
 * paging list around a suspend loader on StoreMainViewModel. Each fetched page is passed through
 * StoreNewGoodsBean.getMergeData before it reaches the adapter. initView must run before initData,
 * because initData uses the list view that initView assigns.
 */
package com.midevan.modstore.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.goods.StoreNewGoodsBean
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modstore.R
import com.midevan.modstore.adapter.StoreGoodsOnAdapter
import com.midevan.modstore.databinding.StoreGoodsOnFragmentBinding
import com.midevan.modstore.mvvm.StoreMainViewModel

class StoreGoodsOnFragment : BaseFragment() {
    private val binding by lazy { StoreGoodsOnFragmentBinding.bind(contentView) }
    private val vm: StoreMainViewModel by viewModels()
    private lateinit var loadDataListView: LoadDataListView<MultiItemEntity>
    /**
     * Falls back to an empty string when the argument is missing, and that value is still sent
     * with every page request.
     */
    private lateinit var storeId: String

    private val onAdapter: StoreGoodsOnAdapter by lazy {
        StoreGoodsOnAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    // The adapter holds several item types, and only GoodsInfoModel items open the
                    // goods detail route; taps on any other item do nothing.
                    if (it is GoodsInfoModel) {
                        goodsInfoRoute(
                            context = requireContext(),
                            productIndex = it.id,
                            promId = it.promId,
                            promType = it.promType
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(storeId: String) = StoreGoodsOnFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one initView reads, or storeId ends up empty.
                putString("storeId", storeId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.store_goods_on_fragment

    override fun initView() {
        storeId = arguments?.getString("storeId") ?: ""
        // On page 1, which includes a reload, null is passed so items already in the adapter are
        // not used in the merge.
        LoadDataListView<MultiItemEntity>(requireContext()).also { loadDataListView = it }
            .setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
            .addItemDecoration(StaggeredGridItemDecoration())
            .setTargetItemType(1, 2)
            .setAdapter(onAdapter)
            .setParent(binding.loadDataRoot).buildSuspend(vm) { page, pageSize ->
                val list = vm.getStoreGoodsOnList(storeId, page, pageSize)
                // Pages after the first are merged against the last item already shown
                StoreNewGoodsBean.getMergeData(list, if (page != 1) onAdapter.data.lastOrNull() else null)
            }

        // Only the top-left and top-right corners are rounded, so the bottom of the white
        // background stays square.
        ShapeCreator.create()
            .setCornerRadiusLT(16f)
            .setCornerRadiusRT(16f)
            .setSolidColor(color(R.color.white))
            .into(binding.loadDataRoot)
    }

    override fun initData() {
        // This would throw if loadDataListView had not yet been assigned in initView, since it is
        // lateinit.
        loadDataListView.loadData()
    }
}
