/*
 * Lets the user pick a payment method for a submitted order and pay it, then moves on to a
 * success, order list or order detail screen. initData parses the arguments into the order fields
 * and asks vm, the view model shared with the host activity, for the countdown and the method
 * list. registerObserver turns each vm result into UI or into a call to a payment SDK, a web page
 * or a bank app. A pay click goes through onBtnPayClick, which picks a vm request by the checked
 * method code. SDK callbacks, activity results, vm.payResult and the EventBus event end in
 * paySuccessful or payError, and a countdown reaching zero ends in payCancel. With isJustMenu the
 * fragment shows only the method list, supplied from outside through setPayChooseMenuData.
 */
package com.midevan.modorder.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import com.example.caller.BankABCCaller
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.CartEvent
import com.midevan.modcommon.entry.EventParent
import com.midevan.modcommon.entry.goods.OrderBusBean
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.entry.order.PayChoose
import com.midevan.modcommon.entry.order.WeChatPayBean
import com.midevan.modcommon.pay.IxneLioPay
import com.midevan.modcommon.pay.OnPayListener
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ZenbeDexHelper
import com.midevan.modcommon.utils.ext.TextViewDrawableDirection
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setDrawable
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.webview.WebViewActivity
import com.midevan.modorder.R
import com.midevan.modorder.activity.OrderDetailActivity
import com.midevan.modorder.activity.OrderMainActivity
import com.midevan.modorder.activity.PaySuccessActivity
import com.midevan.modorder.adapter.PayChooseAdapter
import com.midevan.modorder.databinding.FragmentPayChooseBinding
import com.midevan.modorder.helper.payResult
import com.midevan.modorder.mvvm.PayChooseViewModel
import com.lorneza.library.statuslayout.StatusLayoutManager
import com.tencent.mm.opensdk.modelpay.PayReq
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayChooseFragment : BaseFragment() {
    /**
     * Method code read from the adapter at pay time; onResume compares it with PAY_TYPE_ABC to
     * decide whether to poll for the result.
     */
    private var mPayType: String? = null
    private var orderCommitId: String? = null
    /**
     * Ids of the orders covered by this payment; payCancel uses its size to choose between the
     * order list and one order's detail.
     */
    private var orderId: ArrayList<String>? = null
    private var orderSn: String? = null
    private var teamId: String? = null
    //是否为子菜单，认购中弹出选择
    private val isJustMenu: Boolean by arguments("isJustMenu", false)
    /**
     * Bound lazily to contentView, so it may only be touched once contentView exists; initView and
     * setBundleData both rely on that.
     */
    private val binding by lazy { FragmentPayChooseBinding.bind(contentView) }

    lateinit var appManagerProvider: AppManagerProvider
    /**
     * Scoped to the host activity, so the pay list, timer and results are shared with anything
     * else there that uses activityViewModels.
     */
    private val vm: PayChooseViewModel by activityViewModels()
    private val adapter by lazy { PayChooseAdapter() }
    private var slm: StatusLayoutManager? = null
    private var orderPrice = 0.00
    /**
     * Defaults to NORMAL until setBundleData replaces it; WHOLESALE limits payment to the branches
     * of onBtnPayClick that skip isCommonPay.
     */
    private var goodsType = OrderType.NORMAL


    companion object {
        /**
         * Posted as a plain String on EventBus; observerPaySuccess treats it as a finished
         * payment.
         */
        const val PAY_SUCCESS_EVENTBUS = "pay_success_eventbus"
        /**
         * Method codes compared with adapter.getCheckedPayCode() in onBtnPayClick; a code not
         * matched there goes to apiCommonPay.
         */
        const val PAY_TYPE_WECHAT = "wechatpay"
        const val PAY_TYPE_ALI = "alipay"
        const val PAY_TYPE_ABC_ALI = "abc_alipay"
        const val PAY_TYPE_ABC = "abcpay"
        const val PAY_TYPE_CCB = "ccbpay"
        const val PAY_TYPE_CLOUD = "cloudflash"
        const val PAY_TYPE_DIGITALPAY = "digitalpay"
        const val PAY_BCM_DIGITALPAY = "bcm_digitalpay"
        const val PAY_ABC_DIGITALPAY = "abc_digitalpay"   // 农行数字人民币
        const val PAY_TONGXIANG_CARD = "txcardpay"

        const val PAY_TYPE_CITIZEN = "HZSMK"
        /**
         * Keys read by setBundleData and written again into the PaySuccessActivity intent.
         */
        const val KEY_ORDER_ID = "order_id"
        const val KEY_ORDER_SN = "order_sn"
        const val KEY_ORDER_PRICE = "order_price"
        const val KEY_COMMIT_ID = "orderCommitId"
        const val KEY_TEAM_ID = "team_id"

        /**
         * Writes isJustMenu into the caller's own bundle, not a copy. A null bundle becomes an
         * empty one, so setBundleData then reads a price of 0.0, null ids and type NORMAL.
         */
        fun newInstance(bundle: Bundle?, isJustMenu: Boolean = false): PayChooseFragment {
            val fragment = PayChooseFragment()
            val newBundle = bundle ?: Bundle()
            newBundle.putBoolean("isJustMenu", isJustMenu)
            fragment.arguments = newBundle
            return fragment
        }


    }

    override fun onDestroy() {
        // Stops the countdown and the result polling before the fragment is destroyed, so neither
        // keeps running after it.
        vm.cancelTimer()
        vm.cancelPayResultTask()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_pay_choose

    override fun initView() {
        resumeWeb()
        val container = binding.rlBg

        // Shows the loading state until the first pay list arrives; the payChooseResult observer
        // switches it to showData.
        slm = StatusLayoutManager.inject(container).showLoading()
        binding.recyclerView.init(adapter = adapter)
        // Menu-only mode hides the timer, divider and pay button and uses a white rounded
        // background instead.
        showOtherUI(!isJustMenu)
    }

    private fun showOtherUI(showOther: Boolean) {
        binding.timerRoot.visibility = if (showOther) View.VISIBLE else View.GONE
        binding.line.visibility = if (showOther) View.VISIBLE else View.GONE
        binding.btnPay.visibility = if (showOther) View.VISIBLE else View.GONE
        if (!showOther) {
            // 仅显示菜单时使用白色圆角背景
            ShapeCreator.create()
                .setCornerRadius(8f)
                .setSolidColor(Color.WHITE)
                .into(binding.rlBg)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bank app and H5 paths have no SDK callback in this class, so the result is fetched
        // when the user comes back, but only after one of those paths set isPay.
        if (mPayType == PAY_TYPE_ABC && isPay) {
            vm.getPayResultTask(orderCommitId.orEmpty())
        }
    }

    /**
     * 初始化webview
     */
    private fun resumeWeb() {
        // Creates a throwaway WebView only to call onResume and resumeTimers, the latter acting on
        // every WebView in the process, then destroys it.
        val webView = WebView(mContext)
        webView.onResume()
        webView.resumeTimers()
        webView.destroy()
    }


    /**
     * 建行支付
     */
    private fun ccbPay(params: String) {
        // Cancel and error both go to payError; cancel uses a fixed message, while error passes
        // the SDK's message through.
        IxneLioPay.reqCCBPay(requireActivity(), params, object : OnPayListener {
            override fun onSuccess() {
                paySuccessful()
            }

            override fun onCancel() {
                payError("交易取消")
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                payError(errorMsg)
            }
        })
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(params: String) {
        Log.e("支付中", "支付宝：${params}")
        IxneLioPay.reqAliPay(requireActivity(), params, object : OnPayListener {
            override fun onSuccess() {
                paySuccessful()
            }

            override fun onCancel() {
                payError("交易取消")
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                payError(errorMsg)
            }
        })
    }

    /**
     * 微信支付
     */
    private fun wxPay(wxPayBean: WeChatPayBean) {
        // Copies the server's prepay fields one to one into the SDK request; package is escaped
        // with backticks because it is a Kotlin keyword.
        val req = PayReq()
        req.appId = wxPayBean.appId
        req.partnerId = wxPayBean.partnerId
        req.prepayId = wxPayBean.prepayId
        req.packageValue = wxPayBean.`package`
        req.nonceStr = wxPayBean.nonceStr
        req.timeStamp = wxPayBean.timeStamp
        req.sign = wxPayBean.paySign
        req.signType = wxPayBean.signType

        Log.e(
            "支付中",
            "微信Result：${req.appId}" + "${req.partnerId}" + "${req.prepayId}" +
                    "${req.packageValue}" + "${req.nonceStr}" + "${req.timeStamp}" +
                    "${req.sign}"
        )
        IxneLioPay.reqWxPay(wxPayBean.appId, req, object : OnPayListener {
            override fun onSuccess() {
                paySuccessful()
            }

            override fun onCancel() {
                payError("交易取消")
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                payError(errorMsg)
            }
        })
    }


    /**
     * Set when the bank app or H5 page is launched; onResume polls only once it is true and
     * mPayType is PAY_TYPE_ABC.
     */
    private var isPay = false
    /**
     * Reads a "pay_result" extra: "success", "fail" and "cancel" match ignoring case, and any
     * other value or a missing extra does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.extras != null) {
            if (data.extras?.getString("pay_result") != null) {
                val payResult = data.extras?.getString("pay_result")
                if (payResult.equals("success", ignoreCase = true)) {
                    paySuccessful()
                } else if (payResult.equals("fail", ignoreCase = true)) {
                    payError("支付失败！")
                } else if (payResult.equals("cancel", ignoreCase = true)) {
                    payError("交易取消")
                }
            }
        }
    }

    /**
     * 检查支付方式
     */
    fun checkPay(): Boolean {
        //如果没有支付方式，直接返回true
        if (vm.payChooseResult.value.isNullOrEmpty()) {
            // No loaded list means there is no choice to require, so the check passes without
            // reading the adapter.
            return true
        }
        //检查是否选择支付方式
        mPayType = adapter.getCheckedPayCode()
        if (mPayType.isNullOrEmpty()) {
            showToast("请选择支付方式")
            return false
        }
        return true
    }

    /**
     * btn支付事件
     */
    fun onBtnPayClick() {
        //埋点
        ZenbeDexHelper.sendEvent(4) {
            this.params(KEY_COMMIT_ID, orderCommitId)
        }
        // Read here as well as inside checkPay so mPayType is set even when checkPay returns early
        // on an empty list.
        mPayType = adapter.getCheckedPayCode()
        if (checkPay()) {
            // Loading is shown for every branch; isCommonPay and the sign-check callbacks dismiss
            // it when they stop, otherwise the result observers do.
            showLoading("支付中..")
            when (mPayType) {
                PAY_TYPE_DIGITALPAY -> {//数字人民币
                    if (isCommonPay())
                        vm.apiDigitalPay(orderCommitId!!)
                }
                PAY_ABC_DIGITALPAY -> {//农行数字人民币
                    if (isCommonPay()) {
                        // The callback's Boolean picks the path: true re-shows loading and
                        // requests payment, false opens the web path carrying the stored mobile
                        // number instead.
                        vm.apiAbcDigitalPayIsSign {
                            dismissLoading()
                            if (it) {
                                showLoading("支付中..")
                                vm.apiAbcDigitalPay(orderCommitId!!)
                            } else {
                                val phoneStr = UserInfoManager.getUserInfo()?.userInfo?.mobile
                                AgentWebActivity.openPath(
                                    mContext, "/pay/ABCwitchoutCode?mobile=$phoneStr"
                                )
                            }

                        }
                    }

                }
                PAY_TYPE_ALI -> {//支付宝支付
                    // WHOLESALE orders may use this branch because it skips isCommonPay; the flag
                    // passes the order kind to the request.
                    vm.apiAliPay(orderCommitId!!, goodsType == OrderType.WHOLESALE)
                }
                PAY_TYPE_CCB -> {//建行支付
                    if (isCommonPay())
                        vm.apiCCBPay(orderCommitId!!)
                }
                PAY_BCM_DIGITALPAY -> {//交行数字人民币
                    if (isCommonPay()) {
                        vm.apiBcmDigitalPayIsSign {
                            dismissLoading()
                            if (it) {
                                showLoading("支付中..")
                                vm.apiBCMDigitalPay(orderCommitId!!)
                            } else {
                                AgentWebActivity.openPath(
                                    mContext, "/pay/CommunicationsBank/Open"
                                )
                            }
                        }
                    }
                }
                PAY_TYPE_CLOUD -> {//云闪付支付
                    vm.apiCloudPay(orderCommitId!!, goodsType == OrderType.WHOLESALE)
                }
                PAY_TONGXIANG_CARD -> {
                    if (isCommonPay())
                        vm.apiTongxiangCardPay(orderCommitId!!)
                }
                PAY_TYPE_CITIZEN -> {//杭州市民卡
                    if (isCommonPay())
                        // A null reply only ends loading. A reply with code "55" only shows its
                        // msg; any other reply gets orderCommitId, is kept in vm.citizenData and
                        // is handed to CitizenCardPayDialog in its arguments.
                        vm.apiCitizenOrder(orderCommitId!!, null, null) {
                            dismissLoading()
                            if (it != null) {
                                if (it.code == "55") {
                                    ToastUtils.showShort(it.msg)
                                    return@apiCitizenOrder
                                }
                                it.orderCommitId = orderCommitId!!
                                vm.citizenData = it
                                //弹出市民卡支付弹窗
                                val citizenCardPayDialog = CitizenCardPayDialog()
                                val bundle = Bundle()
                                bundle.putParcelable("data", it)
                                citizenCardPayDialog.arguments = bundle
                                citizenCardPayDialog.show(childFragmentManager, "hzsmk")
                            }
                        }
                }
                PAY_TYPE_WECHAT -> {//微信支付
                    vm.apiWechatPay(orderCommitId!!, goodsType == OrderType.WHOLESALE)
                }
                else -> {//其它支付方式走通用支付
                    // Codes not matched above, such as PAY_TYPE_ABC and PAY_TYPE_ABC_ALI, go to
                    // the common request with the raw code.
                    if (isCommonPay())
                        vm.apiCommonPay(orderCommitId!!, mPayType ?: "")
                }
            }
        }
        Log.e("支付中", "order_id：$orderId，order_sn：$orderSn")
    }

    /**
     * 校验是否是普通支付
     */
    private fun isCommonPay(): Boolean {
        // Gate for methods barred for WHOLESALE: it shows the toast and dismisses the loading
        // started by onBtnPayClick, so the caller only has to skip its request.
        return if (goodsType == OrderType.WHOLESALE) {
            ToastUtils.showShort("仅支持微信、支付宝、云闪付支付")
            dismissLoading()
            false
        } else true
    }

    /**
     * 支付剩余时间倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun changeTimer(time: Long) {
        // Time is in seconds: 3725 gives hour 1, min 2, sec 5 and shows 01:02:05, while 125 gives
        // hour 0 and shows 02:05 with no hour field.
        val hour = time / 3600   // 小时
        val min = time % 3600 / 60   // 分钟
        val sec = time % 3600 % 60   // 秒
        if (hour == 0L) binding.tvEndTime.text =
            "支付剩余时间 ${if (min < 10) "0$min" else min}:${if (sec < 10) "0$sec" else sec}"
        else binding.tvEndTime.text =
            "支付剩余时间 ${if (hour < 10) "0$hour" else hour}:${if (min < 10) "0$min" else min}:${if (sec < 10) "0$sec" else sec}"
    }

    /**
     * 支付无效
     */
    fun payCancel() {
        // WHOLESALE orders only finish; other orders first open an order screen unless that screen
        // is already right below this one, then post a sticky REFRESH.
        if (goodsType != OrderType.WHOLESALE) {
            orderId?.let {
                if (it.isNullOrEmpty()) return@let
                // Several orders go to the order list, one order to its detail by the first id; a
                // null or empty list skips navigation but REFRESH is still posted.
                if (it.size > 1) {
                    if (!getLastActivityExceptCurrent(OrderMainActivity::class.java)) RouteHelper.toOrderMainActivity()
                } else
                    if (!getLastActivityExceptCurrent(OrderDetailActivity::class.java)) RouteHelper.toOrderDetailActivity(
                        orderId!![0]
                    )
            }
            EventBus.getDefault().postSticky(OrderBusBean("REFRESH", null))
        }
        activity?.finish()
    }


    /**
     * Compares the activity just below the top of the stack by class name, so with three entries
     * index 1 is checked. Returns false when appManagerProvider was never injected, or the stack
     * is null or has fewer than two entries.
     */
    private fun getLastActivityExceptCurrent(cls: Class<out Activity>): Boolean {
        if (!this::appManagerProvider.isInitialized) return false
        val activityStack =
            appManagerProvider.getActivityStacks() ?: return false
        val targetIndex = activityStack.size - 2
        if (targetIndex < 0) return false
        val targetActivity = activityStack.elementAt(targetIndex)
        ALog.d("activity::class.java.name :${targetActivity::class.java.name}   clsName:  ${cls.name}")
        return targetActivity::class.java.name == cls.name
    }


    /**
     * Arguments are parsed first because goodsType and the ids decide which requests go out.
     * WHOLESALE orders time by orderSn and load the list without an id; others time by
     * orderCommitId and load the list only outside menu mode.
     */
    override fun initData() {
        setBundleData(arguments)
        if (goodsType == OrderType.WHOLESALE) {
            if (!TextUtils.isEmpty(orderSn)) vm.getOrderTimeIntention(orderSn!!)
            vm.apiPayList()
        } else {
            if (!TextUtils.isEmpty(orderCommitId)) vm.getOrderTime(orderCommitId!!)
            if (!isJustMenu) vm.apiPayList(orderCommitId)
        }
    }

    /**
     * Sets the shared LiveData directly, so the payChooseResult observer renders the list as if it
     * had been loaded.
     */
    fun setPayChooseMenuData(payList: List<PayChoose>?) {
        vm.payChooseResult.value = payList
    }

    //解析数据
    fun setBundleData(bundle: Bundle?) {
        if (bundle != null) {
            orderPrice = bundle.getDouble(KEY_ORDER_PRICE)
            orderSn = bundle.getString(KEY_ORDER_SN)
            orderId = bundle.getStringArrayList(KEY_ORDER_ID)
            orderCommitId = bundle.getString(KEY_COMMIT_ID)
            // A missing type falls back to NORMAL, but a value that is not an OrderType name makes
            // valueOf throw IllegalArgumentException.
            val type = bundle.getString("type", OrderType.NORMAL.name)
            goodsType = OrderType.valueOf(type)
            binding.tvPayMoney.setPriceStyle(orderPrice, 30f, R.color.text_price_red)//价格
            teamId = bundle.getString(KEY_TEAM_ID)
            Log.e(
                "支付中",
                "order_price=$orderPrice，order_sn=$orderSn，order_id=$orderId，goodsType=$goodsType"
            )
        }
    }

    //用户最后一次点击状态
    private var isMenuHidden: Boolean? = null

    //初始化展开支付方式菜单
    private fun initExpandMenuClick(hiddenIndex: Int) {
        binding.expandedMenu.clickNoRepeat {
            // Toggles: anything but an explicit true collapses, and true expands.
            expandPayMenu(isMenuHidden != true, hiddenIndex)
        }
    }

    //隐藏菜单
    private fun expandPayMenu(isMenuHidden: Boolean, hiddenIndex: Int) {
        val clone = ConstraintSet()
        // Collapsing needs a hidden row; with hiddenIndex -1 the else branch expands even when
        // asked to collapse, though the requested state is still stored.
        if (isMenuHidden && hiddenIndex > -1) {
            binding.expandedMenu.text = "展开支付方式"
            binding.expandedMenu.setDrawable(R.drawable.vc_arrow_bottom, TextViewDrawableDirection.RIGHT)
            clone.clone(binding.rlBg)//开始变化
            //循环累加可见的View的高度
            var visibleRowsHeight = 0
            // Sums the heights of the rows before the first hidden one and caps the scroll view at
            // that total: rows of 120 px with hiddenIndex 2 give a 240 px cap. Rows the layout
            // manager has not laid out count as 0.
            for (index in 0 until hiddenIndex) {
                val measuredHeight = binding.recyclerView.layoutManager?.getChildAt(index)?.measuredHeight ?: 0
                visibleRowsHeight += measuredHeight
            }
            clone.constrainMaxHeight(R.id.menu_scroll, visibleRowsHeight)
            clone.applyTo(binding.rlBg)
            //滚动到顶部
            if (!isJustMenu) binding.menuScroll.scrollTo(0, 0)
            // Scrolling is turned off while collapsed so the capped area cannot be scrolled to
            // reveal the hidden rows.
            binding.menuScroll.setEnableScroll(false)
        } else {
            binding.expandedMenu.text = "收起支付方式"
            binding.expandedMenu.setDrawable(R.drawable.vc_arrow_top, TextViewDrawableDirection.RIGHT)
            clone.clone(binding.rlBg)//开始变化
            clone.constrainMaxHeight(R.id.menu_scroll, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            clone.applyTo(binding.rlBg)
            binding.menuScroll.setEnableScroll(true)
        }
        this.isMenuHidden = isMenuHidden
    }

    override fun registerObserver() {
        vm.payChooseResult.observe(this) { list ->
            slm!!.showData()
            adapter.setNewInstance(list as? MutableList<PayChoose>)
            //展开支付方式
            val hiddenIndex = list?.indexOfFirst { it.isHidden == 1 } ?: -1
            val hasHidden = hiddenIndex != -1
            binding.expandedMenu.visibility = if (hasHidden) View.VISIBLE else View.GONE
            // The click handler is replaced on every emission, even an empty one, so it always
            // uses the latest hiddenIndex.
            initExpandMenuClick(hiddenIndex)
            //空
            if (list.isNullOrEmpty()) return@observe
            //按上次的状态收起或展开支付方式
            val handler = Handler(Looper.getMainLooper()) // UI线程的handler
            // Deferred to a later main-thread message so the rows just handed to the adapter can
            // be laid out before their heights are read. The first load collapses only when a
            // hidden row exists, and later loads keep the user's last choice.
            handler.post {
                expandPayMenu(isMenuHidden ?: hasHidden, hiddenIndex)
            }

            // Set only once a non-empty list arrives; it stops any pending result polling before a
            // new attempt starts.
            binding.btnPay.clickNoRepeat {
                vm.cancelPayResultTask()
                onBtnPayClick()
            }
        }

        vm.timeCounter.observe(this) { time ->   //订单时间
            if (time <= 0L) {
                // At zero the button is disabled and payCancel leaves the screen.
                binding.tvEndTime.text = "支付超时"
                binding.btnPay.setContent("支付超时")
                binding.btnPay.isEnabled = false
                payCancel()
            } else {
                binding.btnPay.setContent("确认支付")
                changeTimer(time)
            }
        }
        vm.wechatResult.observe(this) {
            dismissLoading()
            wxPay(it)
        }
        vm.aliResult.observe(this) {
            dismissLoading()
            aliPay(it)
        }
        vm.unionResult.observe(this) {
            dismissLoading()
            IxneLioPay.unionPay(requireActivity(), it, "00")
        }
        vm.ccbResult.observe(this) {
            dismissLoading()
            ccbPay(it)
        }

        //数字人民币支付
        vm.digitalResult.observe(this) {
            dismissLoading()
            // Only a value starting with http is opened in a web page; anything else is treated as
            // bad data.
            if (it.startsWith("http")) WebViewActivity.go(requireActivity(), it)
            else ToastUtils.showShort("数据错误，请重试")
        }

        vm.payResult.observe(this) {
            dismissLoading()
            if (it) paySuccessful() else payError()
        }
        vm.abcPayTokenResult.observe(this) {
            dismissLoading()
            // Passes this package and the PayChooseActivity class name along with the token; isPay
            // is set only when the app was launched, so onResume polls only then.
            if (BankABCCaller.isBankABCAvaiable(requireActivity())) {
                BankABCCaller.startBankABC(
                    requireActivity(),
                    context?.packageName,
                    "com.midevan.modorder.activity.PayChooseActivity",
                    "pay",
                    it
                )
                isPay = true
            } else ToastUtils.showShort("没安装农行掌银，或已安装农行掌银版本不支持")
        }

        vm.abcPayH5.observe(this) {
            dismissLoading()
            isPay = true
            RouteHelper.toWebActivity(it)
        }


    }

    /**
     * Toasts only a non-empty message; in menu mode it also passes orderId and the type name to
     * the host activity through payResult.
     */
    fun payError(msg: String? = null) {
        if (!msg.isNullOrEmpty()) this.showToast(msg)
        if (isJustMenu) activity?.payResult(orderId, goodsType.name)//中间面板弹出
    }

    /**
     * 支付成功
     */
    fun paySuccessful() {
        // SDK and event callbacks can arrive after the fragment is detached; isAdded makes them do
        // nothing then.
        if (isAdded) successfulJump()
    }


    /**
     * 支付成功（根据类型跳回）
     */
    private fun successfulJump() {
        // WHOLESALE success opens the intention detail for orderSn. Other orders post sticky cart
        // and order refresh events, then open PaySuccessActivity with the ids, type, commit id and
        // teamId when present. Both paths finish the host activity.
        if (goodsType == OrderType.WHOLESALE) {   //批发成功
            RouteHelper.toIntentionDetailActivity(orderSn!!)
        } else { //更新购物车
            EventBus.getDefault().postSticky(CartEvent(EventParent.EVENT.CART_UPDATE))
            EventBus.getDefault().postSticky(OrderBusBean("REFRESH"))
            val intent = Intent(mContext, PaySuccessActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId as Serializable?)
            intent.putExtra("type", goodsType.name)
            intent.putExtra(KEY_COMMIT_ID, orderCommitId)
            if (!StringUtils.isEmpty(teamId)) intent.putExtra(KEY_TEAM_ID, teamId)
            startActivity(intent)
        }
        this.activity?.finish()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerPaySuccess(data: String) {
        if (data == PAY_SUCCESS_EVENTBUS) {
            paySuccessful()
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

}
