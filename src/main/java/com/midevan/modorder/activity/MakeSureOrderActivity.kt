/*
 * Drives an order-confirmation screen: it reads the cart groups passed in the launching intent,
 * puts them in an OrderBase and has CheckOrderViewModel price them, then redraws prices, discounts
 * and delivery sections from each priced result. Each user choice (address, pick-up store, coupon,
 * member card, stay dates, room count) updates orderBean or one of the lookup maps and then calls
 * checkOrderInfo, which re-prices the order and passes the reply to setData. orderType picks the
 * layout: "2" is a stay booking, "1" and "7" are shipped goods with an address, and any other
 * value asks only for contact details. Submitting calls confirmOrder, and the orderId observer
 * then opens the pay-success page or starts payment in the embedded PayChooseFragment.
 */
package com.midevan.modorder.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.HomestayCalendarChooseDialog
import com.midevan.modcommon.entry.CartEvent
import com.midevan.modcommon.entry.EventParent
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.goods.CheckAddressBean
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.entry.goods.OrderSubmitBean
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.entry.goods.PickUpBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.entry.order.TradeOrderHotelDto
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ZenbeDexHelper
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.formatZero
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modcommon.widget.showACBottomSheetDialog
import com.midevan.modorder.R
import com.midevan.modorder.adapter.TakeOrderAdapter
import com.midevan.modorder.databinding.MakeSureOrderActivityBinding
import com.midevan.modorder.dialog.CouponChooseDialog
import com.midevan.modorder.dialog.CouponTypeEnum
import com.midevan.modorder.dialog.DiscountDetailDialog
import com.midevan.modorder.dialog.HomestayPayDetailDialog
import com.midevan.modorder.dialog.MemberCardPayDialog
import com.midevan.modorder.dialog.OrgCardDialog
import com.midevan.modorder.fragment.PayChooseFragment
import com.midevan.modorder.model.ShippingTypeEnum
import com.midevan.modorder.mvvm.CheckOrderViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.util.XPopupUtils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Registered under this route path so routing callers can open the screen by path rather than by
 * class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/MakeSureOrderActivity")
class MakeSureOrderActivity : BaseActivity() {
    /**
     * The binding wraps the base class's contentView, so it must not be read before the layout
     * from getLayoutId is in place; lazy delays the bind until first use.
     */
    private val bind by lazy { MakeSureOrderActivityBinding.bind(contentView) }
    private lateinit var makeSureOrderAdapter: TakeOrderAdapter
    /**
     * Order kind from the launch arguments, defaulting to "1"; it is compared as a string
     * throughout, with "2" for stays, "1" or "7" for shipped goods and anything else for
     * contact-only orders.
     */
    private val orderType: String by arguments("orderType", "1")
    private val isExchangeGoods: Boolean by arguments("isExchange", false)
    private val isFreeGoods: Boolean by arguments("isFreeGoods", false)
    private val distributeUserId: String? by argumentsNullable<String>("distributeUserId", null)
    /**
     * True only when the isDistribution launch flag is true and a non-empty distributeUserId came
     * in; lazy lets it read the argument delegates declared below it, and checkOrderInfo copies
     * the result onto goods items that did not come from the cart.
     */
    private val isDistribution: Boolean by lazy {
        isDistributionGoods == true && distributeUserId.isNullOrEmpty().not()
    }
    private val channelId: Int? by argumentsNullable<Int>("channelId", null)
    private val isDistributionGoods: Boolean? by argumentsNullable("isDistribution")//是否分销信息
    private val fromCart: Boolean? by argumentsNullable("fromCart")// 是否从购物车传入

    //营销商品传递的信息
    private val promId: String? by argumentsNullable("promId")
    /**
     * -1 when no marketing type was passed; checkOrderInfo writes it onto every goods item as it
     * stands.
     */
    private val promType: Int by arguments("promType", -1)
    private val groupingId: String? by argumentsNullable("groupingId")

    //住宿商品传递的信息
    private var tradeOrderHotelDto: TradeOrderHotelDto? = null
    /**
     * Rooms booked for a stay order; starts at 1, changes through chooseRoomNum and is copied into
     * the goods items' sellCount.
     */
    private var roomSellCount = 1
    private val goodsId: String by arguments("goodsId")

    /**
     * Taken in initData from the first goods item of the first cart group; null when that group
     * has no goods.
     */
    private var groupId: String? = null
    private var teamId: String? = null

    /**
     * Cart groups from the "data" extra; initData finishes the activity when this is empty, so
     * code after that check may read index 0.
     */
    private lateinit var sourceList: ArrayList<ShoppingCarListBean>
    /**
     * Set by the org card dialog, but setData overwrites it with the userMembershipCardId of each
     * priced result, so the value sent next is whatever the last reply held.
     */
    private var selectedMemberCardId: String? = null //选择的会员卡id
    /**
     * Created once in resolveRichStr and reused for every rule message shown in the bottom sheet;
     * noteWebView lives inside it.
     */
    private var noteView: FrameLayout? = null
    private var noteWebView: AgentWeb? = null
    //优惠券id列表
    private var coupons: List<String>? = null
    private val vm: CheckOrderViewModel by viewModels()

    /**
     * The request sent for pricing and submission; checkOrderInfo replaces it with the priced
     * object it gets back, so a field set on the old instance survives only if the returned object
     * carries it.
     */
    private var orderBean: OrderBase = OrderBase()

    override fun getLayoutId(): Int {
        return R.layout.make_sure_order_activity
    }

    /**
     * Sets the loading view and click handlers, and places the payment chooser fragment in
     * pay_choose_container up front, so the orderId observer and the submit checks can call into
     * it later.
     */
    override fun initView() {
        bind.statusBar.setLoadingView(R.layout.loading_layout)
        initListener()
        supportFragmentManager.beginTransaction()
            .replace(R.id.pay_choose_container, payChooseFragment)
            .commit()
    }

