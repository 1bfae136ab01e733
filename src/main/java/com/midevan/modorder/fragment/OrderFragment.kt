/*
 * Shows a paged list of the user's orders for one FRAGMENT filter and turns each row's buttons
 * into confirm dialogs, view-model calls or screen navigation. Pages are loaded by
 * LoadDataListView, which calls OrderViewModel.getOrderList with the current type, page number and
 * search key. Any tap on a row first records that row's order in currentOrderBean and
 * currentOrderId. The dialogs, the pay flow and the later local updates (removing a row, marking
 * it paid) all read those two fields. Results come back through LiveData observers and through
 * sticky OrderBusBean events, which are received only between onResume and onPause.
 */
package com.midevan.modorder.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.dialog.StorePickDialog
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.goods.FRAGMENT
import com.midevan.modcommon.entry.goods.OrderBusBean
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.route.afterSaleApply
import com.midevan.modcommon.route.afterSaleDetail
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.mapNavigation
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modorder.R
import com.midevan.modorder.activity.MakeSureOrderActivity
import com.midevan.modorder.activity.OrderDetailActivity
import com.midevan.modorder.adapter.MineOrderAdapter
import com.midevan.modorder.databinding.FragmentOrderListBinding
import com.midevan.modorder.dialog.MergePayDialog
import com.midevan.modorder.model.OrderButtonEnum
import com.midevan.modorder.model.ShippingTypeEnum
import com.midevan.modorder.mvvm.OrderViewModel
import com.lorneza.library.statuslayout.StatusLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

/**
 * 订单列表
 */
class OrderFragment : BaseFragment(), MineOrderAdapter.ChildGoodsClickListener {

    /**
     * newInstance stores the enum constant's name under TYPE and the optional search key under
     * "key", and onCreate reads both back.
     */
    companion object {
        const val TYPE = "TYPE"

        @JvmStatic
        fun newInstance(type: FRAGMENT, key: String? = null): OrderFragment {
            return OrderFragment().apply {
                val bundle = Bundle()
                bundle.putString(TYPE, type.name)
                bundle.putString("key", key)
                arguments = bundle
            }
        }
    }

    /**
     * Filter passed to getOrderList. It stays ALL when the TYPE argument is missing or empty.
     */
    private var type: FRAGMENT = FRAGMENT.ALL

    /**
     * Goods-name filter passed to getOrderList on every page request. startSearch replaces it.
     */
    private var searchKey: String? = null

    private lateinit var bind: FragmentOrderListBinding
    private val adapter by lazy { MineOrderAdapter(this) }
    private val vm by viewModels<OrderViewModel>()
    /**
     * Lazy, so the cast runs only on first use, which must come after initView has assigned bind.
     */
    private val loadDataListView by lazy { bind.loadDataView as LoadDataListView<OrderDetailBean> }

    /**
     * Order of the row last tapped. doDialogAction, pay, delItem and paySuccess read it, so it
     * must be set before any of them runs.
     */
    private var currentOrderBean: OrderDetailBean.OrderMainInfo? = null
    private var currentOrderId: String? = null
    /**
     * Set just before createDialog so that the confirm callback knows which view-model call to
     * make.
     */
    private var dialogType: DialogType = DialogType.CANCEL

    enum class DialogType {
        DEL,
        CANCEL,
        CONFIRM_RECEIPT,
        CANCEL_HOMESTAY_WAIT
    }

    /**
     * The confirm action runs doDialogAction, which reads the dialogType and current order as they
     * are at the moment the user confirms.
     */
    private fun createDialog(title: String) {
        requireContext().showTipDialog(title = title) {
            doDialogAction()
        }
    }

