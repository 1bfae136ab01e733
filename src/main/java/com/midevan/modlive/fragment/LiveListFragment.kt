/*
 * Shows a two-column grid of live entries whose content depends on an integer type that
 * newInstance stores in the fragment arguments. initView reads that type, adds a banner header for
 * types 2 and 3, and sets up a paged list view that asks LiveViewModel for each page; initData
 * then starts the load. On refresh, types 2 and 3 also request their banner ads again, and the
 * results reach the header through the bannerAdList observer. Tapping a grid item opens the live
 * detail screen by item id, and tapping a banner passes its model to operateRoute.
 */
package com.midevan.modlive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.adapter.AgraMELiveListAdapter
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.databinding.FragmentLiveInfoBinding
import com.midevan.modcommon.databinding.LayoutLiveListTopBannerBinding
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.live.LiveInfoModel
import com.midevan.modcommon.repository.AdRepository
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.itemdecoration.GridItemDecoration
import com.midevan.modlive.R
import com.midevan.modlive.mvvm.LiveViewModel

class LiveListFragment : BaseFragment() {
    private val liveViewModel by viewModels<LiveViewModel>()

    private val loadDataListView by lazy {
        LoadDataListView<LiveInfoModel>(mContext)
    }

    /**
     * Holds the list kind; 2 and 3 add a banner header, and any other value shows only the grid.
     */
    private var type = 1

    private val liveListAdapter by lazy {
        AgraMELiveListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = (adapter as AgraMELiveListAdapter).data[position]
                RouteHelper.toLiveDetailListActivity(item.id)
            }
        }
    }

    private val bind by lazy { FragmentLiveInfoBinding.bind(contentView) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_info
    }

    override fun initView() {
        // getInt returns 0 when arguments exist without the key, so the fallback 1 applies only
        // when arguments are null; newInstance always sets the key.
        type = arguments?.getInt("type") ?: 1
        if (type == 2 || type == 3) {
            // Each call builds a new banner view and registers another observer on bannerAdList.
            liveListAdapter.addHeaderView(initBannerView())
        }
        loadDataListView.setLayoutManager(GridLayoutManager(context, 2))
            .addItemDecoration(GridItemDecoration(2, 12f.dp()))
            .setAdapter(liveListAdapter)
            .setWhenRefreshListener {
                // Type 1 or any other value reloads no banner on refresh; types 2 and 3 use
                // different ad slots.
                when (type) {
                    2 -> {
                        liveViewModel.getOperateAdList(AdRepository.ADConfig.LIVE_SELECTED_BANNER)
                    }

                    3 -> {
                        liveViewModel.getOperateAdList(AdRepository.ADConfig.LIVE_LIST_BANNER)
                    }
                }
            }
            .buildSuspend(liveViewModel) { page: Int, pageSize: Int ->
                liveViewModel.getLiveList(type, page, pageSize)
            }
        bind.dataRoot.addView(loadDataListView)
    }

    override fun initData() {
        // Starts loading through the page callback that buildSuspend set up in initView.
        loadDataListView.loadData()
    }

    private fun initBannerView(): View {
        val binding = LayoutLiveListTopBannerBinding.inflate(LayoutInflater.from(context))
        liveViewModel.bannerAdList
            .observe(this) { list ->
                binding.xbanner.let {
                    // An empty ad list hides the banner instead of leaving a blank header.
                    it.isVisible = list.isNotEmpty()
                    it.setBannerData(list)
                    // Every emission sets the data, image loader and click listener again and
                    // calls startAutoPlay again.
                    it.loadImage { banner, model, view, position ->
                        (view as ImageView).loadRadius((model as HomeOperateBannerModel).xBannerUrl, 12f)
                    }
                    it.setOnItemClickListener { banner, model, view, position ->
                        operateRoute(it.context, model as HomeOperateBannerModel)
                    }
                    it.startAutoPlay()
                }
            }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time the fragment is shown.
        AnalysisUtil.setLevel4Analysis("1001")
    }

    companion object {
        /**
         * For example, newInstance(3) stores 3 under "type", which gives a grid with the
         * LIVE_LIST_BANNER header and page requests of getLiveList(3, page, pageSize).
         */
        fun newInstance(type: Int): LiveListFragment {
            return LiveListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
