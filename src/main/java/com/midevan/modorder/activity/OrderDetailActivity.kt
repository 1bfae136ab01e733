/*
 * Shows one order's details. The order id comes from the launch intent, each onResume asks
 * OrderViewModel for the detail, and the orderDetail observer fills the status header, the
 * sections for the order type, the goods list and the bottom buttons from the result. The order
 * type (a numeric string) and the order status (an Int) decide which sections appear and which
 * countdown the view model runs, and timeCounter ticks come back through changeTimer. Bottom
 * buttons must set dialogType before calling createDialog, so that doDialogAction runs the
 * matching view-model call. Successful cancel, delete and confirm-receipt results are posted as
 * sticky OrderBusBean events.
 */
package com.midevan.modorder.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixnelio.android.utils.permission.PermissionRequestFragment
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.TopMenuDialog
import com.midevan.modcommon.entry.ChatMessage
import com.midevan.modcommon.entry.equity.EquitySubscribeBean
import com.midevan.modcommon.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.modcommon.entry.goods.OrderBusBean
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.entry.order.TradeOrderHotelDto
import com.midevan.modcommon.net.exceptionHandlerNoToast
import com.midevan.modcommon.route.afterSaleApply
import com.midevan.modcommon.route.afterSaleDetail
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.SavePhotoUtils
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ViewUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.formatTimeByDHMS
import com.midevan.modcommon.utils.ext.getOrderStatus
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.isFreeGoods
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.ext.setUnReadOrPoint
import com.midevan.modcommon.utils.ext.showContactDialog
import com.midevan.modcommon.utils.ext.showOfficialDialog
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modgoods.fragment.AroundGoodsFragment
import com.midevan.modorder.R
import com.midevan.modorder.adapter.MineOrderDetailAdapter
import com.midevan.modorder.adapter.OrderDetailEquityInfoAdapter
import com.midevan.modorder.databinding.LayoutBuyNoteBinding
import com.midevan.modorder.databinding.LayoutOrderRemarkFooterBinding
import com.midevan.modorder.databinding.OrderDetailActivityBinding
import com.midevan.modorder.databinding.OrderDetailStoreNameItemBinding
import com.midevan.modorder.dialog.MergePayDialog
import com.midevan.modorder.dialog.OrderBuyNoteDialog
import com.midevan.modorder.dialog.OrderRemarkDialog
import com.midevan.modorder.model.OrderButtonEnum
import com.midevan.modorder.model.ShippingTypeEnum
import com.midevan.modorder.mvvm.OrderViewModel
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this ARouter path, so the screen can be opened by path as well as through
 * goActivity.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/PlayAndDelicacyActivity")
