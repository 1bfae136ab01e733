/*
 * Shows the screen after an order is paid or booked, with labels and layouts chosen by the order
 * type string passed in the intent. initView reads the intent extras, builds the view binding and
 * wires the buttons. initData loads the private channel config and, for types other than equity
 * card, the detail of the first order id. That detail feeds the group-buy popup, the recommended
 * goods and the offline payment breakdown, and a return-coupon request follows one second later.
 * registerObserver shows the channel advert, and onResume checks account binding for some app
 * types; work that needs bind or appManagerProvider first checks they are set.
 */
package com.midevan.modorder.activity

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.entry.user.UserBindingWeixinBean
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.openMiniProgram
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.GuessLikeNewGoodsView
import com.midevan.modorder.R
import com.midevan.modorder.databinding.PaySuccesActivityBinding
import com.midevan.modorder.helper.payResult
import com.midevan.modorder.mvvm.OrderViewModel
import com.midevan.modorder.mvvm.PayChooseViewModel
import com.midevan.modorder.widget.GroupTipsView
import com.lxj.xpopup.XPopup
import java.net.URLEncoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/PaySuccessActivity")
class PaySuccessActivity : BaseActivity() {

    /**
     * Set by the autowired injector, not in this class; paySuccessFromEquity does nothing until it
     * has been set.
     */
    lateinit var appManagerProvider: AppManagerProvider

    override fun getLayoutId(): Int {
        return R.layout.pay_succes_activity
    }

    /**
     * Ids from the "order_id" extra; payResult gets the whole list, while the detail request and
     * the group link use only the first id.
     */
    private var orderID: ArrayList<String>? = null
    private var teamId: String? = null
    /**
     * Used only as the key for the return-coupon request.
     */
    private var orderCommitId: String? = null
    lateinit var bind: PaySuccesActivityBinding
    private val vm by viewModels<OrderViewModel>()
    private val payChooseViewModel by viewModels<PayChooseViewModel>()
    /**
     * Holds the delayed coupon request and is cancelled in onDestroy, so a pending delay or
     * callback does not run after the screen is gone.
     */
    private val returnCouponScope = MainScope()
    /**
     * Holds an OrderType enum name and is compared by string; a missing "type" extra falls back to
     * NORMAL.
     */
    private var type = OrderType.NORMAL.name

    override fun initView() {
        type = intent.getStringExtra("type") ?: OrderType.NORMAL.name
        orderID = intent.getStringArrayListExtra("order_id")
        teamId = intent.getStringExtra("team_id")
        orderCommitId = intent.getStringExtra("orderCommitId")

        // Binds to the content view already inflated from getLayoutId rather than inflating a new
        // one.
        bind = PaySuccesActivityBinding.bind(contentView)
        bind.goHome.setMediumStyle()
        bind.goOrder.setMediumStyle()
        mTitleBar.rightView.setTextColor(color(R.color.textPrimaryColor,this))
        // The title bar action and the goOrder button both call payResult with the same ids and
        // type.
        mTitleBar.rightView.setOnClickListener {
            payResult(orderID, type)
        }

        // Equity-card bookings get booking labels and also close the store chooser left on the
        // stack.
        if(type == OrderType.EQUITY_CARD.name){
            bind.goHome.text = "预约更多"
            bind.goOrder.text = "查看预约单"
            bind.tvNotice.text = "预约成功"
            paySuccessFromEquity()
        }else if(type == OrderType.EXCHANGE.name){
            bind.tvNotice.text = "下单成功"
        }
        // Exactly one result layout is visible: the offline payment layout for OFFLINE, the common
        // one for every other type.
        bind.layoutCommonResult.isVisible = type != OrderType.OFFLINE.name
        bind.layoutOfflinePay.isVisible = type == OrderType.OFFLINE.name

        if (::bind.isInitialized) {
            bind.goHome.setOnClickListener {
                // Equity card opens the order main route and finishes this screen; every other
                // type opens home through the provider and leaves this screen open.
                if(type == OrderType.EQUITY_CARD.name){
                    ARouter.getInstance().build("/modOrder/OrderMainActivity").navigation()
                    finish()
                }else{
                    appManagerProvider.startMainHomeActivity()
                }
            }
            bind.goOrder.setOnClickListener {
                payResult(orderID,type)
            }
        }

    }

    /**
     * Ignores the requested color, so the title bar is always transparent.
     */
    override fun setTitleBarColor(@ColorRes color: Int) {
        super.setTitleBarColor(R.color.transparent)
    }

