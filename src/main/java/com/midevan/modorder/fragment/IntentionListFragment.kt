/*
 * Shows a list of intention items in a RecyclerView and loads them through
 * WholesaleViewModel.getIntentionInfoList. Data is fetched on every resume, on pull-to-refresh, on
 * load-more and on status-layout retry, all through getData. The pageStatus observer ends the
 * refresh indicator and drives the status layout.
 */
package com.midevan.modorder.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modorder.R
import com.midevan.modorder.adapter.IntentionAdapter
import com.midevan.modorder.databinding.IntentionListFragmentBinding
import com.midevan.modorder.mvvm.WholesaleViewModel
import com.lorneza.library.statuslayout.StatusLayout
import androidx.fragment.app.viewModels

class IntentionListFragment: BaseFragment() {
    private val wholesaleViewModel by viewModels<WholesaleViewModel>()

    private val intentionAdapter by lazy {
        IntentionAdapter().apply {
            // The clicked item's id is read from the adapter's current data at that position.
            setOnItemClickListener { adapter, _, position ->
                RouteHelper.toIntentionDetailActivity((adapter as IntentionAdapter).data[position].id)
            }
        }
    }

    /**
     * Built lazily from contentView, so it must not be accessed before the layout exists.
     */
    private val bind by lazy { IntentionListFragmentBinding.bind(contentView) }

    override fun getLayoutId(): Int {
        return R.layout.intention_list_fragment
    }

    override fun initData() {

    }

    override fun initView() {
        bind.intentionRv.layoutManager = LinearLayoutManager(requireContext())
        bind.intentionRv.adapter = intentionAdapter

        // The first callback fetches with refresh true; the second passes false.
        bind.refreshLayout.init({ getData() }, { getData(false) })

        bind.statusLayout.init(bind.intentionRv) { getData() }
        // LOADING stays shown until pageStatus emits.
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches again with refresh true.
        getData()
    }

    private fun getData(refresh: Boolean = true) {
        wholesaleViewModel.getIntentionInfoList(refresh) {
            intentionAdapter.loadOrAddData(it, wholesaleViewModel.intentionPageNum, bind.refreshLayout)
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        wholesaleViewModel.pageStatus.observe(this) {
            bind.refreshLayout.finishRefresh()
            bind.statusLayout.showStatus(it)
            // On ERROR the pending load-more is also ended and marked as failed, since only the
            // refresh is finished in every case.
            if (it == StatusLayout.Status.ERROR) {
                bind.refreshLayout.finishLoadMore(false)
            }
        }
    }
}
