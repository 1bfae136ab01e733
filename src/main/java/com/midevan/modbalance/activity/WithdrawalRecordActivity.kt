/*
 * Shows a paged, pull-to-refresh list of withdrawal records fetched through BalanceViewModel.
 * initView binds the shared loading layout and wires refresh and load-more listeners that set the
 * page number and request that page. initData starts a refresh and observes the record LiveData,
 * appending each result to the adapter. The page counter is the state the two listeners share.
 */
package com.midevan.modbalance.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modbalance.R
import com.midevan.modbalance.adapter.WithdrawalRecordAdapter
import com.midevan.modbalance.vm.BalanceViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.databinding.FragmentLoadingRecyclerviewBinding
import com.midevan.modcommon.widget.bar.TitleBar

class WithdrawalRecordActivity : BaseActivity() {

    companion object {
        /**
         * Expected page size: for example, 30 rows keep load-more enabled, while 12 rows disable
         * it.
         */
        const val PAGE_COUNT = 30
    }

    private lateinit var bind: FragmentLoadingRecyclerviewBinding

    private val adapter = WithdrawalRecordAdapter()

    private val vm: BalanceViewModel by viewModels()

    /**
     * One-based page of the latest request; refresh resets it to 1 and load-more increments it.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_loading_recyclerview

    override fun initView() {
        bind = FragmentLoadingRecyclerviewBinding.bind(contentView)
        if (::bind.isInitialized) {
            bind.recyclerView.layoutManager = LinearLayoutManager(this)
            val emptyView = LayoutInflater.from(this).inflate(R.layout.status_layout_empty, null, false)
            emptyView.findViewById<TextView>(R.id.subMsg).visibility = View.GONE
            emptyView.findViewById<TextView>(R.id.tv_empty_msg).text = "暂无信息"
            adapter.setEmptyView(emptyView)
            bind.recyclerView.setAdapter(adapter, R.layout.status_layout_empty, "暂无提现记录")
            bind.mSmartRefreshLayout.setOnRefreshListener {
                page = 1
                // Clearing before refetching page 1 stops its rows from being appended a second
                // time.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                vm.getBalanceTiXianRecord(page)
            }
            bind.mSmartRefreshLayout.setOnLoadMoreListener {
                page++
                vm.getBalanceTiXianRecord(page)
            }
        }
    }

    override fun initData() {
        if (::bind.isInitialized) {
            // autoRefresh fires the refresh listener, so the first page comes through the same
            // path as a manual pull.
            bind.mSmartRefreshLayout.autoRefresh()
            vm.balanceTiXianRecord.observe(this) {
                // The same observer serves both refresh and load-more, so both indicators are
                // stopped on every emission.
                finishLoad()
                it?.apply {
                    adapter.addData(it)
                    // A full page means more records may follow
                    bind.mSmartRefreshLayout.setEnableLoadMore(it.size >= PAGE_COUNT)
                }
            }
        }
    }

    private fun finishLoad() {
        bind.mSmartRefreshLayout.finishRefresh()
        bind.mSmartRefreshLayout.finishLoadMore()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("提现记录")
    }
}
