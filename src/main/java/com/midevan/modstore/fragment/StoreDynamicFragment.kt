/*
 * Shows a store's dynamic feed in a two-column staggered grid, paging by date. The first page
 * fetches the store's list of dates, and each page then loads the items for one date, merged with
 * the last item already shown. Child clicks on items toggle a live reminder, like or unlike a
 * post, or open a share dialog after a login check. Each action updates the item's fields in place
 * and refreshes just that row with a payload. An EventBus flag refreshes the row whose dialog was
 * last opened.
 */
package com.midevan.modstore.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.event.FlagEvent
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modcommon.share.dialog.ShareFragmentDialog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.dialog.ImageTextDialog
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modstore.R
import com.midevan.modstore.adapter.dynamic.DynamicLiveProvider
import com.midevan.modstore.adapter.dynamic.StoreDynamicAdapter
import com.midevan.modstore.databinding.FragmentStoreDynamicBinding
import com.midevan.modstore.mvvm.StoreMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreDynamicFragment : BaseFragment() {

    companion object {
        fun newInstance(storeId: String) = StoreDynamicFragment().apply {
            arguments = Bundle().apply {
                putString("storeId", storeId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_dynamic

    /**
     * Read from the arguments that newInstance stores under the same key, so the fragment must be
     * created through newInstance.
     */
    private val storeId:String by FragmentArgumentLazy(this, "storeId")

    /**
     * Lazily bound to contentView, so it must not be touched before the layout exists.
     */
    private val bind : FragmentStoreDynamicBinding by lazy { FragmentStoreDynamicBinding.bind(contentView) }

    private val loadDataListView : LoadDataListView<StoreDynamicBean> by lazy { bind.loadDataView as LoadDataListView<StoreDynamicBean> }

    val vm : StoreMainViewModel by viewModels()

    private val dynamicDateList = mutableListOf<String>()

    /**
     * Stays -1 until a farmer-say dialog is opened from the adapter callback; the EventBus handler
     * below refreshes this row.
     */
    var clickedPos : Int = -1

    override fun initView() {
        loadDataListView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        })
            .setAdapter(adapter)
            .addItemDecoration(StaggeredGridItemDecoration(2))
            .setPagingStrategy(LoadDataListView.PagingStrategy.BY_JUST_LOAD)
            .buildSuspend(vm, { page, _ ->
                if (page == 1) {
                    // Only page 1 refetches the dates and replaces the old list, so a refresh
                    // restarts from the newest date list.
                    val dateList = vm.getDynamicDateList(storeId)
                    dynamicDateList.clear()
                    dynamicDateList.addAll(dateList)
                }
                // Page n loads the date at index n-1; with 3 dates, page 3 loads the last date and
                // also marks the list as finished.
                return@buildSuspend if (page <= dynamicDateList.size) {
                    val dateStr = dynamicDateList[page - 1]
                    val dynamicDataList = vm.getDynamicDataListByDate(storeId,dateStr)
                    if (page == dynamicDateList.size) {
                        loadDataListView.setNoMoreDataWhenJustLoad(true)
                    }
                    // Later pages pass the last shown item so items can be merged across the page
                    // boundary; page 1 has nothing before it.
                    StoreDynamicBean.getMergeData(dynamicDataList, if (page == 1) null else adapter.data.lastOrNull())
                } else {
                    // A page past the end of the date list returns nothing and stops further
                    // loading.
                    loadDataListView.setNoMoreDataWhenJustLoad(true)
                    mutableListOf()
                }
            })
    }

    private val adapter by lazy {
        StoreDynamicAdapter { pos , farmerSay ->
            clickedPos = pos
            ImageTextDialog.newInstance(farmerSay).show(childFragmentManager, "ImageTextDialog")
        }.apply {
            setOnItemChildClickNoRepeat { adapter, view, position ->
                val data = (adapter as StoreDynamicAdapter).data[position]
                when (view.id) {
                    //预约
                    R.id.btn_reservation -> if (data.type == 1) {
                        // Only type 1 items with live activity data react to the reservation
                        // button.
                        data.tradeLiveActivityData?.let {
                            val tv = view as TextView
                            // The button's current label chooses the direction: "预约" sets a
                            // reminder and "已预约" cancels it; any other label does nothing.
                            if (tv.text == "预约") {
                                vm.remindLive(it.liveActivityId, true) {
                                    it.tempLiveUserStatus = 1
                                    // Local status changes only inside the success callback, and
                                    // the payload limits the redraw to the reminder part.
                                    adapter.notifyItemChanged(position, DynamicLiveProvider.UPDATE_REMIND_PAYLOAD)
                                }
                            } else if (tv.text == "已预约") {
                                vm.remindLive(it.liveActivityId, false) {
                                    it.tempLiveUserStatus = 0
                                    adapter.notifyItemChanged(position, DynamicLiveProvider.UPDATE_REMIND_PAYLOAD)
                                }
                            }
                        }
                    }
                    //点赞
                    R.id.btn_thumb -> data.tradeFarmerTalkVO?.apply {
                        // A null isLike counts as not liked, so the tap likes; a value of 1 makes
                        // the tap unlike.
                        val like = isLike == null || isLike != 1
                        // The callback supplies the new like count from the request, which
                        // replaces the local one.
                        vm.updateThumb(contentCode, contentId, like) { likeNum ->
                            isLike = if (like) 1 else 0
                            this.likeNum = likeNum
                            adapter.notifyItemChanged(position,"updateThumb")
                        }
                    }
                    R.id.btn_share -> LoginHelper.checkLogin {
                        // Sharing needs both contentCode and contentId; if either is missing the
                        // tap silently does nothing.
                        if (data.tradeFarmerTalkVO?.contentCode == null) return@checkLogin
                        if (data.tradeFarmerTalkVO?.contentId == null) return@checkLogin
                        val contentCode = data.tradeFarmerTalkVO?.contentCode!!
                        val contentId = data.tradeFarmerTalkVO?.contentId!!
                        ShareFragmentDialog.newInstance(contentCode, contentId)
                            .show(childFragmentManager, "ShareFragmentDialog")
                    }
                }
            }
        }
    }

    override fun initData() {
        // Starts with page 1, which fills the date list that later pages index into.
        loadDataListView.loadData()
    }

    /**
     * Registers this fragment with EventBus so updateThumb receives events.
     */
    override fun isEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateThumb(flagEvent: FlagEvent) {
        if (flagEvent.flag == "FLAG_REFRESH_BLOG_ITEM_AFTER_THUMB") {
            try {
                // Uses the same "updateThumb" payload as the like button; errors here are caught
                // and printed, not thrown.
                adapter.notifyItemChanged(clickedPos,"updateThumb")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