    /**
     * The base class sets up the bar first; the title is then replaced.
     */
    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("确认订单")
    }

    override fun setTitleBarColor(colorId: Int) {
        // Ignores the requested color and passes white to the base class.
        super.setTitleBarColor(R.color.white)
    }

    /**
     * Reads the launch extras, rejects an empty list, stamps stay dates onto each group for
     * orderType "2", then hands off to setOrderTypeView, which starts the first pricing request.
     */
    override fun initData() {
        bind.statusBar.bindDataView(bind.llContainer)
        bind.statusBar.showStatus(StatusLayout.Status.LOADING)
        // Missing extras default to 0, and that 0 is what the hotel dto and the calendar dialog
        // receive as the stay time.
        startTime = intent.getLongExtra("startTime", 0)
        endTime = intent.getLongExtra("endTime", 0)
        val couponIds = intent.getStringExtra("coupons")
        // A comma-separated id string becomes a list for the calendar dialog, for example "a,b"
        // gives ["a", "b"]; a missing extra leaves it null.
        coupons = couponIds?.split(",")
        sourceList = intent.getParcelableArrayListExtra("data") ?: arrayListOf()
        if (sourceList.isEmpty()) {
            ToastUtils.showShort("数据加载异常")
            // finish alone does not stop this method, so the return keeps the code below from
            // indexing into the empty list.
            finish()
            return
        }
        //获取传入的groupId，teamId
        groupId = sourceList[0].goodsInfoList?.getOrNull(0)?.groupId
        teamId = sourceList[0].goodsInfoList?.getOrNull(0)?.teamId

        if (orderType == "2") {
            // For a stay only the first group's goods get the room count, while each group gets
            // its own new hotel dto with the chosen dates.
            sourceList[0].goodsInfoList?.forEach { goodsInfoBean ->
                goodsInfoBean.sellCount = roomSellCount
            }
            sourceList.forEach { shoppingCarListBean ->
                val hotelDto = TradeOrderHotelDto().apply {
                    beginTime = startTime
                    this.endTime = this@MakeSureOrderActivity.endTime
                }
                shoppingCarListBean.tradeOrderHotelDto = hotelDto
            }
        }
        orderBean.orderList = sourceList
        // Must run after orderList is set, because it may price the order at once.
        setOrderTypeView() // 设置此确认订单的类型是商品还是住宿
    }

    override fun registerObserver() {
        super.registerObserver()
        // Any pricing error text ends the spinner; the text itself is placed on the error page by
        // checkOrderInfo's failure path.
        vm.checkOrderErrorTxtResult.observe(this) {
            dismissLoading()
        }
        // The first address in the list is taken as the default; an empty or null list clears the
        // address, and in both cases the order is priced again.
        vm.userAddressList.observe(this) { list ->
            val address = if (list?.isNotEmpty() == true) {
                list[0]
            } else {
                null
            }
            showUserAddress(address)
            checkOrderInfo()
        }

        //单个确认的订单回调
        vm.orderId.observe(this@MakeSureOrderActivity) { bean ->
            if (bean == null) return@observe
            // Reports the created order through the device helper using buyer id, identity
            // details, mobile and order codes from the first group; missing values are sent as
            // empty strings or an empty list.
            ZenbeDexHelper.sendEvent(3) { tdDeviceResult ->
                ZenbeDexHelper.getEventInfo(
                    accountName = bean.orderList?.first()?.tradeOrderList?.first()?.buyerId?.toString() ?: "",
                    identityCard = bean.orderList?.first()?.tradeOrderHotelDto?.identityNo ?: "",
                    identityName = bean.orderList?.first()?.tradeOrderHotelDto?.identityName ?: "",
                    orderIds = bean.orderList?.first()?.tradeOrderList?.map { it.code ?: "" } ?: emptyList(),
                    orderState = "",
                    refundReason = "",
                    merchantInfo = "",
                    mobile = bean.orderList?.first()?.tradeOrderHotelDto?.mobile ?: "",
                    payMethod = "",
                    memberType = 1,
                    tdDeviceResult = tdDeviceResult
                )
            }
            // The bundle carries the commit id, the order ids, the exchange or normal type and
            // totalPrice from the last priced result.
            val bundle = generalOrderBundle(bean)
            // totalPrice is mergePayment from setData; for example 0.0 goes straight to the
            // success page and closes this screen, while 12.5 hands the bundle to the payment
            // fragment and starts its pay flow.
            if (totalPrice <= 0) {
                //应付金额为0时直接跳转支付成功页面
                RouteHelper.toPaySuccessActivity(bundle)
                finish()
            } else {
                //调取支付
                payChooseFragment.setBundleData(bundle)
                payChooseFragment.onBtnPayClick()
            }
            // Posted sticky so a cart screen that subscribes later still receives the update.
            EventBus.getDefault().postSticky(CartEvent(EventParent.EVENT.CART_UPDATE))
        }

        vm.loadingStatus.observe(this@MakeSureOrderActivity) {
            changeLoading(it)
        }


        // Fires once getOrgCardList has loaded; nothing opens unless setData has stored a
        // membershipCardFee in memberCardAmount. A memberType of null or anything but 1 opens the
        // org card picker, 1 opens the member card switch, and each choice re-prices the order.
        vm.orgCardList.observe(this) {
            memberCardAmount?.let { tipTxt ->
                val memberType = orderBean.memberType
                if (memberType == null || memberType != 1) {//机构卡
                    OrgCardDialog.show(this, selectedMemberCardId, vm.orgCardList.value) { cardId ->
                        selectedMemberCardId = cardId?.userMembershipCardId
                        checkOrderInfo()
                    }
                } else {//会员卡
                    MemberCardPayDialog.show(this, useMembershipCard, tipTxt, it, { use ->
                        useMembershipCard = use
                        checkOrderInfo()
                    }, {
                        checkOrderInfo()
                    })
                }
            }
        }
        // resolveRichStr must run first because it creates noteView; the rule text is rendered as
        // HTML and then shown in a bottom sheet titled "说明".
        vm.vipCardRuleMsg.observe(this) {
            resolveRichStr(it)
            showACBottomSheetDialog(this@MakeSureOrderActivity, noteView!!, "说明")
        }
    }

    /**
     * Public entry that only re-prices the order with the current choices.
     */
    fun setCheckedPeiSonType() {
        checkOrderInfo()
    }

    /**
     * Fills pick-up store info for one goods id and refreshes the row at position; stores are
     * fetched once per goods id and later calls read them from the maps.
     */
    fun getPickUpStoreCount(goodsId: String, position: Int) {
        // The lookup runs on a main-thread coroutine, so setPickUpStore and its notifyItemChanged
        // run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // The count map also serves as the fetched marker; a goods id whose fetch returns an
            // empty list is not added, so the next call fetches again, and no row is refreshed for
            // it.
            if (pickStoreCountMap.containsKey(goodsId).not()) {
                vm.getPickUpPlace(goodsId = goodsId) { list ->
                    if (list?.isNullOrEmpty() == false) {
                        pickUpStoresMap[goodsId] = list
                        pickStoreCountMap[goodsId] = list.size
                        setPickUpStore(goodsId = goodsId, position = position)
                    }
                }
            } else {
                setPickUpStore(goodsId = goodsId, position = position)
            }
        }
    }

    /**
     * Writes the store count onto each goods item matching goodsId in all groups; when exactly one
     * store exists it also preselects that store, storing its id in pickUpIdMap and its name in
     * orderBean.pickUpAddressMap under a key such as "g1-s2" built from goodsId and skuId.
     */
    private fun setPickUpStore(goodsId: String, position: Int) {
        orderBean.orderList?.forEach { orderListBean ->
            orderListBean.goodsInfoList?.forEach { goodsInfoBean ->
                if (goodsInfoBean.goodsId == goodsId) {
                    goodsInfoBean.pickTemplateCount = pickStoreCountMap[goodsId]  //自提门店数量
                }
            }
            if (pickUpStoresMap[goodsId]?.size == 1) {
                orderListBean.goodsInfoList?.forEach { goodsInfoBean ->
                    if (goodsInfoBean.goodsId == goodsId) {
                        goodsInfoBean.pickTemplateName = pickUpStoresMap[goodsId]?.firstOrNull()?.name //自提门店名字（默认xxx门店）
                        goodsInfoBean.pickTemplateId = pickUpStoresMap[goodsId]?.firstOrNull()?.id // 选择的自提门店id
                        pickUpIdMap[goodsInfoBean.goodsId + "-" + goodsInfoBean.skuId] = pickUpStoresMap[goodsId]?.firstOrNull()?.id
                        orderBean.pickUpAddressMap[goodsInfoBean.goodsId + "-" + goodsInfoBean.skuId] = goodsInfoBean.pickTemplateName
                    }
                }
            }
        }
        // Only the tapped row is redrawn, even though matching items in other groups were updated
        // too.
        makeSureOrderAdapter.notifyItemChanged(position)
    }


    /**
     * Builds the goods adapter; its item callback remembers the row and the goodsId-skuId key,
     * then opens the pick-up screen with the store already chosen for that key, so
     * onActivityResult can write the new store back.
     */
    private fun initGoodsListView() {
        bind.goodsList.visibility = View.VISIBLE
        makeSureOrderAdapter = TakeOrderAdapter(
            this,
            isFreeGoods, isExchangeGoods,
            supportFragmentManager
        ) { position, goodsInfoBean ->
            currentPos = position
            // Items without a goods id do not open the pick-up screen, though currentPos has
            // already moved.
            goodsInfoBean.goodsId?.let { goodsId ->
                selfPickGoodsByIdAndSku = goodsId + "-" + goodsInfoBean.skuId
                PickUpActivity.getPickUpAddress(
                    goodsId,
                    pickUpIdMap[goodsId + "-" + goodsInfoBean.skuId],
                    GET_PICK_UP_ADDRESS,
                    this
                )
            }
        }
        bind.goodsList.init(
            LinearLayoutManager(this),
            adapter = makeSureOrderAdapter
        )

        // The store name opens the store page; the coupon area opens the store coupon picker only
        // when the store has usable coupons, preselecting the coupon kept for that store.
        makeSureOrderAdapter.setOnItemChildClickListener { _, view, position ->
            currentPos = position
            val item = makeSureOrderAdapter.data[position]
            when (view.id) {
                R.id.ll_storeName -> {  //点击店铺
                    RouteHelper.toStoreMainActivity(item.storeId)
                }
                R.id.layout_store_coupon -> {  //弹出优惠券弹窗
                    if (item.canSupplierCouponCount > 0) {
                        val storeCouponId = item.storeId?.let { storeCouponIdMap[it] }
                        getStoreCoupon(
                            storeCouponId,
                            item.storeId!!
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * goodsId-skuId key of the item whose pick-up store is being chosen; onActivityResult matches
     * items against it.
     */
    private var selfPickGoodsByIdAndSku = ""
    /**
     * Chosen pick-up store id per goodsId-skuId key, passed back to the pick-up screen as the
     * current choice.
     */
    private val pickUpIdMap by lazy { mutableMapOf<String, String?>() }

    /**
     * Store count per goods id; its keys also mark which goods ids have already been fetched.
     */
    private val pickStoreCountMap = mutableMapOf<String, Int?>()
    private var pickUpStoresMap = mutableMapOf<String?, List<PickUpBean>>() // goodsId 与 pickUpStores列表 的映射
    /**
     * Adapter row last tapped; stays -1 until a row is tapped.
     */
    private var currentPos = -1

    /**
     * Wires the discount panel, the address picker and the submit button; each discount action
     * opens a detail or picker dialog built from the current orderBean.
     */
    private fun initListener() {
        bind.layoutDiscount.setDiscountClick(
            storeCouponAction = {
                if (orderType == "2") {
                    // Stay orders work on the first group only, so the store coupon picker is
                    // opened for that group's store.
                    val canSupplierCouponCount = orderBean.orderList?.firstOrNull()?.canSupplierCouponCount!!
                    if (canSupplierCouponCount > 0) {
                        val item = orderBean.orderList?.firstOrNull()
                        item?.storeId?.let { storeId -> getStoreCoupon(storeCouponIdMap[storeId], storeId) }
                    }
                } else {
                    // For goods orders the store discount is shown read-only here; picking a store
                    // coupon happens from the list rows instead.
                    DiscountDetailDialog.show(
                        this@MakeSureOrderActivity,
                        desc = "店铺优惠详情",
                        title = "店铺优惠券",
                        mergeDiscountFee = orderBean.mergeSupplierCouponFee.toString(),
                        discount = orderBean.discountDetail?.getSupplierDiscountDetail()
                    )
                }
            },
            platCouponAction = {
                getPlatformCoupon(sPlatformCouponId = platformCouponId)
            },
            promDiscountAction = {
                DiscountDetailDialog.show(
                    this@MakeSureOrderActivity,
                    desc = "活动立减详情",
                    title = "活动立减",
                    mergeDiscountFee = orderBean.mergePromFee.toString(),
                    discount = orderBean.discountDetail?.promDetail
                )
            },
            multiStoreDiscountAction = {
                DiscountDetailDialog.show(
                    this@MakeSureOrderActivity,
                    desc = "跨店满减详情",
                    title = "跨店满减",
                    mergeDiscountFee = orderBean.fullMinusFee.toString(),
                    discount = orderBean.getFullMinusDetail()
                )
            },
            memberDiscountAction = {
                showLoading()
                vm.getOrgCardList(orderBean)
            },
            homestayPayDetailAction = {
                HomestayPayDetailDialog.show(
                    this@MakeSureOrderActivity,
                    totalPrice = orderBean.mergeTotalAmount.toString(),
                    list = orderBean.orderList?.firstOrNull()?.goodsInfoList
                )
            }
        )

        // The current addressId is passed so the address list can mark it; the choice returns
        // through onActivityResult with GET_LOCATION.
        bind.layoutMailingAddress.clickNoRepeat {
            RouteHelper.toMineAddressActivity(
                this@MakeSureOrderActivity,
                GET_LOCATION,
                addressId
            )
        }
        bind.layoutBottom.orderCommit.clickNoRepeat {
            // Once an order has been created, the button goes to the payment chooser and closes
            // this screen instead of creating a second order.
            if (vm.orderId.value != null) {
                val bundle = generalOrderBundle(vm.orderId.value!!)
                //调去选中支付方式
                RouteHelper.toPayChooseActivity(bundle)
                finish()
                return@clickNoRepeat
            }

            // Each order kind checks its own required inputs; a failed check stops the submission,
            // with a toast only for a missing address or pick-up store.
            when (orderType) {
                "2" -> { //住宿商品 校验必填的入住人信息
                    with(bind.layoutHomestay) {
                        if (getContactName().isNullOrEmpty() || getContactMobile().isNullOrEmpty() || getContactID().isNullOrEmpty())
                            return@clickNoRepeat
                        // A new hotel dto replaces the one on the first group, carrying the dates
                        // and the guest name, id number and mobile entered.
                        tradeOrderHotelDto = TradeOrderHotelDto()
                        tradeOrderHotelDto?.beginTime = startTime
                        tradeOrderHotelDto?.endTime = endTime
                        tradeOrderHotelDto?.identityName = getContactName()
                        tradeOrderHotelDto?.identityNo = getContactID()
                        tradeOrderHotelDto?.mobile = getContactMobile()
                        orderBean.orderList?.firstOrNull()?.tradeOrderHotelDto = tradeOrderHotelDto
                    }
                }
                "1", "7" -> {
                    // Exchange, contact and pick-up checks all come before confirmOrder, so a
                    // failure here sends nothing.
                    if (checkExpressDelivery()) { //有配送商品但是没有收货地址
                        ToastUtils.showShort("请选择收货地址")
                        return@clickNoRepeat
                    }
                    if (checkAllGoodsZT().not()) {
                        return@clickNoRepeat
                    }
                }
                else -> {
                    if (bind.layoutContactInfo.getContactName().isNullOrEmpty() || bind.layoutContactInfo.getContactMobile().isNullOrEmpty())
                        return@clickNoRepeat
                    // Contact-only orders send name and mobile as a new address object with no
                    // location fields.
                    userAddress = MineAddressBean()
                    userAddress?.receiverName = bind.layoutContactInfo.getContactName()
                    userAddress?.receiverMobile = bind.layoutContactInfo.getContactMobile()
                    orderBean.tradeUserAddressDto = userAddress
                }
            }
            // The payment fragment must accept its current selection before the order is
            // confirmed.
            if (payChooseFragment.checkPay().not()) return@clickNoRepeat
            orderBean.useExchangeCoupon = if (isExchangeGoods) 1 else 0
            vm.confirmOrder(orderBean)
        }
    }

    /** 检查是否有自提商品
     * @return false 需要用户手动输入联系人信息 true 不需要手动输入
     **/
    private fun checkAllGoodsZT(): Boolean {
        // 存在未选择门店
        val isZt =
            makeSureOrderAdapter.data.firstOrNull { shoppingCarListBean ->
                shoppingCarListBean.goodsInfoList?.any { goodsInfoBean -> goodsInfoBean.shippingType == ShippingTypeEnum.SELF.code && goodsInfoBean.pickTemplateId == null } == true
            }
        // Any self-pick item still without a store id blocks submission with a toast.
        if (isZt != null) {
            ToastUtils.showShort("请选择自提门店")
            return false
        }
        //剩余自提和快递的物品显示联系人信息
        val isExistZt =
            makeSureOrderAdapter.data.firstOrNull { shoppingCarListBean ->
                shoppingCarListBean.goodsInfoList?.any { goodsInfoBean -> goodsInfoBean.shippingType == ShippingTypeEnum.SELF.code } == true
            }
        // When at least one self-pick item exists, name and mobile become required and are copied
        // into the pick-up fields of orderBean.
        if (isExistZt != null) {//存在自提
            if (bind.layoutContactInfo.getContactName().isNullOrEmpty() || bind.layoutContactInfo.getContactMobile().isNullOrEmpty())
                return false
            orderBean.pickUserName = bind.layoutContactInfo.getContactName()
            orderBean.pickUserMobile = bind.layoutContactInfo.getContactMobile()
        }
        return true
    }

    /** 检查是否有快递商品
     * @return false 不需要用户手动输入收货地址 true 需要手动输入
     **/
    private fun checkExpressDelivery(): Boolean {
        // Returns true when an express item exists and no address is set; for example one express
        // item with userAddress null gives true, and the submit handler then shows the address
        // toast.
        val isExistPS =
            makeSureOrderAdapter.data.firstOrNull { shoppingCarListBean ->
                shoppingCarListBean.goodsInfoList?.any { goodsInfoBean -> goodsInfoBean.shippingType == ShippingTypeEnum.EXPRESS.code } == true
            }
        if (isExistPS != null) {//存在需要配送的商品
            if (userAddress == null) return true
        }
        return false
    }

    /**
     * setData overwrites this from each priced result, so the member card dialog's choice lasts
     * only until the next reply.
     */
    private var useMembershipCard = true //是否使用会员卡 默认使用

    /**
     * Selected store coupon id per store id; passed together with each priced result to
     * getConfirmOrderCouponId in setData.
     */
    private val storeCouponIdMap by lazy { mutableMapOf<String, String?>() }
    private var platformCouponId: String? = ""
    /**
     * Makes the first request for a non-exchange order ask for member card use on its own; after
     * that, and for exchange orders every time, the user's card id and choice are sent.
     */
    private var isFirstManualVipCard = true
    /**
     * Copies the current choices into orderBean and asks the view model to price it; on success
     * orderBean is replaced by the reply and the screen redrawn, on failure the old bean is
     * redrawn and, on the first load, the error page is shown.
     */
    private fun checkOrderInfo() {
        showLoading()
        if (isFirstManualVipCard && !isExchangeGoods) {//首次自动选择是否使用会员卡
            orderBean.useMembershipCard = true
            isFirstManualVipCard = false
        } else {//手动选择会员卡
            orderBean.userMembershipCardId = selectedMemberCardId
            orderBean.useMembershipCard = useMembershipCard
        }
        orderBean.useExchangeCoupon = if (isExchangeGoods) 1 else 0
        orderBean.tradeUserAddressDto = userAddress
        orderBean.orderList?.forEach { tradeOrderBean ->
            tradeOrderBean.goodsInfoList?.forEach { goodsInfoBean ->
                goodsInfoBean.promId = promId   //获取营销id
                goodsInfoBean.promType = promType   //获取营销类型
                // shippingType is kept only for items where customerShippingTypeSelf is true;
                // other items send null.
                goodsInfoBean.shippingType =
                    if (goodsInfoBean.customerShippingTypeSelf) goodsInfoBean.shippingType else null
                // Items that came from the cart keep the distribution fields they arrived with.
                if (fromCart != true) {
                    goodsInfoBean.distributeUserId = if (isDistribution) {
                        distributeUserId
                    } else {
                        null
                    }
                    goodsInfoBean.isDistribute = if (isDistribution) 1 else 0
                }
            }
        }
        vm.apiCheckOrderInfo(orderBean) {
            dismissLoading()
            it?.let {
                // Later choices are written onto this returned object, not the one that was sent.
                orderBean = it
                payChooseFragment.setPayChooseMenuData(orderBean.payTypeList)
                bind.statusBar.showStatus(StatusLayout.Status.DATA)
                setData(orderBean) // 设置价格显示
                if (orderType == "2") {//住宿订单时显示选中的商品信息
                    // Stay orders show the first goods item of the first group, that is the
                    // selected room.
                    bind.layoutHomestay.setGoodsInfo(
                        it.orderList?.get(0)?.goodsInfoList?.get(0),
                        supportFragmentManager
                    )
                }

            } ?: run {
                setData(orderBean)// 设置价格显示
                // The error page replaces the view only while the first load is still showing;
                // after one good result a failed re-price leaves the shown data in place.
                if (bind.statusBar.isShowing(StatusLayout.Status.LOADING)) {
                    bind.statusBar.showStatus(StatusLayout.Status.ERROR)

                    // The message is written onto the error page only when the view model holds
                    // non-empty error text.
                    vm.checkOrderErrorTxtResult.value?.let {
                        if (it.isNotEmpty()) {
                            bind.statusBar.setText(
                                StatusLayout.Status.ERROR,
                                R.id.tv_error_msg,
                                vm.checkOrderErrorTxtResult.value
                            )
                        }
                    }

                }
            }
        }
    }


    companion object {
        /**
         * Request code for the address picker; onActivityResult treats any request code other than
         * the two here as a payment result.
         */
        const val GET_LOCATION = 9
        const val GET_PICK_UP_ADDRESS = 120

        /**
         * Opens the screen with only the list, type, distributor and channel extras; other
         * arguments such as isExchange or promId keep their defaults.
         */
        @JvmStatic
        fun start(
            context: Context,
            list: ArrayList<ShoppingCarListBean>,
            orderType: String = "1",
            distributeUserId: String? = null,
            channelId: Int? = null
        ) {
            val intent = Intent(context, MakeSureOrderActivity::class.java)
            intent.putParcelableArrayListExtra("data", list)
            intent.putExtra("orderType", orderType)
            intent.putExtra("distributeUserId", distributeUserId)
            // The cast picks the Serializable overload of putExtra so a null Int can be stored.
            intent.putExtra("channelId", channelId as Serializable?)
            context.startActivity(intent)
        }
    }

    // 获取订单bundle
    private fun generalOrderBundle(orderSubmitBean: OrderSubmitBean): Bundle {
        val bundle = Bundle()
        bundle.putString("orderCommitId", orderSubmitBean.orderCommitId)
        bundle.putString("type", (if (isExchangeGoods) OrderType.EXCHANGE else OrderType.NORMAL).name)
        bundle.putStringArrayList("order_id", orderSubmitBean.orderIdList)
        // Uses totalPrice from the last setData, not a value from the submit result.
        bundle.putDouble("order_price", totalPrice)

        return bundle
    }


    /**
     * couponType 1 fetches platform coupons; the picked id, or null when cleared, goes into both
     * platformCouponId and orderBean before re-pricing, and a null list only shows a toast.
     */
    private fun getPlatformCoupon(sPlatformCouponId: String? = null) {
        vm.getEnableCouponList(
            orderBean,
            couponType = 1
        ) {
            if (it != null) {
                CouponChooseDialog.show(
                    this,
                    "平台优惠详情",
                    "平台优惠券",
                    orderBean.platCouponFee.toString(),
                    it,
                    sPlatformCouponId,
                    isExchangeGoods,
                    if (isExchangeGoods) CouponTypeEnum.EXCHANGE else CouponTypeEnum.NORMAL,
                    0
                ) { coupon ->
                    platformCouponId = coupon?.couponId
                    orderBean.platCouponId = coupon?.couponId
                    checkOrderInfo()
                }
            } else {
                ToastUtils.showShort("获取优惠券失败，请刷新后再试")
            }
        }
    }

    /**
     * couponType 2 with a storeId fetches that store's coupons; the pick is stored only in
     * storeCouponIdMap under the store id and the order is re-priced.
     */
    private fun getStoreCoupon(couponId: String? = null, storeId: String) {
        vm.getEnableCouponList(
            orderBean,
            couponType = 2,
            storeId
        ) {
            if (it != null) {
                CouponChooseDialog.show(
                    this,
                    "店铺优惠券",
                    "店铺优惠券",
                    orderBean.mergeSupplierCouponFee.toString(),
                    it,
                    couponId,
                    isExchangeGoods,
                    if (isExchangeGoods) CouponTypeEnum.EXCHANGE else CouponTypeEnum.NORMAL,
                    1
                ) { selectedCoupon ->
                    storeCouponIdMap[storeId] = selectedCoupon?.couponId
                    checkOrderInfo()
                }
            } else {
                ToastUtils.showShort("获取优惠券失败，请刷新后再试")
            }
        }
    }

    /**
     * Redraws price, discount, bottom bar, goods list and stay sections from one priced result,
     * and syncs the local choice fields from it.
     */
    private fun setData(data: OrderBase) {
        totalPrice = data.mergePayment

        platformCouponId = data.platCouponId
        selectedMemberCardId = data.userMembershipCardId

        //保存商家优惠券ID数据
        vm.getConfirmOrderCouponId(storeCouponIdMap, data)
        var noMarketing = false
        // An exchange order whose first group has no store coupon id counts as having nothing to
        // exchange: submit is disabled with a notice, and the payment area, discount area and
        // price are hidden or shown as "--".
        if (isExchangeGoods && data.orderList?.get(0)?.storeCouponId.isNullOrEmpty()) {
            noMarketing = true
        }
        bind.layoutBottom.orderCommit.isEnabled = !noMarketing
        bind.layoutBottom.orderCommit.text = if (!noMarketing) "提交订单" else "暂无卡券支持兑换"
        bind.payChooseContainer.visibility = if (!noMarketing) View.VISIBLE else View.GONE
        useMembershipCard = data.useMembershipCard == true
        // memberCardAmount is refreshed only while a card is in use; otherwise the earlier value
        // stays.
        if (data.useMembershipCard == true) memberCardAmount = data.membershipCardFee
        //优惠券及其他区域
        bind.layoutDiscount.setDiscountData(data, noMarketing, isExchangeGoods, isFreeGoods)
        bind.layoutDiscount.visibility = if (noMarketing) View.GONE else View.VISIBLE

        //底部支付金额栏
        if (noMarketing) {
            bind.layoutBottom.amountPrice.text = "--"
        } else {
            // Negative payments are shown as 0, so -3.0 displays as 0 while 12.5 displays as 12.5.
            val mergePay: Number = if (data.mergePayment <= 0) 0 else data.mergePayment
            bind.layoutBottom.amountPrice.setPriceStyle(
                mergePay,
                24f,
                R.color.text_price_red,
                false,
                false,
                false,
                false,
                null,
                true
            )
        }
        // Exchange orders hide the saving line even when the reply holds a discount.
        if (data.mergeDiscountFee > 0 && !isExchangeGoods) {
            bind.layoutBottom.tvTotalDiscount.visibility = View.VISIBLE
            bind.layoutBottom.tvTotalDiscount.text =
                "共减 ¥${data.mergeDiscountFee.toString().formatZero()}"
        } else {
            bind.layoutBottom.tvTotalDiscount.visibility = View.GONE
        }

        // The adapter exists only for non-stay orders; pick-up names and counts are put back from
        // the maps because the new orderBean's items replace the ones that held them.
        if (this::makeSureOrderAdapter.isInitialized) {
            orderBean.orderList?.forEach { sBean ->
                sBean.goodsInfoList?.forEach { gBean ->
                    gBean.pickTemplateName = orderBean.pickUpAddressMap[gBean.goodsId + "-" + gBean.skuId]
                    gBean.pickTemplateCount = pickStoreCountMap[gBean.goodsId]
                }
            }
            makeSureOrderAdapter.setNewInstance(orderBean.orderList as MutableList<ShoppingCarListBean>?)
        }

        if (orderType == "2") {
            // 重新设置住宿的门店内容
            with(bind.layoutHomestay) {
                // minStock from the hotel dto goes along with the count so the room selector can
                // bound it.
                setRoomNumInfo(roomSellCount, orderBean.orderList?.first()?.tradeOrderHotelDto?.minStock) // 设置选择房间的数量
                setStayInfo(startTime, endTime, isExchangeGoods) // 设置日期
            }
        }
        // Contact fields appear only while some group holds a self-pick item.
        if (orderType == "1" || orderType == "7") {
            // 判断是否需要联系人地址信息输入界面
            val isExistZt = orderBean.orderList?.firstOrNull { shoppingCarListBean ->
                shoppingCarListBean.goodsInfoList?.any { goodsInfoBean ->
                    goodsInfoBean.shippingType == ShippingTypeEnum.SELF.code
                } == true
            }
            // 存在自提信息？
            if (isExistZt != null) {
                bind.layoutContactInfo.visibility = View.VISIBLE
                bind.layoutContactInfo.showTitle(true)
            } else {
                bind.layoutContactInfo.visibility = View.GONE
            }

        }
    }

    /**
     * Shows the sections for the order kind and starts loading: stays and contact-only orders
     * price at once, while shipped goods first load the default address, whose observer then
     * prices.
     */
    private fun setOrderTypeView() {
        bind.layoutDiscount.setOrderType(orderType) //设置字段信息
        when (orderType) {
            "2" -> {
                bind.layoutHomestay.visibility = View.VISIBLE
                bind.layoutInvoiceInfo.visibility = View.VISIBLE
                bind.layoutContactInfo.visibility = View.GONE
                bind.layoutMailingAddress.visibility = View.GONE
                bind.goodsList.visibility = View.GONE
                // Pricing starts before the stay callbacks are wired, so the first request uses
                // the dates from initData.
                checkOrderInfo()
                bind.layoutHomestay.changeStayInfo(
                    changeStayDayAction = {
                        changeHomestayInOutDay()
                    },
                    changeRoomCountAction = {
                        changeHomestayRoomCount(it)
                    }
                )
            }
            "1", "7" -> {
                bind.layoutContactInfo.visibility = View.GONE
                bind.layoutMailingAddress.visibility = View.VISIBLE
                initGoodsListView() // 设置商品数量列表
                vm.getDefaultAddress() // 获取默认地址
            }
            else -> {
                bind.layoutContactInfo.visibility = View.VISIBLE
                bind.layoutMailingAddress.visibility = View.GONE

                initGoodsListView() // 设置商品数量列表
                checkOrderInfo()
            }
        }
    }

    private var memberCardAmount: String? = null

    /**
     * Created lazily, so initView and the observers share one instance.
     */
    private val payChooseFragment: PayChooseFragment by lazy {
        PayChooseFragment()
    }
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Holds mergePayment from the last priced result; read by generalOrderBundle and by the
     * orderId observer to choose between success page and payment.
     */
    private var totalPrice = 0.0
    private var addressId: String? = null
    private var userAddress: MineAddressBean? = null
    /**
     * A null address clears the shown address and userAddress but leaves the earlier region codes
     * and addressId as they were.
     */
    private fun showUserAddress(address: MineAddressBean?) {
        bind.layoutMailingAddress.setData(address)
        userAddress = address
        if (address != null) {
            getPeiSongTypeBean.cityCode = address.cityCode
            getPeiSongTypeBean.districtCode = address.districtCode
            getPeiSongTypeBean.provinceCode = address.provinceCode
            getPeiSongTypeBean.townCode = address.townCode
            addressId = address.id
        }
    }

    //商品的配送方式
    private val getPeiSongTypeBean by lazy { CheckAddressBean() }

    /**
     * When new dates are picked, the first group's goods are rebuilt from the returned SKUs with
     * the current room count, a new hotel dto gets the dates, and the store and platform coupon
     * choices are cleared before re-pricing.
     */
    private fun changeHomestayInOutDay() {
        HomestayCalendarChooseDialog.show(
            this, goodsId = goodsId, couponIds = coupons,
            this,
            vm,
            promType = promType,
            promId = promId,
            groupingId = groupingId,
            isExchangeCouponGoods = isExchangeGoods,
            isFreeGoods = isFreeGoods,
            startTime = startTime,
            endTime = endTime,
            showTotalPrice = false
        ) { start, end, _, goodsSkuList ->
            startTime = start
            endTime = end
            bind.layoutHomestay.setStayInfo(
                startTime = startTime, endTime = endTime, isExchangeGoods = isExchangeGoods
            )
            //设置新的房间号
            val newList = arrayListOf<ShoppingCarListBean.GoodsInfoBean>()
            goodsSkuList.forEach {
                newList.add(
                    ShoppingCarListBean.GoodsInfoBean().apply {
                        skuId = it.id
                        sellCount = roomSellCount
                        this.goodsId = this@MakeSureOrderActivity.goodsId //商品ID
                        stockQuantity = it.stockQuantity //商品库存
                    }
                )
            }
            // Replaces the goods list rather than editing it, so pick-up or other fields on the
            // old items are dropped.
            orderBean.orderList!![0].goodsInfoList = newList
            orderBean.orderList?.getOrNull(0)?.let { order ->
                order.storeCouponId = null
                val hotelDto = TradeOrderHotelDto().apply {
                    beginTime = startTime
                    this.endTime = this@MakeSureOrderActivity.endTime
                }
                order.tradeOrderHotelDto = hotelDto
            }
            orderBean.platCouponId = null
            platformCouponId = null
            checkOrderInfo()
        }
    }

    /**
     * Exchange orders keep their room count; otherwise the count steps by one, so 2 becomes 3 on
     * add and 1 on remove.
     */
    private fun changeHomestayRoomCount(isAdd: Boolean) {
        if (isExchangeGoods) return
        val roomNum = if (isAdd) roomSellCount + 1 else roomSellCount - 1
        chooseRoomNum(roomNum)
    }

    /**
     * Applies the count to each goods item of the first group and drops both coupon choices,
     * including the store's entry in storeCouponIdMap, before re-pricing.
     */
    private fun chooseRoomNum(roomNum: Int) {
        roomSellCount = roomNum
        bind.layoutHomestay.setRoomNumInfo(roomNum, orderBean.orderList?.first()?.tradeOrderHotelDto?.minStock)
        orderBean.orderList?.getOrNull(0)?.goodsInfoList?.forEach { bean ->
            bean.sellCount = roomSellCount
        }
        orderBean.orderList?.getOrNull(0)?.let { item ->
            item.storeCouponId = null
        }
        orderBean.platCouponId = null
        platformCouponId = null
        // 清空该店铺已选的优惠券
        storeCouponIdMap[orderBean.orderList?.first()?.storeId!!] = null
        checkOrderInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replies with any other result code are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                GET_LOCATION -> {
                    // The region codes and addressId are set here and again inside
                    // showUserAddress; a null result clears the shown address.
                    val addressBean = data?.getParcelableExtra<MineAddressBean>("result")
                    getPeiSongTypeBean.cityCode = addressBean?.cityCode
                    getPeiSongTypeBean.districtCode = addressBean?.districtCode
                    getPeiSongTypeBean.provinceCode = addressBean?.provinceCode
                    getPeiSongTypeBean.townCode = addressBean?.townCode
                    addressId = addressBean?.id
                    showUserAddress(addressBean)
                    checkOrderInfo()
                }
                GET_PICK_UP_ADDRESS -> {
                    data?.let {
                        val pickUpAddress = it.getStringExtra("address") ?: ""
                        // currentPos was set when the pick-up screen was opened; only items of
                        // that row whose goodsId-skuId key matches the remembered key are updated.
                        makeSureOrderAdapter.data[currentPos].goodsInfoList?.forEach { goodsBean ->
                            if (goodsBean.goodsId + "-" + goodsBean.skuId == selfPickGoodsByIdAndSku) {
                                pickUpIdMap[goodsBean.goodsId + "-" + goodsBean.skuId] =
                                    data.getStringExtra("id")
                                orderBean.pickUpAddressMap[goodsBean.goodsId + "-" + goodsBean.skuId] =
                                    pickUpAddress
                                goodsBean.pickTemplateName = pickUpAddress //自提门店名字（默认xxx门店）
                                goodsBean.pickTemplateId = data.getStringExtra("id") //自提门店id
                            }
                        }
                        makeSureOrderAdapter.notifyItemChanged(currentPos)
                    }
                }
                else -> {
                    // Any other request code is read as a payment reply: "success", "fail" or
                    // "cancel", ignoring case, are passed to the payment fragment, and other
                    // values do nothing.
                    if (data != null && data.extras != null) {
                        val result = data.extras!!.getString("pay_result")
                        when {
                            result.equals("success", ignoreCase = true) -> {
                                payChooseFragment.paySuccessful()
                            }
                            result.equals("fail", ignoreCase = true) -> {
                                payChooseFragment.payError("支付失败！")
                            }
                            result.equals("cancel", ignoreCase = true) -> {
                                payChooseFragment.payError("交易取消")
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On first use builds a FrameLayout 60 percent of the app height, for example 1200 px when the
     * app is 2000 px tall, with an AgentWeb filling it; each call then loads the given HTML into
     * that WebView.
     */
    private fun resolveRichStr(richStr: String) {
        if (noteView == null) {
            noteView = FrameLayout(this@MakeSureOrderActivity).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (0.6f * XPopupUtils.getAppHeight(context)).toInt()
                    )
            }
            noteWebView = AgentWeb.with(this)
                .setAgentWebParent(
                    noteView!!,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                .closeIndicator()
                .setWebViewClient(object : WebViewClient() {})
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .get()
        }
        noteWebView!!.webCreator.webView.apply {
            overScrollMode = WebView.OVER_SCROLL_NEVER
            // Over-scroll glow is turned off and the view uses no extra layer before the text is
            // loaded.
            setLayerType(View.LAYER_TYPE_NONE, null)
            loadData(
                richStr,
                "text/html;charset=utf-8",
                "utf-8"
            )
        }
    }
}
