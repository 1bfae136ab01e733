/*
 * Loads a store's goods category ids through StoreMainViewModel and shows them as tabbed goods
 * lists in a ViewPager2. initView sets the status layout to loading, and its retry action calls
 * initData. initData switches the layout to empty, data or error from the callback result. On
 * non-empty data, initVp groups the ids into four fixed tabs, keeps the ones that matched, and
 * wires the pager and indicator to them. storeId reaches the fragment only through the arguments
 * set in newInstance.
 */
package com.midevan.modstore.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.store.StoreGoodsCategoryBean
import com.midevan.modcommon.utils.ext.bindViewPager
import com.midevan.modcommon.utils.ext.init
import com.midevan.modstore.R
import com.midevan.modstore.databinding.FragmentDefaultGoodsParentBinding
import com.midevan.modstore.mvvm.StoreMainViewModel
import com.lorneza.library.statuslayout.StatusLayout

class DefaultGoodsParentFragment : BaseFragment() {

    private val vm: StoreMainViewModel by viewModels()
    /**
     * Read lazily from the arguments bundle, so it is first read when initData runs, after the
     * arguments are set.
     */
    private val storeId by lazy { arguments?.get("storeId") as String }
    private val bind by lazy { FragmentDefaultGoodsParentBinding.bind(contentView) }

    override fun getLayoutId(): Int = R.layout.fragment_default_goods_parent

    companion object {

        fun newInstance(storeId: String) = DefaultGoodsParentFragment().apply {
            arguments = Bundle().apply {
                putString("storeId", storeId)
            }
        }
    }

    override fun initView() {
        // The retry action reruns initData, so initVp can run again and replace the pager adapter.
        bind.statusLayout.init(bind.contentRoot) { initData() }
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
    }

    override fun initData() {
        vm.getStoreGoodsCategory(storeId) { isSuccess: Boolean, data: List<Int> ->
            if (isSuccess) {
                if (data.isEmpty()) {
                    bind.statusLayout.showStatus(StatusLayout.Status.EMPTY)
                } else {
                    bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                    initVp(data)
                }
            } else {
                bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
            }
        }
    }

    /**
     * Example: data [1, 5, 9] marks tabs 0, 2 and 3 as shown, and tab 3's categories become [3, 4,
     * 7, 9], giving three pages and a visible indicator.
     */
    private fun initVp(data: List<Int>) {
        val tabList = mutableListOf(
            StoreGoodsCategoryBean("农副产品", mutableListOf(1), false),
            StoreGoodsCategoryBean("酒店民宿", mutableListOf(2), false),
            StoreGoodsCategoryBean("餐饮休闲", mutableListOf(5, 6), false),
            StoreGoodsCategoryBean("其他", mutableListOf(3, 4, 7), false)
        )
        data.forEach {
            when (it) {
                1 -> {
                    tabList[0].show = true
                }

                2 -> {
                    tabList[1].show = true
                }

                5, 6 -> {
                    tabList[2].show = true
                }

                else -> {
                    //未列出的分类归入“其他”
                    if (!tabList[3].categories.contains(it)) {
                        tabList[3].categories.add(it)
                    }
                    tabList[3].show = true
                }
            }
        }
        // Filtering keeps the fixed tab order, whatever order the ids arrive in.
        val tabs = tabList.filter { it.show }

        //只有一个分类时隐藏tab
        bind.indicator.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        bind.goodsListVp.adapter =
            object : FragmentStateAdapter(this@DefaultGoodsParentFragment) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    // This tab is matched by its name string, so changing that name in the list
                    // above changes which fragment it opens; this branch passes only storeId, not
                    // the tab's categories.
                    return if (tabs[position].name == "酒店民宿") {
                        StoreHomeStayGoodsFragment.newInstance(storeId)
                    } else {
                        DefaultGoodsFragment.newInstance(
                            storeId,
                            tabs[position].categories
                        )
                    }
                }

            }
        // Titles come from the same filtered list, so each indicator title lines up with its pager
        // position.
        bind.indicator.bindViewPager(
            null,
            viewPager2 = bind.goodsListVp,
            titleList = tabs.map { it.name },
            false)
    }
}
