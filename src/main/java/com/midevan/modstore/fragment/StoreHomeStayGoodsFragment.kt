/*
 * Shows a store's homestay goods filtered by a check-in and check-out date range and by a people
 * and room count, loaded page by page through the view model. initView hooks a suspend loader to
 * the list that reads the four filter fields on each load, and sets the default dates; the
 * calendar and room dialogs overwrite those fields and call updateSearch. updateSearch redraws the
 * header text and reloads the list, and initData starts the first search. updateSearch reads the
 * dates set in initView, so initView must run before it.
 */
package com.midevan.modstore.fragment

import android.os.Bundle
import android.text.format.DateUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.getDateAfter
import com.midevan.modcommon.utils.ext.getDayCount
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.long2Week
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.ext.toYMDInMillis
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.calendar.CalendarHelper
import com.midevan.modcommon.widget.calendar.CalendarSelectedDialog
import com.midevan.modcommon.widget.itemdecoration.LinearItemDecoration
import com.midevan.modstore.R
import com.midevan.modstore.adapter.StoreHomestayGoodsAdapter
import com.midevan.modstore.databinding.FragmentStoreHomestayBinding
import com.midevan.modstore.dialog.SelectRoomDialog
import com.midevan.modstore.mvvm.StoreMainViewModel
import java.util.Date

class StoreHomeStayGoodsFragment : BaseFragment() {
    /**
     * The cast throws if the argument is missing, so the fragment must be built with newInstance;
     * being lazy, it is first read when the loader runs.
     */
    private val storeId by lazy { arguments?.get("storeId") as String }

    private val bind by lazy { FragmentStoreHomestayBinding.bind(contentView) }

    private val vm by viewModels<StoreMainViewModel>()

    private val adapter by lazy {
        StoreHomestayGoodsAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                val item = (adapter as StoreHomestayGoodsAdapter).data[position]
                // Opens the goods detail with the item's promotion type and id, so a promotional
                // price is carried through.
                this@StoreHomeStayGoodsFragment.context?.goodsInfoRoute(item.id, promType = item.promType, promId = item.promId)
            }
        }
    }

    private val loadDataListView by lazy { bind.loadDataView as LoadDataListView<GoodsInfoModel> }

    /**
     * Millisecond timestamps of the chosen dates; they stay 0 until initView sets them.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * A value of 0 means no limit on people or rooms.
     */
    private var peopleNum = 0
    private var roomNum = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_homestay
    }

    override fun initView() {
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .addItemDecoration(LinearItemDecoration(0, space = dp(12f)))
            .setAdapter(adapter)
            .buildSuspend(vm) { page, pageSize ->
                vm.getHotelGoodsList(
                    storeId = storeId,
                    pageNum = page,
                    pageSize = pageSize,
                    startTime = startTime,
                    endTime = endTime,
                    livablePersons = peopleNum,
                    bedroomCount = roomNum
                )
            }
        // The default stay runs from today to tomorrow, one night.
        startTime = Date().toYMDInMillis()
        endTime = getDateAfter(1).toYMDInMillis()
        bind.calendarRoot.clickNoRepeat {
            CalendarHelper.showCalendar(requireActivity(), object : CalendarSelectedDialog.DateSelectedOption {
                override fun selectedOption(startDate: Long, endDate: Long) {
                    startTime = startDate
                    endTime = endDate
                    updateSearch()
                }
            })
        }
        bind.selectResultTv.clickNoRepeat {
            SelectRoomDialog.show(requireContext(), peopleNum, roomNum) { people, room ->
                peopleNum = people
                roomNum = room
                updateSearch()
            }
        }
    }

    override fun initData() {
        updateSearch()
    }

    private fun updateSearch() {
        bind.startDateTv.text = startTime.long2Date("MM月dd日")
        bind.endDateTv.text = endTime.long2Date("MM月dd日")
        bind.nightNumTv.text = "${getDayCount(startTime, endTime)}晚"
        bind.startDateDesc.text = "(${startTime.getDateDesc()})"
        bind.endDateDesc.text = "(${endTime.getDateDesc()})"
        // If only one count is set, both are cleared, e.g. 2 people with 0 rooms becomes 0 and 0,
        // so the request never carries half a filter.
        if (peopleNum == 0 || roomNum == 0) {
            bind.selectResultTv.text = "不限"
            peopleNum = 0
            roomNum = 0
        } else {
            bind.selectResultTv.text = "${roomNum}间 ${peopleNum}人"
        }
        // Runs a new load with the current dates and counts through the loader built in initView.
        loadDataListView.loadData()
    }

    /**
     * Labels a timestamp relative to the start of today T: values in [T, T+1 day) get the today
     * label, [T+1 day, T+2 days) the tomorrow label, and any other value its weekday, e.g. T+30h
     * gives tomorrow.
     */
    private fun Long.getDateDesc(): String {
        val today = Date().toYMDInMillis()
        return when {
            this >= today && this < today.plus(DateUtils.DAY_IN_MILLIS) -> "今天"
            this >= today.plus(DateUtils.DAY_IN_MILLIS) && this < today.plus(DateUtils.DAY_IN_MILLIS * 2) -> "明天"
            else -> this.long2Week()
        }
    }

    companion object {
        /**
         * Use this factory so that storeId is in the arguments before the storeId property reads it.
         */
        fun newInstance(storeId: String): StoreHomeStayGoodsFragment {
            val instance = StoreHomeStayGoodsFragment()
            instance.arguments = Bundle().apply {
                putString("storeId", storeId)
            }
            return instance
        }
    }
}
