/*
 * Shows the member card's balance, a paged list of spending records and a rules popup, all fed by
 * one view model. initData and pull-to-refresh both reset to page 1 and request the balance and
 * the first page, while load-more raises currentPage and requests the next page. Observers
 * registered in registerObserver push each result into the views, and each list result also
 * decides whether load-more stays on.
 */
package com.midevan.modmine.activity

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.widget.StatusRV
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.adapter.VipCardAdapter
import com.midevan.modmine.databinding.ActivityVipCardBinding
import com.midevan.modmine.viewmodel.MineVipCardViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 会员卡：余额、消费记录（分页）与使用规则
 */
class VipCardActivity : BaseActivity() {

    private val binding by lazy { ActivityVipCardBinding.bind(contentView) }

    /**
     * Scoped to this activity's ViewModelStore and default factory; VipCardActivityExtrasProducer
     * supplies the creation extras.
     */
    private val vm: MineVipCardViewModel by ViewModelLazy(
        MineVipCardViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        VipCardActivityExtrasProducer(null, this)
    )

    private val adapter by lazy { VipCardAdapter() }

    /**
     * Last page requested. It is 1-based and shared by refresh and load-more.
     */
    private var currentPage = 1

    override fun getLayoutId() = R.layout.activity_vip_card

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("会员卡")
    }

    override fun initView() {
        adapter.setOnItemChildClickListener { _, _, position ->
            RouteHelper.toOrderDetailActivity(adapter.data[position].orderId)
        }
        binding.statusRv.setWithRefreshComponent(binding.refreshLayout)
            .setonRefreshListener(object : StatusRV.RefreshListener {
                override fun refreshFun(it: RefreshLayout) = loadFirstPage()
            })
            .setonLoadMoreListener(object : StatusRV.LoadMoreListener {
                // The increment happens before the call, so the first load-more after a refresh
                // asks for page 2.
                override fun loadMoreFun(it: RefreshLayout) = vm.getVipCardExpenseList(++currentPage)
            })
            .setAdapter(adapter)
            .init(LinearLayoutManager(this))
        binding.tvQuestionMark.clickNoRepeat { vm.getVipCardRule() }
        binding.tvGo.clickNoRepeat {
            // storeId is null until a balance has arrived, and that null is passed on to the
            // route.
            RouteHelper.toStoreMainActivity(vm.vipCardBalance.value?.storeId)
        }
    }

    override fun initData() {
        binding.statusRv.loading()
        loadFirstPage()
    }

    private fun loadFirstPage() {
        currentPage = 1
        vm.getVipCardBalance()
        vm.getVipCardExpenseList(currentPage)
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.loadingStatus.observe(this) { changeLoading(it) }
        vm.vipCardBalance.observe(this) {
            // A null balance object or a null balance field shows "0.00".
            binding.tvPrice.text = it?.balance ?: "0.00"
        }
        vm.vipCardExpenseList.observe(this) {
            binding.statusRv.loadCompleteWithData(it ?: emptyList())
            // Load-more stays on only when a result has at least 20 rows; e.g. 20 rows enable it,
            // while 13 rows or null turn it off.
            binding.refreshLayout.setEnableLoadMore(it != null && it.size >= 20)
        }
        vm.vipCardRuleMsg.observe(this) {
            // Null or empty rule text opens no popup.
            if (!it.isNullOrEmpty()) {
                XPopup.Builder(this).asConfirm("使用规则", it, null).show()
            }
        }
    }
}
