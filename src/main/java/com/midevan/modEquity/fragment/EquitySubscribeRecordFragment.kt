/*
 * Shows a paged list of equity subscription records, filtered by three optional IDs, and lets the
 * user open an order, open its store or cancel a subscription. Every list action first checks
 * login. A logged-out user gets an empty state with refresh disabled instead. Tapping a cancel
 * button stores the row position in `currentPos` and opens a confirmation dialog. Confirming asks
 * the view model to cancel. When the view model reports the cancel status, the observer uses that
 * stored position to update only that row.
 */
package com.midevan.modEquity.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modEquity.R
import com.midevan.modEquity.adapter.EquitySubscribeRecordAdapter
import com.midevan.modEquity.model.EquityModel
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.databinding.LoadDataListViewBinding
import com.midevan.modcommon.entry.equity.EquitySubscribeRecords
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.widget.LoadDataListView
import com.lorneza.library.statuslayout.StatusLayout

/**
 * The three filters are fixed at construction and are passed to every page request. They are kept
 * in the arguments, which the system hands back when it re-creates the fragment (after a rotation
 * or process death) through the no-argument constructor.
 */
class EquitySubscribeRecordFragment constructor(
    exchangeCardId: String? = null,
    powerId: String? = null,
    shopId: String? = null,
) : BaseFragment(),
    EquitySubscribeRecordAdapter.ChildGoodsClickListener {

    init {
        arguments = bundleOf("exchangeCardId" to exchangeCardId, "powerId" to powerId, "shopId" to shopId)
    }
    /**
     * These delegates read the fragment's arguments, so they return whatever bundle is current
     * rather than the constructor values.
     */
    private val exchangeCardId: String? by argumentsNullable("exchangeCardId")
    private val powerId: String? by argumentsNullable("powerId")
    private val shopId: String? by argumentsNullable("shopId")

    private val adapter: EquitySubscribeRecordAdapter by lazy {
        EquitySubscribeRecordAdapter(this)
    }
    private val vm: EquityModel by viewModels()
    private val bind: LoadDataListViewBinding by lazy {
        LoadDataListViewBinding.bind(contentView)
    }
    /**
     * The cast assumes the view's element type matches the `records` returned by
     * `getEquityRecords`.
     */
    private val loadDataListView: LoadDataListView<EquitySubscribeRecords> by lazy { bind.loadDataView as LoadDataListView<EquitySubscribeRecords> }
    private var currentOrderId: String? = null
    private var currentOrderBean: EquitySubscribeRecords?=null
    /**
     * A value of -1 means no cancel has been started. `itemButtonClick` sets it, and the
     * cancel-status observer reads it.
     */
    private var currentPos: Int = -1
    companion object {
        @JvmStatic
        fun newInstance(exchangeCardId: String?,powerId: String?,shopId:String?)= EquitySubscribeRecordFragment(exchangeCardId,powerId,shopId)
    }

    override fun onResume() {
        super.onResume()
        // Checking again on every resume moves a user who logged out elsewhere to the empty state.
        if (!LoginHelper.isLogin())
            userLogoutView()
    }

    override fun getLayoutId(): Int = R.layout.load_data_list_view

    private fun initRecyclerView() {
        // This runs before the list is built, so the empty text matches the login state at
        // creation time.
        changeEmptyLayout()
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .buildSuspend(vm) { page, size ->
                vm.getEquityRecords(page, size,exchangeCardId,powerId,shopId).records
            }
        adapter.setOnItemClickListener { _, _, position ->
            currentOrderId = adapter.data[position].orderId
            RouteHelper.toOrderDetailActivity(currentOrderId)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.data[position] as EquitySubscribeRecords?
            currentOrderBean = data
            currentOrderId = data?.orderId
            // Only the order header is handled here. Taps on other child views are ignored.
            when (view.id) {
                R.id.rl_order_head -> {
                    RouteHelper.toStoreMainActivity(currentOrderBean?.storeId)
                }
            }
        }
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initData() {
        if (LoginHelper.isLogin()) {
            // The loading status is shown before the first page request starts.
            loadDataListView.showViewStatus(StatusLayout.Status.LOADING)
            loadDataListView.loadData()
        } else {
            userLogoutView()
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.loadingStatus.observe(this) { isShowDialog ->
            changeLoading(isShowDialog)
        }
        vm.cancelSubscribeStatus.observe(this) {
            // The edited row is the one whose cancel button was last pressed. Its status is set to
            // 8 and only that item is redrawn, without reloading the list.
            if (currentPos != -1) {
                adapter.data[currentPos].orderStatus = 8
                adapter.notifyItemChanged(currentPos)
            }
        }
    }

    private fun changeEmptyLayout() {
        val title: String
        val content: String?
        if (LoginHelper.isLogin()) {
            // The logged-in text pair is used when the list is empty. The logged-out pair has a
            // title but no body text.
            title = "暂无预约单"
            content = "您还未预约票务订单"
        } else {
            title = "还未登录"
            content = null
        }
        loadDataListView.setEmptyImageView(
            title, content, R.drawable.status_order_empty
        )
        // The empty-state button closes the host activity instead of opening another screen.
        loadDataListView.setEmptyBtnClick("去预约", true) {
            requireActivity().finish()
        }
    }

    private fun userLogoutView() {
        loadDataListView.showViewStatus(StatusLayout.Status.EMPTY)
        changeEmptyLayout()
        // Disabling the refresh layout stops a logged-out user from triggering a page load by
        // pulling down.
        loadDataListView.getRefreshLayout().isEnabled = false
    }

    override fun onChildItemGoodsClick(orderId: String?) {

    }

    override fun itemButtonClick(tag: String?, pos: Int) {
        // The position is stored before the dialog opens so the later cancel-status callback can
        // find the row.
        currentPos = pos
        val bean = adapter.data[pos]
        when (tag) {
            "cancel_appoint" -> {
                // If the fragment has no context, no dialog appears and nothing is cancelled. The
                // confirm action uses the `orderId` captured when the button was pressed.
                context?.showTipDialog(
                    "确认取消预约", "权益卡抵扣订单,\n取消后将返还权益卡次数", "取消", "关闭", false, false
                , confirm =  {
                        vm.cancelEquitySubscribe(bean.orderId)
                    }
                )
            }
        }
    }
}
