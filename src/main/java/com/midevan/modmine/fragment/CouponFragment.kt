/*
 * Shows a paged list of coupon groups for one coupon type inside a status layout and a
 * pull-to-refresh container. The type comes from the arguments set by newInstance. Every load goes
 * through getCouponData: the first load from initData, then pull to refresh, load more and a tap
 * on the error icon. The view model's pageStatus drives the status layout and ends refreshing. The
 * callback from getCouponList replaces or appends adapter data and decides whether more pages
 * remain.
 */
package com.midevan.modmine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modmine.R
import com.midevan.modmine.adapter.mine_coupon.MineCouponAdapter
import com.midevan.modmine.databinding.FragmentCouponBinding
import com.midevan.modmine.viewmodel.MineCouponViewModel
import com.lorneza.library.statuslayout.StatusLayout

class CouponFragment : BaseFragment() {

    companion object {
        /**
         * Stores the type under "type", the same key initView reads back.
         */
        fun newInstance(type: Int): CouponFragment {
            val fragment = CouponFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by lazy { FragmentCouponBinding.bind(contentView) }
    private val mineCouponViewModel by viewModels<MineCouponViewModel>()
    private val mineCouponAdapter by lazy { MineCouponAdapter() }
    private var type = 1

    override fun getLayoutId(): Int = R.layout.fragment_coupon

    override fun initView() {
        // Falls back to 1 when there are no arguments or no "type" entry.
        type = arguments?.getInt("type", 1) ?: 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mineCouponAdapter
        binding.slStatus.bindDataView(binding.recyclerView)
        binding.slStatus.setText(StatusLayout.Status.EMPTY, R.id.tv_empty_msg, "无优惠券")
        binding.slStatus.setImageRes(StatusLayout.Status.EMPTY, R.id.icon_empty, R.drawable.status_coupon_empty)
        binding.slStatus.showStatus(StatusLayout.Status.LOADING)

        binding.slStatus.errorView.findViewById<View>(R.id.icon_error).clickNoRepeat {
            binding.slStatus.showStatus(StatusLayout.Status.LOADING)
            getCouponData()
        }
        binding.mSmartRefreshLayout.let {
            it.setOnRefreshListener {
                getCouponData()
            }
            it.setOnLoadMoreListener {
                getCouponData(false)
            }
        }
    }

    override fun initData() {
        getCouponData()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each status emission ends any pull-to-refresh, and only ERROR also marks load more as
        // failed.
        mineCouponViewModel.pageStatus.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            binding.slStatus.showStatus(it)
            if (it == StatusLayout.Status.ERROR){
                binding.mSmartRefreshLayout.finishLoadMore(false)
            }
        }
    }

    /**
     * A refresh value of true reloads from the first page, and false asks for the next page.
     */
    private fun getCouponData(refresh: Boolean = true) {
        mineCouponViewModel.getCouponList(type,refresh) {
            // This value is read inside the callback, so it reflects the page just loaded: 1
            // replaces the adapter data, and 2 or more appends.
            val pageSize = mineCouponViewModel.couponPageSize
            val totalSize = it.sumOf { group -> group.couponList.size }
            val currentDataList = mineCouponAdapter.data
            // On later pages, the first new group only shows its store header if the store differs from the last loaded group
            if (currentDataList.isNotEmpty() && pageSize > 1) {
                val lastItem = currentDataList[currentDataList.size - 1]
                if (it.size == 1) {
                    it[0].showHeader = lastItem.storeId != it[0].storeId
                } else {
                    it.forEachIndexed { index, couponGroupInfoModel ->
                        if (index == 0) {
                            it[0].showHeader = couponGroupInfoModel.storeId != lastItem.storeId
                        } else {
                            // On a multi-group page, each group after the first is set to show its
                            // header.
                            couponGroupInfoModel.showHeader = true
                        }
                    }
                }
            }
            if (pageSize <= 1) {
                mineCouponAdapter.setNewInstance(it)
            } else {
                mineCouponAdapter.addData(it)
            }
            // Counts coupons across all groups, not groups. For example, groups of 4, 4 and 2
            // total 10 and keep load more open, while a total of 9 ends paging.
            if (totalSize == 10) {
                binding.mSmartRefreshLayout.finishLoadMore()
            } else {
                binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
