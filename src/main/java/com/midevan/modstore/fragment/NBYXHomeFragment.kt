/*
 * Shows a two-column staggered feed in a paging list, using a view model shared with the host
 * activity. initView sets up the list, its pull-to-refresh hook and its suspend page loader.
 * initData starts the first page load and requests the atmosphere config. registerObserver applies
 * that config to the adapter's font color, background color and image when it arrives.
 */
package com.midevan.modstore.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.store.NBYXFeedModel
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.parseColor
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modstore.R
import com.midevan.modstore.adapter.nbyx.NBYXHomeAdapter
import com.midevan.modstore.databinding.FragmentNbyxHomeBinding
import com.midevan.modstore.mvvm.NBYXViewModel
import kotlinx.coroutines.launch

class NBYXHomeFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_nbyx_home

    private val vm: NBYXViewModel by activityViewModels()

    private val bind by lazy { FragmentNbyxHomeBinding.bind(contentView) }
    /**
     * The cast fixes the list's item type to NBYXFeedModel, so the pages returned by
     * getHomeFeedData must hold that type.
     */
    private val loadDataListView by lazy { bind.loadDataView as LoadDataListView<NBYXFeedModel> }

    private val adapter by lazy { NBYXHomeAdapter() }

    override fun initView() {
        loadDataListView
            .setLayoutManager(
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                ).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE })
            .addItemDecoration(StaggeredGridItemDecoration(2))
            .setAdapter(adapter)
            .setWhenRefreshListener {
                // Refresh the live list as well; failures are ignored
                lifecycleScope.launch {
                    runCatching {
                        // This always requests the first page of ten with status 4, whichever feed
                        // page is being refreshed.
                        vm.getLiveList(status = 4, pageNum = 1, pageSize = 10)
                    }
                }
            }
            .setPagingStrategy(LoadDataListView.PagingStrategy.BY_EMPTY_DATA)
            .buildSuspend(vm) { page, _ ->
                vm.getHomeFeedData(page)
            }
    }

    override fun initData() {
        // Loading uses the loader set up by buildSuspend in initView, so that call must already
        // have run.
        loadDataListView.loadData()
        vm.NBYXAtmosphereConfig()
    }

    override fun registerObserver() {
        super.registerObserver()
        // The observer is tied to this fragment's lifecycle, and a null config is skipped.
        vm.nbyxAtmosphereConfigLiveData.observe(this) model@{ _model ->
            _model ?: return@model
            // Only a config with enable == 1 updates the adapter; any other value leaves the
            // earlier colors and image in place.
            if (_model.enable == 1) {
                adapter.setConfig(
                    fontColor = parseColor(
                        _model.fontColor,
                        color(R.color.color_white, requireContext())
                    ),
                    bgColor = parseColor(
                        _model.backgroundColor, parseColor("#FFA801")
                    ),
                    url = _model.downImg
                )
            }
        }
    }
}