    /**
     * Cancel sends orderCommitId, homestay cancel sends the bean's orderId, and delete and
     * confirm-receipt send currentOrderId. Their outcomes arrive through the observers set up in
     * registerObserver.
     */
    private fun doDialogAction() {
        val orderCommitId = currentOrderBean?.orderCommitId
        when (dialogType) {
            DialogType.CANCEL -> vm.cancelOrder(orderCommitId)
            DialogType.CANCEL_HOMESTAY_WAIT -> vm.cancelOrderHomestay(currentOrderBean?.orderId)
            DialogType.DEL -> vm.delOrder(this.currentOrderId)
            DialogType.CONFIRM_RECEIPT -> vm.sureReceiving(this.currentOrderId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FRAGMENT.valueOf throws IllegalArgumentException for a name that matches no constant. A
        // missing or empty name keeps the default ALL.
        arguments?.let {
            val typeName = it.getString(TYPE) ?: ""
            if (typeName.isNotEmpty()) {
                type = FRAGMENT.valueOf(typeName)
            }
            searchKey = it.getString("key")
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits delivery to while the fragment is
        // resumed. Sticky events posted while it is paused are delivered on the next register. The
        // isRegistered check keeps a second onResume from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Login can change while the fragment is paused, so the logged-out view is reapplied on
        // every resume.
        if (!LoginHelper.isLogin()) {
            userLogoutView()
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateItem(order: OrderBusBean) {
        ALog.d("updateItem tag:" + order.tag)
        // A tag not listed here is ignored, but the event is still removed below.
        when (order.tag) {
            "DEL" -> delItem()
            "PAY_COMPLETE" -> {
                // Only a payment for the order chosen in this list is patched in place. A payment
                // for any other order reloads the list from the first page.
                if (order.orderId == currentOrderId) {
                    paySuccess()
                } else {
                    loadDataListView.loadData(true)
                }
            }

            "CONFIRM_RECEIPT" -> completeOrder()
            "REFRESH" -> loadDataListView.loadData(true)
            "CANCEL" -> cancelItem()
        }
        // Removing the sticky event keeps it from being delivered again on the next registration
        // in onResume.
        EventBus.getDefault().removeStickyEvent(order)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    private fun pay() {
        // Nothing happens when no order has been chosen. The id is read again inside the callback,
        // so it could change if another row were tapped meanwhile.
        if (currentOrderId.isNullOrEmpty()) {
            return
        }
        vm.orderPayCheck(currentOrderId!!) {
            val ids: ArrayList<String> = ArrayList()
            ids.add(currentOrderId ?: "")
            //组合订单处理
            val merge: Double = currentOrderBean?.mergePayment ?: 0.0
            val pay: Double = currentOrderBean?.paymet ?: 0.0
            if (merge != pay) {
                ids.add(currentOrderId ?: "")
            }
            val bundle = Bundle()
            bundle.putDouble("order_price", if (merge == pay) pay else merge)
            bundle.putStringArrayList("order_id", ids)
            bundle.putString("orderCommitId", currentOrderBean?.orderCommitId)
            // orderType 2 maps to HOTEL and 3 to GROUP. Any other value, including null, maps to
            // NORMAL.
            bundle.putSerializable(
                "type",
                if (currentOrderBean?.orderType == 2) OrderType.HOTEL
                else if (currentOrderBean?.orderType == 3) OrderType.GROUP
                else OrderType.NORMAL
            )
            RouteHelper.toPayChooseActivity(bundle)
        }
    }

    /**
     * 订单合并提示
     */
    private fun showMultiOrderTip(price: String) {
        // Shows the merged price, and the dialog's callback continues with the usual pay flow.
        MergePayDialog.show(mContext, price) {
            pay()
        }
    }

    private fun initRecyclerView() {
        // The empty view is configured before loading. The loader lambda reads type and searchKey
        // on every page, so later changes to them apply to the next request.
        changeEmptyLayout()
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter).buildSuspend(vm) { _, pageNo, _ ->
                vm.getOrderList(type, pageNo, goodsName = searchKey)
            }
        adapter.setOnItemClickListener { _, _, position ->
            currentOrderId = adapter.data[position].tradeOrderVo?.orderId
            OrderDetailActivity.goActivity(requireActivity(), currentOrderId)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            currentOrderBean = adapter.data[position].tradeOrderVo
            currentOrderId = currentOrderBean?.orderId
            if (view.id == R.id.rl_order_head) {
                RouteHelper.toStoreMainActivity(currentOrderBean?.storeId)
            }
        }
    }

    override fun initView() {
        // bind must be assigned before initRecyclerView, because loadDataListView resolves through
        // it.
        bind = FragmentOrderListBinding.bind(contentView)
        initRecyclerView()
    }

    override fun initData() {
        // When logged out, no request is made and the empty login view is shown.
        if (LoginHelper.isLogin()) {
            loadDataListView.loadData(true)
        } else {
            userLogoutView()
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        // The view model's loading flag drives the shared loading indicator.
        vm.loadingStatus.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // After a cancel, the list is reloaded instead of edited, because the order's status and
        // buttons change.
        vm.cancelOrderStatus.observe(this) {
            if (it) {
                cancelItem()
            }
        }
        vm.delOrderStatus.observe(this) {
            if (it) {
                delItem()
            }
        }
        // After receipt is confirmed, the detail screen opens and the row leaves every tab except
        // ALL.
        vm.getSureReceiving().observe(this) {
            if (it) {
                OrderDetailActivity.goActivity(requireActivity(), currentOrderId)
                completeOrder()
            }
        }
    }

    //确认收货后，全部列表不处理，其他列表删除该订单
    private fun completeOrder() {
        // The ALL tab keeps the row because the order still belongs there. Filtered tabs drop it.
        when (type) {
            FRAGMENT.ALL -> {
            }

            else -> {
                delItem()
            }
        }
    }

    private fun cancelItem() {
        loadDataListView.loadData(true)
    }

    private fun delItem() {
        // Does nothing when the current order is not in this list, for example when an event
        // concerns an order loaded elsewhere.
        val position = getCurrentItemPos()
        if (position != -1) {
            adapter.removeAt(position)
        }
    }

    private fun getCurrentItemPos(): Int {
        // Linear scan that returns the first match. A null currentOrderId matches a row whose
        // orderId is also null.
        for (index in adapter.data.indices) {
            if (adapter.data[index].tradeOrderVo?.orderId == currentOrderId) {
                return index
            }
        }
        return -1
    }

    /**
     * 支付成功后按订单类型更新当前条目的状态和底部按钮
     */
    private fun paySuccess() {
        val position = getCurrentItemPos()
        // Does nothing when the paid order is no longer in the adapter.
        if (position == -1) {
            return
        }
        val bean = adapter.data[position]
        // Writes the status onto currentOrderBean, which is the row's own tradeOrderVo object when
        // it was set from that row.
        currentOrderBean?.let {
            // Type 1 self-pickup becomes status 5 with a code button. Type 1 delivery becomes
            // status 4 with remind and change-address buttons. Type 2 becomes status 5 with a code
            // button. Other types are only redrawn.
            when (it.orderType) {
                1 -> {
                    if (it.shippingType == ShippingTypeEnum.SELF.code) {
                        it.orderStatus = 5
                        bean.frontButtonList =
                            mutableListOf(OrderDetailBean.BottomBtns("code", "核销码"))
                    } else {
                        it.orderStatus = 4
                        bean.frontButtonList = mutableListOf(
                            OrderDetailBean.BottomBtns("remind", "提醒发货"),
                            OrderDetailBean.BottomBtns("modify_receive_info", "修改地址")
                        )
                    }
                }

                2 -> {
                    it.orderStatus = 5
                    bean.frontButtonList =
                        mutableListOf(OrderDetailBean.BottomBtns("code", "核销码"))
                }
            }
        }
        // The payload tells the adapter to rebind the row partially instead of fully.
        adapter.notifyItemChanged(position, "cancelItemFoot")
    }

    fun startSearch(key: String?) {
        // The new key takes effect because the loader lambda reads searchKey on every request.
        searchKey = key
        loadDataListView.loadData()
    }

    private fun changeEmptyLayout() {
        var desc: String? = null
        // The message and description depend on login state and on whether this is the search tab.
        val msg = if (LoginHelper.isLogin()) {
            if (type == FRAGMENT.SEARCH) {
                desc = "订单不存在，请重新输入"
            } else {
                desc = "这里网罗了乡村的优质商品，且有超多优惠喲"
            }
            "暂无订单"
        } else {
            "还未登录"
        }
        loadDataListView.setEmptyImageView(
            msg,
            desc,
            R.drawable.status_order_empty
        )
        // The button is hidden only for a logged-in user on the search tab. Logged in, it opens
        // main tab 1 and finishes this activity unless APP_TYPE is ZLTY. Logged out, it starts
        // login.
        loadDataListView.setEmptyBtnClick(
            (if (LoginHelper.isLogin()) "去选购" else "登录"),
            LoginHelper.isLogin().not() || type != FRAGMENT.SEARCH
        ) {
            if (LoginHelper.isLogin()) {
                RouteHelper.toMainActivity(1)
                if (Constants.APP_TYPE != Constants.AppType.ZLTY) {
                    requireActivity().finish()
                }
            } else {
                LoginHelper.checkLogin {}
            }
        }
    }

    fun doEventbus() {
        // Can be called before initView. Without this guard, using loadDataListView would fail on
        // the unassigned bind.
        if (!::bind.isInitialized) {
            return
        }
        if (LoginHelper.isLogin()) {
            // Refresh is enabled again because userLogoutView disables it.
            loadDataListView.getRefreshLayout().isEnabled = true
            loadDataListView.loadData()
            changeEmptyLayout()
        } else {
            userLogoutView()
        }
    }

    private fun userLogoutView() {
        // Pull-to-refresh is disabled so that a logged-out user cannot trigger a load.
        loadDataListView.showViewStatus(StatusLayout.Status.EMPTY)
        changeEmptyLayout()
        loadDataListView.getRefreshLayout().isEnabled = false
    }

    override fun onChildItemGoodsClick(orderId: String?) {
        // Only the id is updated. currentOrderBean keeps the order from the previous row tap.
        currentOrderId = orderId
        OrderDetailActivity.goActivity(requireActivity(), orderId)
    }

    override fun itemButtonClick(tag: String?, position: Int) {
        // Every button first selects its row's order, so the dialogs and callbacks below act on
        // that order.
        val order: OrderDetailBean = adapter.data[position]
        currentOrderBean = order.tradeOrderVo
        currentOrderId = currentOrderBean?.orderId
        when {
            tag == OrderButtonEnum.ORDER_CANCEL.code -> {
                //取消订单
                dialogType = DialogType.CANCEL
                createDialog("确定取消订单?")
            }

            tag == OrderButtonEnum.ORDER_CALL_OFF_CONFIRM.code -> {
                //待确认取消订单（确定取消订单）
                dialogType = DialogType.CANCEL_HOMESTAY_WAIT
                createDialog("确定取消订单?")
            }

            tag == OrderButtonEnum.ORDER_PAY.code -> {
                //去支付
                val payment: Number = currentOrderBean?.paymet ?: 0
                val mergePayment: Number = currentOrderBean?.mergePayment ?: 0
                if (payment != mergePayment) {
                    showMultiOrderTip(mergePayment.toString())
                    return
                }
                pay()
            }

            tag == OrderButtonEnum.ORDER_EVALUATE.code -> {
                //填写评价
                AgentWebActivity.openPath(
                    requireContext(),
                    "/goods/comments/submit?orderId=" + currentOrderId,
                    "填写评价"
                )
            }

            tag == OrderButtonEnum.ORDER_DELETE.code -> {
                //删除订单
                dialogType = DialogType.DEL
                createDialog("确定删除订单?")
            }

            // Repurchase: the result's remainText is shown as a toast, and an empty goodsList
            // stops here. Otherwise the order either goes to the confirm-order page or opens the
            // first item's goods page.
            tag == OrderButtonEnum.ORDER_NORMAL_REPEAT.code || tag == OrderButtonEnum.ORDER_HOMESTAY_REPEAT.code -> {
                //再次购买
                AnalysisUtil.setLevel4Analysis("1001")
                showLoading()
                vm.orderRepeat(order.tradeOrderVo?.orderId!!) { bean ->
                    dismissLoading()
                    bean?.let {
                        if (!it.remainText.isNullOrEmpty()) {
                            showToast(it.remainText)
                        }
                        if (bean.goodsList.isNullOrEmpty()) {
                            return@orderRepeat
                        }
                        val orderGoodsBean = order.tradeOrderGoodsVoList?.firstOrNull()
                        val promType = orderGoodsBean?.promType
                        // A null promType counts as none of 1, 4 or 5.
                        val isNotQHG =
                            promType != 1 && promType != 4 && promType != 5
                        // A null orderType becomes the text "null", which is not "2", so such an
                        // order takes the confirm-order path.
                        if (isNotQHG && currentOrderBean?.orderType.toString() != "2") {
                            // The order's goods are grouped by store and opened on the confirm
                            // page, and a tracking event is posted. keyId is 105524001 plus the
                            // row position, for example position 2 gives "105524003".
                            val goodsJoinStores =
                                ShoppingCarListBean.mergeGoodsToDiffStore3(order, bean.goodsList!!)
                            MakeSureOrderActivity.start(
                                requireContext(), goodsJoinStores, currentOrderBean?.orderType.toString()
                            )
                            //点击了填充购物车，直接结算埋点
                            EventBusUtils.post(
                                BuryingPointModel(
                                    eventId = "103051",
                                    pageId = "104105",
                                    keyId = "${105524001 + position}",
                                    args = parseToContent(BuryingPointModel.TypeAndValue(SpmPage.SPM_PAGE_CHECK_ORDER.code)),
                                    traceUUIDStrategy = TraceUUIDStrategy.CACHE_OR_NONE

                                )
                            )
                            return@orderRepeat
                        }
                        // Fallback for orderType 2 or promType 1, 4 or 5: opens the first item's
                        // goods page with its promotion data. Nothing happens if the order has no
                        // items or the fragment is detached.
                        orderGoodsBean?.let { goods ->
                            context?.let { ct ->
                                goodsInfoRoute(
                                    ct,
                                    goodsId = goods.goodsId,
                                    promId = goods.promId,
                                    promType = goods.promType
                                )
                            }
                        }
                    }
                }
            }

            tag == OrderButtonEnum.ORDER_CODE.code -> {
                //查看码
                OrderDetailActivity.goActivity(requireActivity(), currentOrderId)
            }

            tag == OrderButtonEnum.ORDER_REFUND.code -> {
                //申请售后
                afterSaleApply(requireContext(), currentOrderId)
            }

            tag == OrderButtonEnum.ORDER_REFUND_DETAIL.code -> {
                //售后详情
                afterSaleDetail(requireContext(), currentOrderId!!)
            }

            tag == OrderButtonEnum.ORDER_REMIND.code -> {
                //提醒发货
                vm.remindPending(currentOrderId)
            }

            tag == OrderButtonEnum.ORDER_LOGISTIC.code -> {
                //查看物流
                AgentWebActivity.openPath(
                    requireContext(),
                    "/logistics/state?orderId=" + currentOrderId,
                    "查看物流"
                )
            }

            tag == OrderButtonEnum.ORDER_CONFIRM.code -> {
                //确认收货
                dialogType = DialogType.CONFIRM_RECEIPT
                createDialog("是否确认商品完成签收?")
            }

            tag == OrderButtonEnum.ORDER_INVITE_GROUP.code -> {
                //邀请好友拼团
                val goodsId =
                    order.tradeOrderGoodsVoList?.getOrNull(0)?.goodsId ?: run {
                        ToastUtils.showShort("商品ID为null")

                        return
                    }
                AgentWebActivity.openPath(
                    requireActivity(), "/groupDetail?fromPath=order&teamId=${
                        order.goodsJoinGroupDto?.teamId
                    }&orderId=${
                        order.tradeOrderVo?.orderId
                    }&goodsId=${
                        order.tradeOrderGoodsVoList?.getOrNull(0)?.teamGoodsId
                    }&projectCode=3300&userId=${UserInfoManager.userId}", "邀请好友拼团"
                )
            }

            tag == OrderButtonEnum.ORDER_MODIFY_RECEIVE_INFO.code -> {
                //修改收货信息
                showLoading()
                // Status -1 opens the edit page, prefilled with the receiver and region data from
                // the current order. Any other status opens the result page, and orderStatus is
                // passed only when it is non-null.
                vm.modifyAddressStatus(currentOrderId) { status ->
                    dismissLoading()
                    if (status == -1) {
                        val address = MineAddressBean()
                        address.provinceName = currentOrderBean?.province
                        address.cityName = currentOrderBean?.city
                        address.cityCode = currentOrderBean?.cityCode
                        address.districtName = currentOrderBean?.district
                        address.districtCode = currentOrderBean?.districtCode
                        address.townName = currentOrderBean?.town
                        address.townCode = currentOrderBean?.townCode
                        address.address = currentOrderBean?.address
                        address.receiverName = currentOrderBean?.receiverName
                        address.receiverMobile = currentOrderBean?.mobile
                        val bundle = Bundle()
                        bundle.putString("orderId", currentOrderId)
                        bundle.putParcelable("address", address)
                        RouteHelper.toDeliveryModifyActivity(bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("orderId", currentOrderId)
                        currentOrderBean?.orderStatus?.also { bundle.putInt("orderStatus", it) }
                        RouteHelper.toDeliveryModifyResultActivity(bundle)
                    }
                }
            }

            tag == OrderButtonEnum.ORDER_SHOP_INFO.code -> {
                //查看门店详情
                vm.getShopList(currentOrderId!!) {
                    if (it != null) {
                        StorePickDialog.show(requireContext(), StorePickDialog.ENABLE_STORE, it)
                    }
                }
            }

            tag == OrderButtonEnum.ORDER_MY_NAVIGATION.code -> {
                //门店导航
                vm.getShopList(currentOrderId!!) {
                    if (it != null) {
                        it.firstOrNull()?.let { shop ->
                            requireContext().mapNavigation(
                                shop.address,
                                shop.latitude,
                                shop.longitude
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * EventBus registration for this fragment is handled by onResume and onPause above.
     */
    override fun isEventBus(): Boolean {
        return false
    }
}
