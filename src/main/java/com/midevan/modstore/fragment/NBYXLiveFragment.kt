/*
 * Shows live streams in a two-column paged grid, using the activity-scoped NBYXViewModel so its
 * data is shared with the activity's other fragments. initView sets up the list view, adapter and
 * page loader, initData starts the first load, and registerObserver swaps the background when the
 * atmosphere config arrives. Tapping an item opens the live detail screen and posts a tracking
 * event.
 */
package com.midevan.modstore.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.adapter.AgraMELiveListAdapter
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.live.LiveInfoModel
import com.midevan.modcommon.entry.store.NBYXAtmosphereConfigModel
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.itemdecoration.GridItemDecoration
import com.midevan.modstore.R
import com.midevan.modstore.databinding.FragmentNbyxLiveBinding
import com.midevan.modstore.mvvm.NBYXViewModel
import com.lorneza.library.statuslayout.StatusLayout

class NBYXLiveFragment : BaseFragment() {

    private val vm: NBYXViewModel by activityViewModels()

    private val bind by lazy {
        // Reads contentView, so this must first be accessed after the layout is inflated, as the
        // lifecycle callbacks below do.
        FragmentNbyxLiveBinding.bind(contentView)
    }

    private val adapter by lazy {
        AgraMELiveListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val model: LiveInfoModel = (adapter as AgraMELiveListAdapter).data[position]
                RouteHelper.toLiveDetailListActivity(model.id)
                // The tracking position is one-based and offset from 105512000, so the first item
                // reports 105512001.
                EventBusUtils.post(
                    BuryingPointModel(
                        page = SpmPage.SPM_PAGE_NBYX.code,
                        module = SpmModule.SPM_MODULE_NBYX_LIVE_LIST.code,
                        position = "${105512000 + position + 1}",
                        content = BuryingPointModel.TypeAndValue(ParamContentType.TYPE_LIVE_DETAIL.type, liveId = model.id).parseToContent(),
                        mTraceUUIDStrategy = TraceUUIDStrategy.CREATE,
                        eventType = 2
                    )
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val loadDataView by lazy {
        // Unchecked cast: the type argument is not verified at runtime, so a wrong element type
        // would only fail later.
        bind.loadDataView as LoadDataListView<LiveInfoModel>
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nbyx_live
    }

    override fun initView() {
        loadDataView.getStatusLayout().setText(StatusLayout.Status.EMPTY, R.id.tv_empty_msg, "暂无直播")
        // Each requested page calls getLiveList with its page and size, passing 4 and true as
        // fixed arguments.
        loadDataView.setLayoutManager(GridLayoutManager(context, 2))
            .addItemDecoration(GridItemDecoration(2, dp(12f)))
            .setAdapter(adapter)
            .buildSuspend(vm) { _, page, size ->
                vm.getLiveList(4, page, size,true)
            }
        // With a null URL, the local drawable shows until a config supplies an image.
        bind.bgAtmosphere.setImageUrl(null, R.drawable.ic_nbyx_store_bg2)
    }

    override fun initData() {
        // Relies on buildSuspend in initView having registered the loader.
        loadDataView.loadData()
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.nbyxAtmosphereConfigLiveData.observe(this) { model: NBYXAtmosphereConfigModel? ->
            if (model == null) {
                return@observe
            }
            // Only enable equal to 1 changes the image; other values keep the current background.
            when (model.enable) {
                1 -> bind.bgAtmosphere.setImageUrl(model.downImg, R.drawable.ic_nbyx_store_bg2)
            }
        }
    }
}