class OrderDetailActivity :
    BaseActivity(),
    PermissionRequestFragment.PermissionListener,
    AroundGoodsFragment.HideListener {
    companion object {
        const val ORDER_ID = "orderId"

        @JvmStatic
        fun goActivity(context: Context, orderId: String?) {
            // The id is stored under ORDER_ID even when null; setStartIntent later reads it back
            // with the same key.
            val bundle = Bundle().also {
                it.putString(OrderDetailActivity.ORDER_ID, orderId)
            }
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }

    internal val vm: OrderViewModel by viewModels()
    /**
     * Bound lazily to contentView, so it must not be touched before the base class has set the
     * layout from getLayoutId.
     */
    private val bind: OrderDetailActivityBinding by lazy {
        OrderDetailActivityBinding.bind(
            contentView
        )
    }
    /**
     * Built once, on first use, with the orderType and mainInfoBean current at that moment.
     * initRecyclerView first touches it inside the orderDetail observer, after both are set, so
     * the store header shows the store from the first response and is never rebuilt on later
     * refreshes.
     */
    internal val goodsAdapter: MineOrderDetailAdapter by lazy {
        MineOrderDetailAdapter(
            orderType
        ).apply {
            bindClickEvents(supportFragmentManager)
            if (!hasHeaderLayout())
                addHeaderView(goodsAdapterHeader(mainInfoBean?.storeName, mainInfoBean?.storeId))
        }
    }

    //是否是兑换券单
    var isExchangeOrder: Boolean = false

    /**
     * Comes from the intent and is used by every refresh. pay, the customer-service dialog and the
     * after-sale routes apply !! to it, so those paths need the activity to have been started with
     * an id.
     */
    var orderId: String? = null
    /**
     * Holds the latest full detail response; mainInfoBean holds its tradeOrderVo, and most helpers
     * read from one or the other.
     */
    var orderDataBean: OrderDetailBean? = null

    // 第一个商品信息
    private var firstGoods: OrderDetailBean.OrderBean? = null
    /**
     * Number of goods entries in the last response, sent as the count in the chat order message.
     */
    private var goodsCount: Int = 0

    private var homestayInfo: TradeOrderHotelDto? = null
    /**
     * Confirmation actions for the shared tip dialog; REFRESH and PAY_COMPLETE map to no action in
     * doDialogAction.
     */
    enum class DialogTypeEnum {
        DEL,
        CANCEL,
        CONFIRM_RECEIPT,
        PAY_COMPLETE,
        REFRESH,
        CANCEL_HOMESTAY_WAIT
    }

    /**
     * Read only when the dialog is confirmed, so it must be set before createDialog is called;
     * setBtnView does this for cancel, delete and confirm-receipt.
     */
    internal var dialogType: DialogTypeEnum = DialogTypeEnum.CANCEL
    private var orderCommitId: String? = null
    /**
     * Stays "1" until the first detail arrives, then becomes the string form of
     * mainInfoBean.orderType. A null type becomes "null", which matches no branch in initBaseInfo.
     */
    var orderType = "1"
    private var isFreeGoods = false

    override fun getLayoutId(): Int = R.layout.order_detail_activity
    var mainInfoBean: OrderDetailBean.OrderMainInfo? = null

    /**
     * The intent is read before super.onCreate so orderId is already set for anything
     * super.onCreate triggers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStartIntent(intent)
        super.onCreate(savedInstanceState)
    }

    /**
     * Replaces orderId for a reused instance; the onResume that follows a new intent then loads
     * the new order.
     */
    override fun onNewIntent(intent: Intent) {
        setStartIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * A null intent leaves orderId as it was, while an intent without the extra sets it to null.
     */
    private fun setStartIntent(intent: Intent?) {

        intent?.let {
            orderId = intent.getStringExtra(ORDER_ID)
        }
    }

    /**
     * Reloading on every resume means returning from the pay, after-sale or address screens shows
     * the current status.
     */
    override fun onResume() {
        super.onResume()
        vm.getOrderDetail(orderId)
    }

    /**
     * The lambda given to orderPayCheck builds the pay bundle. The price is paymet when it equals
     * mergePayment, otherwise mergePayment: paymet 30.0 with mergePayment 50.0 sends 50.0.
     * orderType 2 maps to HOTEL, 3 to GROUP and anything else to NORMAL. If mainInfo.orderId is
     * null nothing happens; if no detail has loaded, a toast asks for a refresh.
     */
    internal fun pay() {
        vm.orderPayCheck(orderId!!) {
            mainInfoBean?.let { mainInfo ->
                if (mainInfo.orderId != null) {
                    val orderList: ArrayList<String> = ArrayList()
                    orderList.add(mainInfo.orderId ?: "")
                    if (mainInfo.mergePayment != mainInfo.paymet) {
                        orderList.add(mainInfo.orderId ?: "")
                    }
                    val type = if (mainInfo.orderType == 2) {
                        OrderType.HOTEL
                    } else if (mainInfo.orderType == 3) {
                        OrderType.GROUP
                    } else {
                        OrderType.NORMAL
                    }
                    RouteHelper.toPayChooseActivity(
                        Bundle().also {
                            it.putDouble(
                                "order_price",
                                if (mainInfo.mergePayment == mainInfo.paymet) mainInfo.paymet
                                else mainInfo.mergePayment
                            )
                            it.putStringArrayList("order_id", orderList)
                            it.putString("orderCommitId", mainInfo.orderCommitId)
                            it.putSerializable("type", type)
                        }
                    )

                }
            } ?: kotlin.run {
                ToastUtils.showShort("当前订单有误,请刷新后再试")
            }
        }
    }

    /**
     * The amount is shown in MergePayDialog (null becomes empty), and confirming the dialog goes
     * through the normal pay flow.
     */
    fun showMultiOrderTip(amount: String?) {
        MergePayDialog.show(this, amount.orEmpty()) {
            pay()
        }
    }

    /**
     * Ids are read from mainInfoBean at confirm time, not when the dialog opened, so a refresh in
     * between uses the newer ids. Delete takes orderId, cancel takes orderCommitId, and
     * confirm-receipt and the homestay cancel take orderId.
     */
    private fun doDialogAction() {
        mainInfoBean?.let { mainInfoInfo ->
            val orderId = mainInfoInfo.orderId
            val orderCommitId = mainInfoInfo.orderCommitId
            when (dialogType) {
                DialogTypeEnum.REFRESH -> {}
                DialogTypeEnum.DEL -> vm.delOrder(orderId)
                DialogTypeEnum.CANCEL -> vm.cancelOrder(orderCommitId)
                DialogTypeEnum.CONFIRM_RECEIPT -> vm.sureReceiving(mainInfoBean?.orderId)
                DialogTypeEnum.PAY_COMPLETE -> {}
                DialogTypeEnum.CANCEL_HOMESTAY_WAIT -> vm.cancelOrderHomestay(mainInfoBean?.orderId)
            }
        } ?: kotlin.run {
            ToastUtils.showShort("订单信息有误,请重新刷新后再试")
        }

    }

    override fun initView() {
        bind.ivBack.clickNoRepeat { finish() }
        // The page stays in LOADING until the orderDetail observer switches it to DATA or ERROR.
        bind.statusLayout.apply {
            bindDataView(bind.scrollViewContent)
            showStatus(StatusLayout.Status.LOADING)
        }
        // The toolbar title fades in over the first 200 px of scroll: scrollY 100 gives alpha 0.5,
        // and 300 gives 2.0, capped to 1.
        bind.scrollViewContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            bind.tvToolbarTitle.alpha = (scrollY / 200f).let {
                if (it > 1f) 1f
                else it
            }

        })

        bind.llPintuan.clickNoRepeat {
            showGroupDetail()
        }

        // Does nothing until a detail has loaded. Goods name, image and SKU come from the first
        // goods entry, and the rest comes from the main order info.
        bind.imContact.clickNoRepeat {
            mainInfoBean?.let {
                showContactDialog(
                    this, storeName = it.storeName, imId = it.imIdentifier,
                    callPhone = it.supplierMobile, chatMessage = ChatMessage.ChatOrderMessage().apply {
                        orderId = it.orderId
                        goodsName = firstGoods?.goodsName
                        purchase_sn = it.orderNo
                        imageUrl = firstGoods?.goodsImage
                        realPay = it.mergePayment.toString()
                        realIncome = it.supplierPayment
                        sku = firstGoods?.skuName
                        orderStatus = it.orderStatus
                        count = goodsCount.toString()
                        extra = "[订单信息]"
                        type = 3
                    },
                    storeId = it.storeId
                )
            }

        }

        // Every argument except the price is forced with !!, so this needs the order id, the first
        // goods' name and image, and the order number, supplier id, status and create time all to
        // be present.
        bind.llKf.clickNoRepeat {
            mainInfoBean?.let {
                showOfficialDialog(
                    this,
                    orderId!!,
                    firstGoods!!.goodsName!!,
                    it.paymet.toString(),
                    firstGoods!!.goodsImage!!,
                    it.orderNo!!,
                    it.supplierId!!,
                    it.orderStatus!!.toInt(),
                    it.createTime!!
                )
            }
        }
        bind.ivMenu.clickNoRepeat {
            // Passes the order number, which is null before the first detail arrives.
            TopMenuDialog.show(this, form = TopMenuDialog.FROM_ORDER, orderNo = mainInfoBean?.orderNo)
        }
    }

    /**
     * Opens the group-buy page in the web activity with team, goods, order and user ids in the
     * query. teamId comes from the latest response's goodsJoinGroupDto. Without a first goods id
     * it only shows a toast.
     */
    fun showGroupDetail() {
        if (firstGoods?.goodsId == null) {
            ToastUtils.showShort("商品ID为null")
            return
        }
        AgentWebActivity.openPath(
            this,
            "/groupDetail?fromPath=order&teamId=${teamId}&goodsId=${firstGoods?.goodsId}&orderId=${orderId}&projectCode=3300&userId=${UserInfoManager.userId}",
            title = "邀请好友拼团"
        )
    }

    /**
     * Runs on every detail update: it reattaches the same adapter and replaces the child-click
     * listener. Nested scrolling is off so the outer NestedScrollView scrolls the whole page.
     */
    private fun initRecyclerView() {
        bind.recyclerView.init(adapter = goodsAdapter)
        bind.recyclerView.isNestedScrollingEnabled = false
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = goodsAdapter.data[position]
            when (view.id) {
                // Tapping a goods row opens the goods page, except for order type "9" and goods
                // whose orderFrom is "6"; goodsId is forced with !!.
                R.id.ll_item -> {
                    if (orderType == "9") {
                        return@setOnItemChildClickListener
                    }
                    if ("6" == bean.orderFrom) {
                        return@setOnItemChildClickListener
                    }
                    goodsInfoRoute(
                        goodsId = bean.goodsId!!,
                        promId = bean.promId,
                        promType = bean.promType,
                        isExchange = isExchangeOrder,
                    )
                }
                // Prepaid-card and enterprise-wallet payments only get a toast. Otherwise a
                // refundStatus of null or 0 opens a new after-sale request for the sub-order, and
                // any other value opens the existing request by refundId.
                R.id.tv_after_sale -> {
                    if (mainInfoBean?.payCode == "membershipCard") {
                        ToastUtils.showShort("预付卡支付，暂时不支持售后，请联系平台客服处理")
                        return@setOnItemChildClickListener
                    }
                    // Elvis binds tighter than ==, so a null payCode is compared as an empty
                    // string and does not match.
                    if (mainInfoBean?.payCode ?: "" == "enterprise_wallet") {
                        ToastUtils.showShort("暂时不支持售后")
                        return@setOnItemChildClickListener
                    }

                    //申请售后
                    if (bean.refundStatus == null || (bean.refundStatus != null && bean.refundStatus == 0)) {
                        afterSaleApply(orderId!!, bean.subOrderId)
                    } else {
                        afterSaleDetail(orderId!!, bean.refundId)
                    }
                }
            }
        }
    }


    /**
     * A null title shows empty content; confirming runs doDialogAction with whatever dialogType is
     * set at that moment.
     */
    fun createDialog(title: String?) {
        showTipDialog(content = title ?: "", confirmText = "确定") { doDialogAction() }
    }

    /**
     * total is in seconds. At zero or below, the countdown and pay bar are hidden and the detail
     * is reloaded after 2 s so the server's new status shows. While awaiting receipt (status 6),
     * the milliseconds value is shown in a day/hour/minute/second format. Otherwise the fields are
     * zero-padded: 3725 gives 1 h 2 min 5 s, shown as 01/02/05; 125 gives the minute/second form
     * 02/05.
     */
    private fun changeTimer(total: Long) {
        if (total <= 0) {
            bind.tvCloseTime.visibility = View.GONE
            bind.llBottomPay.visibility = View.GONE
            // Launched in lifecycleScope, so the delayed reload is dropped if the activity is
            // destroyed during the 2 s wait.
            lifecycleScope.launch {
                delay(2000)
                vm.getOrderDetail(orderId)
            }
            return
        }
        if (mainInfoBean?.orderStatus == 6) {
            bind.tvCloseTime.setContent("剩下${(total * 1000).formatTimeByDHMS()}自动确认收货")
            return
        }
        bind.tvCloseTime.visibility = View.VISIBLE
        val hour = total / 3600
        val minute = (total % 3600) / 60
        val second = (total % 3600) % 60
        if (hour == 0L) {
            bind.tvCloseTime.setContent(
                "剩 ${if (minute < 10) "0$minute" else "$minute"}" +
                        "分${if (second < 10) "0$second" else "$second"}" +
                        "秒订单将自动取消"
            )
        } else {
            bind.tvCloseTime.setContent(
                "剩 ${if (hour < 10) "0$hour" else "$hour"}" +
                        "小时${if (minute < 10) "0$minute" else "$minute"}" +
                        "分${if (second < 10) "0$second" else "$second"}" +
                        "秒订单将自动取消"
            )
        }
    }

    /**
     * Left empty because loading happens in onResume.
     */
    override fun initData() {
    }

    override fun onDestroy() {
        // Stops the view-model countdown so it no longer feeds timeCounter once the screen is
        // gone.
        vm.cancelTimer()
        super.onDestroy()
    }

    override fun registerObserver() {
        // Opens the choose-store screen only when the equity check reports canSubscribe. Receiver
        // name and mobile come from the order, and the validity times come from the exchange card.
        vm.getCheckEquityCanSubscribe().observe(this) {
            when {
                it.canSubscribe -> {
                    ARouter.getInstance().build("/modEquity/EquitySubscribeChooseStoreActivity")
                        .withParcelable(
                            "intentData", EquitySubscribeBean(
                                exchangeCardId = it.exchangeCardId,
                                powerId = it.powerId,
                                equityName = it.equityName,
                                userName = mainInfoBean?.receiverName,
                                userMobile = mainInfoBean?.mobile,
                                startTime = orderDataBean?.userExchangeCard?.startTime.toString(),
                                endTime = orderDataBean?.userExchangeCard?.endTime.toString(),
                            )
                        )
                        .navigation()
                }
            }
        }
        // A null detail switches the page to ERROR. Otherwise the fields are filled in a fixed
        // order: orderType before initRecyclerView (the lazy adapter reads it), and homestayInfo,
        // teamId and orderDataBean before initBaseInfo and the button setup that read them.
        vm.orderDetail.observe(this) {
            if (it != null) {
                bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                orderDataBean = it
                mainInfoBean = it.tradeOrderVo
                isExchangeOrder = (mainInfoBean?.useExchangeCoupon == 1)
                // Only the first goods entry's type decides isFreeGoods; an empty or null
                // tradeOrderGoodsVoList yields a null type.
                isFreeGoods = isFreeGoods(it.tradeOrderGoodsVoList?.getOrNull(0)?.type)
                orderType = (mainInfoBean?.orderType).toString()
                initRecyclerView()

                homestayInfo = it.tradeOrderHotelVo
                // Copies the order's mobile into the hotel info so the guest panel shows it.
                homestayInfo?.mobile = it.tradeOrderVo?.mobile

                orderCommitId = mainInfoBean?.orderCommitId

                // Reset on every response, so it becomes null when the order has no group data.
                teamId = it.goodsJoinGroupDto?.teamId
                //商品是否拼团商品
                it.goodsJoinGroupDto?.let { goodsGroupInfo ->
                    setGroupBuyInfo(goodsGroupInfo)
                }

                initBaseInfo()

                initEquityInfo(
                    mainInfoBean?.orderStatus,
                    it.userExchangeCard,
                )
                // The pay bar is hidden first and shown again only for pending payment (status 1),
                // which also asks the view model for the pay countdown.
                bind.llBottomPay.visibility = View.GONE

                // 待付款
                if (mainInfoBean?.orderStatus == 1) {
                    bind.tvCloseTime.visibility = View.VISIBLE
                    vm.getOrderTime(orderId)
                    bind.llBottomPay.visibility = View.VISIBLE
                } else {
                    // Any earlier timer is stopped here, before the status 6 or status 2 branches
                    // below may start a new one.
                    vm.cancelTimer()
                    bind.tvCloseTime.visibility = View.GONE
                }
                //待收货
                if (mainInfoBean?.orderStatus == 6 && mainInfoBean?.autoReceiveTime != null && mainInfoBean?.autoReceiveTime!! > 0) {
                    bind.tvCloseTime.visibility = View.VISIBLE
                    vm.startTimer(mainInfoBean?.autoReceiveTime!! / 1000)
                }

                // Hotel orders in status 2 count down to automatic cancellation while waiting for
                // confirmation, with the time converted from milliseconds to seconds.
                if (mainInfoBean?.orderStatus == 2 && orderType == "2") {
                    mainInfoBean?.let {
                        it.autoCancelWaitConfirmTime?.let { time ->
                            vm.startTimer(time / 1000)
                        }
                    }
                }

                // Each goods entry gets the order's shipping type (1 when missing) and store id
                // before going to the adapter. Hotel orders list only their first entry.
                it.tradeOrderGoodsVoList?.let { goodsList ->
                    firstGoods = goodsList.firstOrNull()
                    goodsCount = goodsList.size
                    goodsList.forEach { bean ->
                        bean.shippingType = mainInfoBean?.shippingType ?: 1
                        bean.storeId = mainInfoBean?.storeId
                    }
                    goodsAdapter.newData(it.userExchangeCard, it.tradeOrderVo,
                        (if (orderType == "2") goodsList.take(1) else goodsList).toMutableList()
                    )
                    val isOldWelfare: Boolean = orderType == "7"
                    // For order types "1" and "7", a non-empty buyer remark adds the remark footer
                    // once; later refreshes keep the first footer.
                    if (orderType == "1"
                        || isOldWelfare
                    ) {
                        // 有商品留言时添加留言底部
                        mainInfoBean?.buyerMomo?.let { buyerMomo ->
                            if (buyerMomo.isNotEmpty()) {
                                if (!goodsAdapter.hasFooterLayout()) {
                                    goodsAdapter.addFooterView(goodsAdapterRemarkFooter(mainInfoBean?.buyerMomo))
                                }
                            }
                        }
                    }
                }
                // Button codes come from the server's frontButtonList, filtered in showBottomMenu.
                showBottomMenu(it.frontButtonList)
            } else {
                bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
            }
        }
        // A successful delete posts a sticky DEL event and closes the screen, since the order no
        // longer exists.
        vm.delOrderStatus.observe(this) {
            if (it) {
                EventBus.getDefault().postSticky(OrderBusBean("DEL"))
                this.finish()
            }
        }

        vm.timeCounter.observe(this) {
            changeTimer(it)
        }

        // SaveCodeClick is passed as the save handler for the code panel.
        vm.erCode.observe(this) {
            bind.layoutEnableStoreVerCode.setVerCodeInfo(it, orderDataBean, SaveCodeClick(this))
        }

        // After a successful cancel the detail is reloaded, the countdown is stopped and hidden,
        // and a sticky CANCEL event is posted.
        vm.cancelOrderStatus.observe(this) {
            if (it) {
                vm.getOrderDetail(orderId)
                vm.cancelTimer()
                bind.tvCloseTime.visibility = View.GONE
                EventBus.getDefault().postSticky(OrderBusBean("CANCEL"))
            }
        }

        // After confirming receipt the detail is reloaded and a sticky CONFIRM_RECEIPT event is
        // posted.
        vm.getSureReceiving().observe(this) {
            if (it) {
                vm.getOrderDetail(orderId)
                EventBus.getDefault().postSticky(OrderBusBean("CONFIRM_RECEIPT"))
            }
        }

        vm.loadingStatus.observe(this) {
            changeLoading(it)
        }

        // The image is hidden when the config has no URL. Each emission replaces the click handler
        // with one bound to the newest config.
        vm.privacyConfig.observe(this) { config ->
            bind.ivPrivacyConfig.visibility = if (config.conductionImgUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            bind.ivPrivacyConfig.load(config.conductionImgUrl)
            bind.ivPrivacyConfig.clickNoRepeat {
                PrivacyJumpClick(this, config)(it)
            }
        }
    }

    /**
     * The header click passes the store id, with null turned into an empty string, to
     * GoodsAdapterHeaderClick.
     */
    private fun goodsAdapterHeader(storeName: String?, storeId: String?): View {
        val binding = OrderDetailStoreNameItemBinding.inflate(LayoutInflater.from(this), null, false)
        binding.tvStoreName.text = storeName
        binding.root.clickNoRepeat {
            GoodsAdapterHeaderClick(storeId.orEmpty())(it)
        }
        return binding.root
    }

    /**
     * The footer shows the remark inline; tapping it opens the full remark in a dialog.
     */
    private fun goodsAdapterRemarkFooter(remark: String?): View {
        val binding =
            LayoutOrderRemarkFooterBinding.inflate(LayoutInflater.from(this), null, false)
        binding.tvGoodsRemark.text = remark
        binding.root.clickNoRepeat {
            OrderRemarkDialog.show(this, remark.orEmpty())
        }
        // 隐藏送礼留言
        binding.layoutSendNote.visibility = View.GONE
        return binding.root
    }

    private fun goodsAdapterBuyNoteFooter(): View {
        val binding =
            LayoutBuyNoteBinding.inflate(LayoutInflater.from(this), null, false)
        binding.tvNote.clickNoRepeat {
            val subOrderId = orderDataBean?.tradeOrderGoodsVoList?.get(0)?.subOrderId
            val buyNoteDialog = OrderBuyNoteDialog("购买须知", subOrderId = subOrderId)
            buyNoteDialog.show(supportFragmentManager, "buyNote")
        }
        return binding.root
    }

    /**
     * 处理权益卡预约显示
     */
    private fun initEquityInfo(
        orderStatus: Int?,
        userExchangeCard: OrderDetailBean.UserExchangeCard?,
    ) {
        if (orderType != "8") {
            return
        }
        // The visibility rule reads only the first goods entry's refund status; 5 hides the list.
        val refundStatus = orderDataBean?.tradeOrderGoodsVoList?.getOrNull(0)?.refundStatus
        val isRefundSuccess = refundStatus != null && refundStatus == 5
        // The list is hidden when no card exists and the status is null, 1 or 8, or when the
        // refund has completed. A status 6 order without a card keeps the list visible, and the
        // early return below then leaves it without an adapter.
        val isOrderPaySuccess = orderStatus == null || orderStatus == 1 || orderStatus == 8
        bind.rvOrderDetailEquity.visibility =
            if ((userExchangeCard == null && isOrderPaySuccess) || isRefundSuccess) {
                View.GONE
            } else {
                View.VISIBLE
            }
        userExchangeCard ?: return

        // 有效期
        bind.layoutContactInfo.setAvailableDate(
            "有效期",
            userExchangeCard.startTime.long2Date("yyyy年MM月dd日")
                    + "-"
                    + userExchangeCard.endTime.long2Date("yyyy年MM月dd日")
        )

        // 订单详情中权益显示列表数据
        bind.rvOrderDetailEquity.layoutManager = LinearLayoutManager(this)
        val adapter = OrderDetailEquityInfoAdapter(
            userExchangeCard.cardState,
            userExchangeCard.exchangeCardId,
            userExchangeCard.powerList ?: arrayListOf()
        )

        // 点击权益：可预约时检查预约，已预约时查看预约记录
        adapter.setOnItemClickNoRepeat { adapter, view, position ->
            val bean = adapter.getItem(position)!!
            bean as OrderDetailBean.UserExchangeCardItem
            if (bean.powerState == 1) {
                vm.checkEquityCanSubscribe(bean.powerName, bean.exchangeCardId, bean.powerId)
            } else if (bean.powerState == 3) {
                ARouter.getInstance().build("/modEquity/EquitySubscribeRecordActivity")
                    .withString("exchangeCardId", bean.exchangeCardId)
                    .navigation()
            }
        }

        bind.rvOrderDetailEquity.adapter = adapter
        adapter.newData(userExchangeCard.powerList?.toMutableList() ?: arrayListOf())
    }

    /**
     * Changes the list from the response itself. Refund buttons are removed unless the order type
     * is hotel ("2"), and the pickup-code button is always removed; a code that is not found gives
     * remove(null), which removes nothing.
     */
    private fun showBottomMenu(buttons: MutableList<OrderDetailBean.BottomBtns>?) {
        // 非民宿订单不显示退款相关按钮
        if (orderType != "2") {
            buttons?.remove(buttons.find { it.code == OrderButtonEnum.ORDER_REFUND.code })
            buttons?.remove(buttons.find { it.code == OrderButtonEnum.ORDER_REFUND_DETAIL.code })
        }
        // 详情页不显示取货码按钮
        buttons?.remove(buttons.find { it.code == OrderButtonEnum.ORDER_CODE.code })

        if (!buttons.isNullOrEmpty()) {
            bind.llBottom.visibility = View.VISIBLE
            bind.llBottomBtn.visibility = View.VISIBLE
            // Old buttons are cleared first so repeated refreshes don't stack duplicates; only the
            // last button gets the highlighted style.
            bind.llBottomBtn.removeAllViews()
            buttons.forEachIndexed { index: Int, btn: OrderDetailBean.BottomBtns ->
                bind.llBottomBtn.addView(setBtnView(btn, isLast = index == buttons.size - 1))
            }
        } else {
            bind.llBottom.visibility = View.GONE
        }
    }

    /**
     * 设置线下支付
     */
    private fun setOffLinePayView(isOffLine: Boolean) {
        if (orderType != "2" && isOffLine) {
            bind.layoutShippingAddress.root.visibility = View.GONE
            bind.layoutLogistics.visibility = View.GONE
        }
    }

    /**
     * Sets the status header and then the sections for the order type. Hotel ("2") shows stores
     * and guests, plus nearby goods when status is 5 or 7. Type "8" shows contact info, "9" adds
     * stores and the booking day, "1"/"7" choose pickup or address, and "5"/"6" add verification
     * codes. The pay detail and bottom price are set for every type.
     */
    private fun initBaseInfo() {
        mainInfoBean?.let {
            bind.tvOrderStatus.text = it.orderStatus.getOrderStatus()
            bind.tvToolbarTitle.text = it.orderStatus.getOrderStatus()
            bind.ivOrderStatusTip.setImageResource(OrderDetailBean.getOrderStatusTip(it.orderStatus))
            bind.llToolbar.setBackgroundColor(color(R.color.colorAccent, this))
            bind.statusBarView.setBackgroundColor(color(R.color.colorAccent, this))
            bind.layoutTakeInfo.setDate(it)

            when (orderType) {
                "2" -> {
                    bind.layoutShippingAddress.root.visibility = View.GONE
                    bind.layoutEnableStoreVerCode.visibility = View.VISIBLE
                    setEnableStoreInfo()
                    bind.layoutGuestInfo.visibility = View.VISIBLE
                    bind.layoutGuestInfo.setDate(homestayInfo)
                    if (orderDataBean == null
                        || orderDataBean?.tradeOrderVo == null
                        ||
                        orderDataBean?.tradeOrderVo?.orderStatus != null
                        && (orderDataBean?.tradeOrderVo?.orderStatus == 5 || orderDataBean?.tradeOrderVo?.orderStatus == 7)
                    ) {
                        fragmentGoodsAround(
                            orderDataBean?.tradeShopDtoList?.firstOrNull()?.longitude,
                            orderDataBean?.tradeShopDtoList?.firstOrNull()?.latitude,
                            orderDataBean?.tradeOrderVo?.storeId,
                        )
                    }
                }
                "8" -> {
                    bind.layoutShippingAddress.root.visibility = View.GONE
                    setContactInfo()
                }
                "9" -> {
                    bind.layoutEnableStoreVerCode.visibility = View.VISIBLE
                    setEnableStoreInfo()
                    setContactInfo()
                    val appointDay =
                        orderDataBean?.tradeOrderGoodsVoList?.getOrNull(0)?.appointDay
                    if (!appointDay.isNullOrEmpty()) {
                        bind.layoutContactInfo.setAppointDayDate(appointDay)
                    }
                }
                "1", "7" -> {
                    // 发货类型为3（到店自提）且有自提信息时显示自提信息，否则显示收货地址
                    val shippingType = mainInfoBean?.shippingType

                    // Pickup info replaces the address only when it exists and shippingType equals
                    // the SELF code; otherwise the address and logistics are shown.
                    if (mainInfoBean?.goodsPickInfo != null
                        && shippingType != null
                        && shippingType == ShippingTypeEnum.SELF.code
                    ) {
                        bind.layoutShippingAddress.root.visibility = View.GONE
                        bind.layoutEnableStoreVerCode.visibility = View.VISIBLE
                        bind.layoutEnableStoreVerCode.setPickUpInfo(mainInfoBean!!.goodsPickInfo)
                    } else {
                        setShippingAddressInfo(it)
                    }

                    bind.layoutTakeInfo.setDistributionType(
                        it.orderFrom != "6",
                        type = OrderDetailBean.getLogisticsType(it.shippingType)
                    )

                    setOffLinePayView(it.orderFrom == "6")

                }

                "5", "6" -> {
                    setContactInfo()
                    bind.layoutShippingAddress.root.visibility = View.GONE
                    bind.layoutEnableStoreVerCode.visibility = View.VISIBLE
                    setEnableStoreInfo()
                    setFunVerInfo()
                }
            }
            // 支付信息
            bind.layoutPayDetail.setPayDetailInfo(orderDataBean)
            // 底部支付价
            bind.tvBottomPay.setPriceStyle(
                it.paymet,
                priceSize = 24f,
                priceColorId = R.color.text_price_red,
                isBold = true
            )
        }
    }

    /**
     * The address is joined from province down to street. The modify button shows only for status
     * 1 or 4.
     */
    private fun setShippingAddressInfo(
        info: OrderDetailBean.OrderMainInfo,
    ) {
        bind.layoutShippingAddress.root.visibility = View.VISIBLE
        bind.layoutEnableStoreVerCode.visibility = View.GONE
        bind.layoutShippingAddress.tvReceiptName.text = info.receiverName
        bind.layoutShippingAddress.tvReceiptPhone.text = info.mobile
        bind.layoutShippingAddress.tvReceiptAddress.text =
            info.province + info.city + info.district + info.town + info.address
        //修改地址按钮
        bind.layoutShippingAddress.btnModifyAddress.visibility =
            if (
                (
                        orderDataBean != null
                                && orderDataBean?.tradeOrderVo != null
                                && orderDataBean?.tradeOrderVo?.orderStatus != null
                                && orderDataBean?.tradeOrderVo?.orderStatus == 1) ||
                (orderDataBean?.tradeOrderVo?.orderStatus != null && orderDataBean?.tradeOrderVo?.orderStatus == 4)
            ) View.VISIBLE else View.GONE
        // showLoading comes first because the modify-status request runs before the edit or result
        // screen opens.
        bind.layoutShippingAddress.btnModifyAddress.clickNoRepeat {
            showLoading()
            vm.modifyAddressStatus(orderId) {
                setModifyAddress(info, it)
            }
        }

        // The logistics panel is visible only when the response has logistics info.
        bind.layoutLogistics.visibility =
            if (orderDataBean?.tradeOrderLogisticInfoDto == null) View.GONE else View.VISIBLE
        // 物流信息、配送信息
        bind.layoutLogistics.setDate(orderId, orderDataBean?.tradeOrderLogisticInfoDto)

    }


    /**
     * A state of -1 opens the edit screen, pre-filled with the current address and codes. Any
     * other state, null included, opens the result screen, with orderStatus added only when known.
     */
    fun setModifyAddress(info: OrderDetailBean.OrderMainInfo, state: Int?) {
        if (state == -1) {
            val mineAddressBean = MineAddressBean().apply {
                provinceCode = info.provinceCode
                provinceName = info.province
                cityName = info.city
                cityCode = info.cityCode
                districtName = info.district
                districtCode = info.districtCode
                townName = info.town
                townCode = info.townCode
                this.address = info.address
                receiverName = info.receiverName
                this.receiverMobile = info.mobile
            }
            RouteHelper.toDeliveryModifyActivity(
                Bundle().also {
                    it.putString("orderId", orderId)
                    it.putParcelable("address", mineAddressBean)
                }
            )
        } else {
            RouteHelper.toDeliveryModifyResultActivity(
                Bundle().also {
                    it.putString("orderId", orderId)
                    orderDataBean?.tradeOrderVo?.orderStatus?.let { orderStatus ->
                        it.putInt("orderStatus", orderStatus)
                    }
                }
            )
        }
    }

    private fun setContactInfo() {
        bind.layoutContactInfo.visibility = View.VISIBLE
        bind.layoutContactInfo.setContactInfo(
            mainInfoBean?.receiverName,
            mainInfoBean?.mobile
        )
    }

    private fun setEnableStoreInfo() {
        // The store panel is left unchanged when the response has no shop list.
        orderDataBean?.tradeShopDtoList?.let {
            bind.layoutEnableStoreVerCode.setEnableStore(it)
        }

    }

    private var teamId: String? = null
    private var isPintuanSuccess: Boolean = false


    /**
     * Group buying succeeds when joinCount reaches groupCount. The unit is persons when groupType
     * is 1 and pieces otherwise. For example, groupCount 3 and joinCount 1 shows "needs 3 to form"
     * followed by "2 still missing" in red.
     */
    private fun setGroupBuyInfo(data: OrderDetailBean.GoodsJoinGroupInfo?) {
        if (data != null) {
            bind.llPintuan.visibility = View.VISIBLE
            if (data.groupCount == data.joinCount) {
                bind.tvStatePintuan.text = "拼团成功"
                isPintuanSuccess = true
                SpannableHelper.bind(bind.tvGroupCount)
                    .add(
                        "${data.groupCount}${if (data.groupType == 1) "人" else "件"}成团"
                    )
                    .setTextColor(color(R.color.textThirdColor, this))
                    .show()
            } else {
                bind.tvStatePintuan.text = "拼团中"
                SpannableHelper.bind(bind.tvGroupCount)
                    .add("满${data.groupCount}${if (data.groupType == 1) "人" else "件"}成团 | ")
                    .setTextColor(color(R.color.textSecondColor, this))
                    .add(
                        "还差${data.groupCount - data.joinCount}${if (data.groupType == 1) "人" else "件"}"
                    )
                    .setTextColor(color(R.color.text_price_red, this))
                    .show()
            }
        }
    }

    /**
     * Returns true, so the activity takes part in EventBus delivery, including the sticky
     * unreadMsg subscriber below.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * The layout draws its own toolbar (llToolbar, tvToolbarTitle), so the base title bar is
     * turned off.
     */
    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * Each button is 105×44 dp with a 12 dp right margin. Pay goes straight to pay(), while
     * cancel, delete and confirm set dialogType and then ask for confirmation. Any other code is
     * passed to ButtonClickHandler.
     */
    private fun setBtnView(btn: OrderDetailBean.BottomBtns, isLast: Boolean): TextView {
        val view = TextView(this)
        view.text = btn.name
        view.textSize = 16f
        view.gravity = Gravity.CENTER
        view.setMediumStyle()
        val params = LinearLayoutCompat.LayoutParams(dp(105f, this), dp(44f, this))
        params.setMargins(0, 0, dp(12f, this), 0)
        view.layoutParams = params
        view.setTextColor(color(if (isLast) R.color.colorAccent else R.color.textPrimaryColor, this))
        view.setBackgroundResource(if (isLast) R.drawable.border_circle_main else R.drawable.border_circle_gray)
        view.clickNoRepeat {
            when (btn.code) {
                OrderButtonEnum.ORDER_PAY.code -> pay()
                OrderButtonEnum.ORDER_CANCEL.code -> {
                    dialogType = DialogTypeEnum.CANCEL
                    createDialog("确定取消订单吗？")
                }
                OrderButtonEnum.ORDER_DELETE.code -> {
                    dialogType = DialogTypeEnum.DEL
                    createDialog("确定删除订单吗？")
                }
                OrderButtonEnum.ORDER_CONFIRM.code -> {
                    dialogType = DialogTypeEnum.CONFIRM_RECEIPT
                    createDialog("确认已收到商品吗？")
                }
                else -> ButtonClickHandler(btn, this@OrderDetailActivity)(it)
            }
        }
        return view
    }

    /**
     * 显示周边商品
     */
    private fun fragmentGoodsAround(longitude: Double?, latitude: Double?, storeId: String?) {
        if (longitude != null && latitude != null && !storeId.isNullOrEmpty() && !isFinishing) {
            bind.containerGoodsAround.visibility = View.VISIBLE
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container_goods_around,
                AroundGoodsFragment.newInstance(latitude, longitude, storeId)
            )
            // commitAllowingStateLoss avoids the IllegalStateException a commit would throw after
            // onSaveInstanceState, at the cost that this change can be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * The nearby-goods fragment calls this to show or hide its own container.
     */
    override fun visibleAroundGoods(bl: Boolean) {
        bind.containerGoodsAround.visibility = if (bl) View.VISIBLE else View.GONE
    }


    val PERMISSION_REQUEST_SAVE_CODE: Int = 10001
    /**
     * goodsInfoView is shown, given 30 ms to lay out, and then verCodeView is captured as a bitmap
     * and saved to the gallery before goodsInfoView is hidden again. Failures go to
     * exceptionHandlerNoToast.
     */
    override fun permissionGranTed(requestCode: Int) {
        if (requestCode == PERMISSION_REQUEST_SAVE_CODE) {
            lifecycleScope.launch(exceptionHandlerNoToast) {
                goodsInfoView?.visibility = View.VISIBLE
                delay(30)
                SavePhotoUtils.saveImageToGallery(
                    this@OrderDetailActivity,
                    ViewUtils.getViewBp(verCodeView)
                )
                goodsInfoView?.visibility = View.GONE
            }
        }
    }

    /**
     * These are the views used by the save-code flow: verCodeView is the one captured, and
     * goodsInfoView is made visible only during the capture.
     */
    var verCodeView: View? = null
    var goodsInfoView: View? = null

    /**
     * On denial, the extra goods info is hidden again so the page looks as it did before the
     * request.
     */
    override fun permissionDenied(requestCode: Int) {
        goodsInfoView?.visibility = View.GONE
    }

    /**
     * 设置 验证码、核销码 信息
     */
    private fun setFunVerInfo() {
        bind.layoutEnableStoreVerCode.setVerInfo(orderDataBean?.tradeOrderGoodsVoList)
    }


    /**
     * Being sticky, this also receives the last count posted before registration, on the main
     * thread, and updates the message badge.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun unreadMsg(msg: UnreadMsgCountEventbus) {
        bind.viewMessagePoint.setUnReadOrPoint(msg.count, msg.showPoint)
    }


}
