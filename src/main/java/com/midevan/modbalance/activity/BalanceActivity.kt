/*
 * Shows the user's balance summary above a paged list of balance records that can be filtered by
 * tab. The tab listener, pull-to-refresh and load-more all share the page and type fields and call
 * getUserBalanceList with them. Results arrive through the view model's LiveData, observed in
 * initData, and each delivered list is appended to the adapter. So every path that restarts at
 * page 1 clears the adapter first. The observers are registered only if bind has already been set
 * by initView.
 */
package com.midevan.modbalance.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modbalance.R
import com.midevan.modbalance.adapter.BalanceAdapter
import com.midevan.modbalance.databinding.ActivityBalanceBinding
import com.midevan.modbalance.dialog.BalanceQuestionDialog
import com.midevan.modbalance.vm.BalanceViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.CustomTabBean
import com.midevan.modcommon.utils.FontTypeFactory
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.CustomTabLayout
import com.midevan.modcommon.widget.bar.OnTitleBarListener
import com.midevan.modcommon.widget.bar.TitleBar
import com.lxj.xpopup.XPopup

/**
 * Registers this screen with ARouter under this path, so it can be opened by route rather than by
 * class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modBalance/BalanceActivity")
class BalanceActivity : BaseActivity() {

    private val adapter by lazy { BalanceAdapter() }

    /**
     * One-based page index; reset to 1 by tab switches and refresh, and incremented by load-more.
     */
    private var page = 1

    private lateinit var bind: ActivityBalanceBinding

    private val vm by viewModels<BalanceViewModel>()

    /**
     * Filter sent with each list request; null is passed for the first tab.
     */
    private var type: Int? = null

    private lateinit var balanceTab: CustomTabLayout

    override fun getLayoutId(): Int = R.layout.activity_balance

    override fun initView() {
        bind = ActivityBalanceBinding.bind(contentView)
        balanceTab = CustomTabLayout(this@BalanceActivity, bind.tab)
        // Tab index maps to the filter like this: 0 gives null, 1 gives 0, and 2 gives 1. The list
        // is emptied so rows from the previous filter are not mixed with the new first page.
        balanceTab.setTabSelectedListener {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            when (it) {
                0 -> type = null
                1 -> type = 0
                2 -> type = 1
            }
            page = 1
            vm.getUserBalanceList(type, page)
        }
        balanceTab.setTabList(
            arrayListOf(
                CustomTabBean("全部"),
                CustomTabBean("收入"),
                CustomTabBean("支出")
            )
        )

        setRecyclerView()
        setOnViewClick()
    }

    override fun initData() {
        // Without this guard, reading bind before initView had assigned it would throw; in that
        // case no observers are attached and no balance is requested.
        if (this::bind.isInitialized) {
            vm.loadingStatus.observe(this) {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }

            vm.balanceList.observe(this) {
                // Both refresh indicators are stopped even when the list is null, so a failed or
                // empty response does not leave a spinner running.
                finishLoad()

                it?.let {
                    // A full page suggests more rows may exist. For example, 30 rows keeps
                    // load-more on, while 12 rows turns it off.
                    bind.refreshLayout.setEnableLoadMore(
                        it.size >= PAGE_COUNT
                    )
                    adapter.addData(it)
                }
            }

            vm.balanceBean.observe(this) {
                it?.let {
                    bind.tvBalance.text =
                        FontTypeFactory.getPriceText(
                            it.myBalance,
                            color(R.color.white),
                            14f,
                            30f
                        )
                    bind.tvCanWithdrawal.text = FontTypeFactory.getPriceText(
                        it.canWithDrawValue,
                        color(R.color.white),
                        12f,
                        18f
                    )

                    bind.tvTotalWithdrawal.text = FontTypeFactory.getPriceText(
                        it.totalWithDrawValue,
                        color(R.color.white),
                        12f,
                        18f
                    )
                }
            }

            // Requests the summary once; the result reaches the balanceBean observer above.
            vm.getBalance()
        }
    }

    private fun finishLoad() {
        bind.refreshLayout.finishLoadMore()
        bind.refreshLayout.finishRefresh()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        titleBar?.let {
            it.title = "账户余额"
            it.rightIcon = R.drawable.icon_help

            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View) {
                    finish()
                }

                override fun onTitleClick(v: View) {
                }

                // The help icon set as rightIcon opens the question dialog as an XPopup.
                override fun onRightClick(v: View) {
                    XPopup.Builder(this@BalanceActivity)
                        .autoFocusEditText(false)
                        .asCustom(BalanceQuestionDialog(this@BalanceActivity))
                        .show()
                }

            })
        }
    }

    private fun setOnViewClick() {
        bind.llWithdrawalRecord.clickNoRepeat {
            startActivity(WithdrawalRecordActivity::class.java)
        }

        bind.llWithdrawal.clickNoRepeat {
            startActivity(WithdrawalActivity::class.java)
        }
    }

    private fun setRecyclerView() {
        bind.recyclerView.run {
            layoutManager = LinearLayoutManager(this@BalanceActivity)
            setAdapter(this@BalanceActivity.adapter)
        }

        bind.refreshLayout.run {
            setOnRefreshListener {
                page = 1
                // Old rows are removed before reloading page 1 because the observer appends.
                // As with the tab switch, the adapter is notified after clearing.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                vm.getUserBalanceList(type, page)
            }
            setOnLoadMoreListener {
                // Advances before requesting, so the next page's rows are appended after the
                // current ones.
                page++
                vm.getUserBalanceList(type, page)
            }
        }
    }

    companion object {
        /**
         * Page size used as the threshold for enabling load-more.
         */
        const val PAGE_COUNT = 30
    }
}