    /**
     * 权益卡预约成功后，关闭门店选择页
     */
    private fun paySuccessFromEquity(){
        // Removal goes through the iterator so the stack list can change during the walk; matching
        // is by simple class name, so every activity with that name is finished.
        if (::appManagerProvider.isInitialized) {
            val iterator = appManagerProvider.getActivityStacks()?.iterator()
            while(iterator != null && iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.javaClass.simpleName.toString() == "EquitySubscribeChooseStoreActivity") {
                    activity.finish()
                    iterator.remove()
                }
            }
        }
    }

    override fun initData() {
        payChooseViewModel.getPrivateChannel()

        // Equity-card bookings load no order detail, recommendations or coupons.
        if(type == OrderType.EQUITY_CARD.name) return

        if (::bind.isInitialized) {
            // Passes null when the id list is null or empty.
            vm.getOrderDetail(orderID?.getOrNull(0))

            // A null detail is ignored; otherwise all three sections are filled from the same
            // bean.
            vm.orderDetail.observe(this) { it ->
                it?.let {
                    setGroupBuyInfo(it)
                    setGuessLikeGoods(it)
                    setOfflineOderPayDetail(it.tradeOrderVo)
                }

            }

            returnCouponScope.launch {
                // Waits one second before asking for return coupons; cancelling the scope stops
                // both the wait and the request.
                delay(1000)
                vm.orderReturnCoupon(orderCommitId){
                    it?.let {
                        // An empty list hides the coupon layout; a null result leaves it as it
                        // was.
                        bind.layoutReturnCoupon.isVisible = it.isNotEmpty()
                        bind.layoutReturnCoupon.setData(it)
                    }
                }
            }
        }
    }

    private fun setGroupBuyInfo(orderBean: OrderDetailBean) {
        if (orderBean.goodsJoinGroupDto != null) {
            // The popup appears only when the team is not full, e.g. groupCount 3 and joinCount 1
            // show "2" people still needed.
            if (orderBean.goodsJoinGroupDto!!.groupCount != orderBean.goodsJoinGroupDto!!.joinCount) {
                //还差几人成团
                val tipsView = GroupTipsView(
                    this,
                    (orderBean.goodsJoinGroupDto!!.groupCount - orderBean.goodsJoinGroupDto!!.joinCount).toString()
                )
                XPopup.Builder(this)
                    .asCustom(tipsView)
                    .show()
                // The option opens the group detail page with the team id, first goods id, user id
                // and first order id, then closes this screen.
                tipsView.setOption {
                    AgentWebActivity.openPath(
                        this,
                        "/groupDetail?fromPath=order&teamId=${orderBean.goodsJoinGroupDto!!.teamId}" +
                                "&goodsId=${orderBean.tradeOrderGoodsVoList?.firstOrNull()?.goodsId}" +
                                "&projectCode=3300&userId=${UserInfoManager.userId}" +
                                "&orderId=${orderID?.firstOrNull()}",
                        "邀请好友拼团"
                    )
                    finish()
                }
            }
        }
    }

    private fun setGuessLikeGoods(orderBean: OrderDetailBean) {
        // Recommendations are keyed by the first goods id, which is null when the order has no
        // goods.
        val likeGoodsView = GuessLikeNewGoodsView.addRecommend(
            this,
            orderBean.tradeOrderGoodsVoList?.firstOrNull()?.goodsId,
            bind.guessLike,
            vm,
            bind.container
        )

        // Each scroll of the container redraws the list's item decorations.
        bind.container.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            likeGoodsView.invalidateItemDecorations()
        }
        likeGoodsView.loadGuessData()
    }

    /**
     * 设置线下订单付款详情
     */
    private fun setOfflineOderPayDetail(info: OrderDetailBean.OrderMainInfo?) {
        // A null main info leaves the offline section unfilled.
        info?.let {
            bind.tvPrice.setPriceStyle(it.totalAmount, 30f, R.color.red)
            bind.tvPayWay.rightText.text = it.payName
            bind.tvPayMount.rightText.setPriceStyle(info.paymet, 20f, R.color.textPrimaryColor, false, false, true)
            // The discount row is shown only when couponFee is above zero, and its amount gets a
            // "-" prefix.
            if(info.couponFee > 0.00){
                bind.tvPlatformDiscount.isVisible = true
                bind.tvPlatformDiscount.rightText.setPriceStyle(it.couponFee, 20f, R.color.red, false, false, true, prefix = "-")
            }else{
                bind.tvPlatformDiscount.isGone = true
            }
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        payChooseViewModel.privateChannelConfigResult.observe(this){
            // A null config hides the advert image.
            bind.privateAdIv.isVisible = it != null
            it?.let { config ->
                bind.privateAdIv.loadRadius(config.image,8f)
                bind.privateAdIv.clickNoRepeat {
                    // The click opens a mini program web page whose path ends in the config's
                    // jumpIndex under the base web url.
                    openMiniProgram(path = "/pages/webview/index?url=${Constants.initWebUrl()}/subject/actual/${config.jumpIndex}")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only these three app types check the binding, and the check runs again on every resume.
        listOf(Constants.AppType.WSNB,Constants.AppType.ZLTY,Constants.AppType.CFNB).let {
            if(it.contains(Constants.APP_TYPE)){
                vm.checkBindingWeixin {
                    setAttentionWechat(it)
                }
            }
        }
    }

    private fun setAttentionWechat(info: UserBindingWeixinBean?){
        info?.let { bean ->
            bind.llWechat.isGone = bean.isFocus != 0 && bean.isBound != 0
            ShapeCreator.create()
                .setCornerRadius(20f)
                .setStrokeColor(color(R.color.complain_yellow,this))
                .setStrokeWidth(0.5f)
                .into(bind.tvOpenWechat)

            bind.tvOpenWechat.clickNoRepeat {
                // Unbound accounts go to the author page, bound ones not yet following go to a
                // mini program, and bound, following accounts do nothing.
                if(bean.isBound == 0){
                    AgentWebActivity.openPath(this,"/user/author")
                }else if(bean.isBound == 1 && bean.isFocus == 0){
                    openMiniProgram(path = "/pages/webview/index?url=${URLEncoder.encode("https://wechat-article.example/follow","UTF-8")}")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending coupon request when the screen is destroyed.
        returnCouponScope.cancel()
    }
}
