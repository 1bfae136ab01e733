/*
 * Shows a product's booking rules. It reads the goods data that the activity-scoped GoodsViewModel
 * holds, shows the brand row when a default brand exists, and fills a vertical list with the buy
 * notes. If that data is missing, initData closes the host activity.
 */
package com.midevan.modgoods.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.entry.goods.getBuyNotes
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.FragmentBookRuleBinding
import com.midevan.modgoods.viewmodel.GoodsViewModel

class BookRuleFragment: BaseFragment(){
	private val vm: GoodsViewModel by activityViewModels()
	/**
	 * The lazy delegate reads vm.goodsData once, on first use, so later changes in the view model
	 * do not reach this fragment.
	 */
	private val goodsData: GoodsData? by lazy { vm.goodsData }
	private val bind: FragmentBookRuleBinding by lazy { FragmentBookRuleBinding.bind(contentView) }
	private val adapter: BookRuleAdapter by lazy { BookRuleAdapter() }
	override fun getLayoutId(): Int = R.layout.fragment_book_rule

	override fun initView() {
		// Without a default brand, the brand row keeps the visibility set in its layout.
		goodsData?.goodsDetailBrandInfo?.goodsDefaultBrand?.let {brandInfo ->
			bind.layoutBrand.visibility = View.VISIBLE
			bind.tvBrand.text = brandInfo.brandName
			bind.ivBrand.loadDefault(brandInfo.brandLogo)
		}
		bind.recyclerView.init(LinearLayoutManager(this.context), adapter)
		adapter.setNewInstance(goodsData?.tradeGoodsDetailDtos.getBuyNotes().toMutableList())
	}

	override fun initData() {
		if(goodsData == null) activity?.finish()
	}
}
