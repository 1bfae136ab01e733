/*
 * Shows one store's goods ranking as a paged list inside a card with rounded top corners.
 * newInstance packs store id, ranking name, description and rule into the arguments. initView
 * reads them back, builds a LoadDataListView that asks the view model for each page of that
 * store's ranking under that rule, and fills in the title and description. initData then starts
 * the first load. Tapping a row opens the goods detail route with the item's promotion type and
 * id.
 */
package com.midevan.modstore.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modstore.R
import com.midevan.modstore.adapter.StoreGoodsRankingAdapter
import com.midevan.modstore.databinding.FragmentGoodsRankingBinding
import com.midevan.modstore.mvvm.StoreMainViewModel

class StoreGoodsRankingFragment : BaseFragment() {
    private val vm: StoreMainViewModel by viewModels()

    private val binding: FragmentGoodsRankingBinding by lazy { FragmentGoodsRankingBinding.bind(contentView) }

    private lateinit var loadDataListView: LoadDataListView<GoodsListBean>

    private var rule = 0

    private val adapter: StoreGoodsRankingAdapter by lazy {
        StoreGoodsRankingAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as GoodsListBean
                goodsInfoRoute(context, item.id, promType = item.promType, promId = item.promId)
            }
        }
    }

    private lateinit var storeId: String

    private lateinit var rankName: String
    private lateinit var rankContent: String

    override fun getLayoutId(): Int = R.layout.fragment_goods_ranking

    override fun initView() {
        // Missing keys fall back to empty strings, so every lateinit string is assigned before the
        // page loader or the title views read it.
        storeId = arguments?.getString("storeId") ?: ""
        rankName = arguments?.getString("rankName") ?: ""
        rankContent = arguments?.getString("content") ?: ""
        // Bundle.getInt gives 0 for an absent key, and newInstance already stores a null rule as
        // 0, so rule is 0 in both cases.
        rule = arguments?.getInt("rule") ?: 0

        loadDataListView = LoadDataListView<GoodsListBean>(mContext)
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .setParent(binding.loadDataRoot)
            .buildSuspend(vm, { page, pageSize ->
                vm.getStoreGoodsRankingList(storeId, rule, page, pageSize)
            })

        ShapeCreator.create()
            .setCornerRadiusLT(16f)
            .setCornerRadiusRT(16f)
            .setSolidColor(R.color.white.color())
            .into(binding.root)
        binding.tvRankingTitle.text = rankName
        binding.tvRankingDesc.text = rankContent
    }

    override fun initData() {
        // This depends on initView having run first, because calling loadData before
        // loadDataListView is assigned would throw on the uninitialised lateinit.
        loadDataListView.loadData()
    }

    companion object {
        fun newInstance(
            storeId: String,
            rankName: String?,
            content: String?,
            rule: Int?
        ) = StoreGoodsRankingFragment().apply {
            arguments = bundleOf(
                "storeId" to storeId,
                "rankName" to rankName,
                "content" to content,
                "rule" to (rule ?: 0)
            )
        }
    }

}
