/*
 * Builds the "mine" tab screen, with a collapsing header, order shortcuts, an optional banner, a
 * top menu, a function grid and, for some app types, a large-menu row and a coupon row. initView
 * creates every grid and registers observers on viewLifecycleOwner. initData and onResume ask
 * MineViewModel to fetch data, and the observers apply the results to the views. The shared
 * isUserLogin LiveData is set by observerUserInfo and read by the toolbar, header and order
 * observers. EventBus handlers feed the unread counts and login changes into the same LiveData and
 * views on the main thread.
 */
package com.midevan.modmine.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.LayoutMineFragmentBannerBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.SpmPosition
import com.midevan.modcommon.entry.common.typeAndValue
import com.midevan.modcommon.entry.eventbus.AddNewIntentionEvent
import com.midevan.modcommon.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.mine.MineItemData
import com.midevan.modcommon.entry.mine.MineNormalMenu
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.manager.BadgeManager
import com.midevan.modcommon.net.exceptionHandlerNoToast
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.ClickNoRepeatListener
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.ext.setUnReadOrPoint
import com.midevan.modcommon.utils.ext.setViewClick
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modmine.R
import com.midevan.modmine.activity.MineSettingActivity
import com.midevan.modmine.activity.MineUserInfoActivity
import com.midevan.modmine.adapter.MineNormalMenuAdapter
import com.midevan.modmine.adapter.MineUserOrderAdapter
import com.midevan.modmine.databinding.FragmentMineBinding
import com.midevan.modmine.viewmodel.MineViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：我的
 *
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMine/MineFragment")
class MineFragment : BaseFragment(), ClickNoRepeatListener {

    internal val mineViewModel: MineViewModel by viewModels()

    /**
     * Bound lazily because contentView only exists once BaseFragment has inflated getLayoutId(),
     * so the first access must happen after that.
     */
    internal val binding: FragmentMineBinding by lazy {
        FragmentMineBinding.bind(contentView)
    }

    /**
     * A ViewStub can be inflated only once, and lazy makes sure inflate() runs a single time. It
     * runs only when initBannerView receives a non-empty list, so the banner layout is never
     * created if there are no ads.
     */
    private val bannerBinding: LayoutMineFragmentBannerBinding by lazy {
        val view = contentView.findViewById<ViewStub>(R.id.bannerViewStub).inflate()
        LayoutMineFragmentBannerBinding.bind(view)
    }

    /**
     * Count of new intention messages shown on the function grid. getNewIntentionMsg raises it by
     * one for each event.
     */
    private val intentionUnReadMsgCount: MutableLiveData<Int> by lazy {
        intentionUnReadMsgCountFactory()
    }

    /**
     * Single login flag observed by the toolbar, header and order grid. Because LiveData hands its
     * latest value to each new observer, observers registered after observerUserInfo has set the
     * flag still receive the current state.
     */
    private val isUserLogin: MutableLiveData<Boolean> by lazy {
        isUserLoginFactory()
    }

    override fun initData() {
        // ZLTY builds never request operating ads, so the banner stub stays uninflated for them.
        if (Constants.APP_TYPE != Constants.AppType.ZLTY) {
            mineViewModel.getOperateAdList()
        }
        // Seeds the login flag and header from the stored user before any EventBus update arrives.
        observerUserInfo(UserInfoManager.getUserInfo())
        BadgeManager.sendMsg("unread_msg")
    }

    /**
     * Runs on every return to the tab, so the user's base info, company state, sweep orders and
     * logistics are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        AnalysisUtil.setLevel2Analysis("6001")
        if (UserInfoManager.isLogin()) {
            mineViewModel.getUserBaseInfo()
            mineViewModel.getCompanyAuthState()
        } else {
            // Logged-out users get the non-enterprise state right away. This hides the auth mark
            // and removes the enterprise items with ids 11 and 12 from the function grid without a
            // network call.
            updateCompanyAuthState(false)
        }
        mineViewModel.getSweepOrderList()
        mineViewModel.getMineLogistics()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Order matters here: initFunctionsMenuView must set the function adapter before
     * updateCompanyAuthState can find it. The WSNB big menu and the YMZX coupon row are only built
     * for those app types.
     */
    override fun initView() {
        initToolBarMenuView()
        initUserInfoMenuView()
        initOrderMenuView()
        initBannerView()
        initFunctionsMenuView()
        initTopMenuView()
        if (Constants.APP_TYPE == Constants.AppType.WSNB) {
            initBigMenuView()
        }

        if (Constants.APP_TYPE == Constants.AppType.YMZX) {
            initMineCouponView()
        }
    }

    private fun initToolBarMenuView() {
        // The collapsed height is the status bar plus 56dp, so the pinned toolbar stays below the
        // status bar.
        binding.collapsingLayout.minimumHeight = DisplayUtils.getStatusBarHeight(requireContext()) + 56f.dp()
        // Reacts to the collapse state. While the header is not fully collapsed, the toolbar name
        // and avatar are GONE and topRoot is shown. Once |verticalOffset| reaches totalScrollRange
        // (for example range 300, offset -300), the toolbar name and avatar appear and topRoot
        // becomes INVISIBLE, keeping its space. With a range of 0 the collapsed branch is always
        // taken.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isShow = (kotlin.math.abs(verticalOffset) < appBarLayout.totalScrollRange)
            val visibility = if (isShow) View.GONE else View.VISIBLE
            binding.mineToolbar.userNameTv.visibility = visibility
            binding.mineToolbar.userHeadIv.visibility = visibility
            binding.topRoot.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        }
        binding.mineToolbar.apply {
            btnSetting.clickNoRepeat {
                startActivity(MineSettingActivity::class.java)
            }
            // Message, name and avatar clicks are handled in onClick together with userInfoLayer.
            this@MineFragment.setViewClick(btnMessage, userNameTv, userHeadIv)

            isUserLogin.observe(viewLifecycleOwner, toolbarLoginObserver(this, this@MineFragment))
        }
    }

    private fun initUserInfoMenuView() {
        setViewClick(binding.userInfoLayer)

        isUserLogin.observe(viewLifecycleOwner, userInfoLoginObserver(binding))
    }

    private fun initTopMenuView() {
        binding.topMenuRv.visibility = View.VISIBLE
        binding.topMenuRv.layoutManager =
            GridLayoutManager(requireContext(), if (Constants.APP_TYPE == Constants.AppType.YMZX || Constants.APP_TYPE == Constants.AppType.ZLTY) 4 else 5)
        val adapter = MineNormalMenuAdapter(R.layout.item_mine_top_menu).apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                LoginHelper.checkLogin {
                    topMenuAction(adapter, position, this@MineFragment)
                }
            }
        }
        binding.topMenuRv.adapter = adapter
        // menuId, not list position, identifies each entry. The ids here are deliberately out of
        // display order: 4, 1, 3, 2.
        val menuList = mutableListOf(
            MineNormalMenu(4, R.drawable.vc_mine_coupon, "优惠券"),
            MineNormalMenu(1, R.drawable.vc_mine_collect, "收藏"),
            MineNormalMenu(3, R.drawable.vc_mine_foot, "足迹"),
            MineNormalMenu(2, R.drawable.vc_mine_follow, "订阅"),
        )

        if (Constants.APP_TYPE == Constants.AppType.WSNB || Constants.APP_TYPE == Constants.AppType.CFNB) {
            // 添加会员卡
            menuList.add(1, MineNormalMenu(5, R.drawable.vc_mine_vipcard, "会员卡"))
        }

        adapter.setNewInstance(menuList)
    }
    
    /**
     * 大按钮
     */
    private fun initBigMenuView() {
        binding.bigMenuRv.visibility = View.VISIBLE
        binding.bigMenuRv.layoutManager = GridLayoutManager(requireContext(), 3)
        val adapter = MineNormalMenuAdapter(R.layout.item_mine_big_menu).apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                val menu = (adapter as MineNormalMenuAdapter).data[position]
                // Dispatches on menuId, so reordering the list does not change what each button
                // does. Each action first goes through LoginHelper.checkLogin.
                when (menu.menuId) {
                    1 ->
                        LoginHelper.checkLogin { bigMenuCouponCenterAction() }
                    2 ->
                        LoginHelper.checkLogin { bigMenuNoticeAction(this@MineFragment) }
                    3 ->
                        LoginHelper.checkLogin { bigMenuShareCouponAction() }
                }
            }
        }
        binding.bigMenuRv.adapter = adapter
        adapter.setNewInstance(
            mutableListOf(
                MineNormalMenu(1, R.drawable.ic_mine_menu_get_coupon, "领券中心", "来领海量优惠券"),
                MineNormalMenu(2, R.drawable.ic_mine_menu_share, "分享有礼", "农博精选好物分享"),
                if (Constants.APP_TYPE == Constants.AppType.WSNB) {
                    MineNormalMenu(3, R.drawable.ic_mine_menu_invite, "福利社", "不定期秒杀送礼品")
                } else {
                    MineNormalMenu(3, R.drawable.ic_mine_menu_invite, "邀请有礼", "邀请好友领红包")
                },
            )
        )
    }

    private fun initOrderMenuView() {
        binding.mineOrder.apply {
            btnAllOrder.clickNoRepeat {
                allOrderClick(it)
            }
            // Five order states in five columns, so all items fit in one row. Their ids run from 1
            // to 5.
            orderMenuRv.layoutManager = GridLayoutManager(mContext, 5)
            val adapter = MineUserOrderAdapter().apply {
                setOnItemClickNoRepeat { adapter, _, position ->
                    val item = (adapter as MineUserOrderAdapter).getItem(position)
                    LoginHelper.checkLogin {
                        orderItemAction(item, this@MineFragment)
                    }
                }
            }
            orderMenuRv.adapter = adapter
            val menuList = mutableListOf(
                MineItemData(1, "待付款", R.drawable.vc_mine_order_wait_pay),
                MineItemData(2, "待收货", R.drawable.vc_mine_order_wait_get),
                MineItemData(3, "待使用", R.drawable.vc_mine_order_wait_use),
                MineItemData(4, "待评价", R.drawable.vc_mine_order_wait_comment),
                MineItemData(5, "退款/售后", R.drawable.vc_mine_order_after_sale)
            )
            adapter.setNewInstance(menuList)
            // The same menuList instance given to the adapter is also passed to the base-info and
            // login observers. These two observers and the adapter therefore share one list.
            mineViewModel.userBaseInfo.observe(viewLifecycleOwner, orderBaseInfoObserver(menuList, adapter))
            isUserLogin.observe(viewLifecycleOwner, orderLoginObserver(menuList, adapter))
            // The sweep and logistics observers receive the whole order binding, not only the
            // adapter.
            mineViewModel.orderSweepList.observe(viewLifecycleOwner, orderSweepObserver(this))
            mineViewModel.logisticsTip.observe(viewLifecycleOwner, logisticsTipObserver(this))
        }
    }

    private fun initMineCouponView() {
        binding.mineCoupon.root.visibility = View.VISIBLE
        binding.mineCoupon.apply {
            btnMineCoupon.clickNoRepeat {
                LoginHelper.checkLogin {
                    mineCouponAction(this@MineFragment)
                }
            }

            btnGetCouponCenter.clickNoRepeat {
                couponCenterClick(it)
            }
        }
    }

    private fun initFunctionsMenuView() {
        binding.mineFunctions.apply {
            mineFunctionsRv.layoutManager = GridLayoutManager(
                mContext,
                if (Constants.APP_TYPE == Constants.AppType.WSNB) {
                    5
                } else {
                    4
                }
            )
            val adapter = MineUserOrderAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as MineItemData
                    // Dispatches on item.id. Ids 1 and 9 open web pages without a login check, and
                    // every other id requires login first.
                    when (item.id) {
                        1 -> {
                            AgentWebActivity.openPath(
                                requireContext(),
                                "/my/settle/guide"
                            )
                        }
                        2 -> LoginHelper.checkLogin {
                            functionsAddressAction()
                        }
                        3 -> LoginHelper.checkLogin {
                            functionsServiceAction(this@MineFragment)
                        }
                        4 -> LoginHelper.checkLogin {
                            functionsIntentionAction()
                        }
                        5 -> LoginHelper.checkLogin {
                            functionsComplaintAction(this@MineFragment)
                        }
                        6 -> LoginHelper.checkLogin {
                            functionsNoticeAction(this@MineFragment)
                        }
                        7 -> LoginHelper.checkLogin {
                            functionsExchangeCouponAction(this@MineFragment)
                        }
                        8 -> LoginHelper.checkLogin {
                            functionsCartAction()
                        }
                        9 -> {
                            AgentWebActivity.openPath(
                                requireContext(),
                                "/my/union-benefits"
                            )
                        }
                        10 -> LoginHelper.checkLogin {
                            functionsCredentialAction(this@MineFragment)
                        }
                        11 -> LoginHelper.checkLogin {
                            functionsWalletAction(this@MineFragment)
                        }
                        12 -> LoginHelper.checkLogin {
                            functionsSubjectAction(this@MineFragment)
                        }
                    }
                }
            }
            mineFunctionsRv.adapter = adapter
            val menuList = mutableListOf<MineItemData>()
            // YMZX gets six entries (ids 3, 2, 4, 5, 6, 7). Every other type gets five (ids 3, 2,
            // 1, 4, 5).
            when (Constants.APP_TYPE) {
                Constants.AppType.YMZX -> {
                    menuList.addAll(
                        listOf(
                            MineItemData(3, "平台客服", R.drawable.vc_mine_fun_customer),
                            MineItemData(2, "收货地址", R.drawable.vc_mine_fun_address),
                            MineItemData(4, "批发意向", R.drawable.vc_mine_fun_intention),
                            MineItemData(5, "意见反馈", R.drawable.vc_mine_fun_feedback),
                            MineItemData(6, "分享有礼", R.drawable.vc_mine_fun_share_gift),
                            MineItemData(7, "兑换优惠券", R.drawable.vc_exchange_coupon)
                        )
                    )
                }
                else -> {
                    menuList.addAll(
                        listOf(
                            MineItemData(3, "平台客服", R.drawable.vc_mine_fun_customer),
                            MineItemData(2, "收货地址", R.drawable.vc_mine_fun_address),
                            MineItemData(1, "商家入驻", R.drawable.vc_mine_fun_business_join),
                            MineItemData(4, "批发意向", R.drawable.vc_mine_fun_intention),
                            MineItemData(5, "意见反馈", R.drawable.vc_mine_fun_feedback),
                        )
                    )
                }
            }

            // ZLTY puts the cart (id 8) first, which makes six entries in its 4-column grid.
            if (Constants.APP_TYPE == Constants.AppType.ZLTY) {
                menuList.add(0, MineItemData(8, "购物车", R.drawable.vc_mine_fun_shopping_car))
            }

            adapter.setNewInstance(menuList)

            intentionUnReadMsgCount.observe(viewLifecycleOwner, intentionCountObserver(adapter))

            // A null auth result counts as not an enterprise.
            mineViewModel.companyAuthState.observe(viewLifecycleOwner) { companyAuthInfo ->
                updateCompanyAuthState(companyAuthInfo?.isEnterprise ?: false)
            }
        }
    }

    /**
     * 更新企业认证状态UI
     * @param isEnterprise 是否企业认证
     */
    private fun updateCompanyAuthState(isEnterprise: Boolean) {
        // Only WSNB and CFNB show the auth mark and the enterprise entries. Other app types ignore
        // this call completely.
        if (Constants.APP_TYPE == Constants.AppType.WSNB || Constants.APP_TYPE == Constants.AppType.CFNB) {
            // 更新企业认证标志
            binding.imgCompanyAuthMark.visibility = if (isEnterprise) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // 入参到底部功能菜单：企业钱包 + 企业服务
            val adapter = binding.mineFunctions.mineFunctionsRv.adapter as? MineUserOrderAdapter
            if (isEnterprise) {
                adapter?.addItemIndex(11, MineItemData(11, "企业钱包", R.drawable.vc_mine_company_wallet))
                adapter?.addItemIndex(12, MineItemData(12, "企业服务", R.drawable.vc_mine_company_service))
            } else {
                // 非企业认证：若存在则移除
                adapter?.data?.removeAll { it.id == 11 || it.id == 12 }
            }
            // A full refresh covers both the add and the remove branch.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The same avatar and name go to both the expanded header and the collapsed toolbar, so both
     * always match. A null nickname becomes an empty string.
     */
    private fun setUserHeadIconAndNickName(headPic: String?, nickname: String?) {
        binding.userHeadIv.loadHeadPic(headPic)
        binding.mineToolbar.userNameTv.text = nickname ?: ""
        // 吸顶标题栏显示用户头像
        binding.mineToolbar.userHeadIv.loadHeadPic(headPic)
        binding.userNameTv.text = nickname ?: ""
    }
    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val editUserInfoRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The edit page's returned "avatar" and "name" extras update the header at once,
                // without waiting for a refetch. Any missing extra arrives as null.
                setUserHeadIconAndNickName(result.data?.getStringExtra("avatar"), result.data?.getStringExtra("name"))
            }
        }
    override fun onClick(view: View) {
        // Logs analytics code "6002" for every click, before checking which view was tapped.
        AnalysisUtil.setLevel3Analysis("6002")
        when (view) {
            binding.mineToolbar.btnMessage -> {
                LoginHelper.checkLogin {
                    onClickMessageAction()
                }
            }
            binding.userInfoLayer, binding.mineToolbar.userNameTv, binding.mineToolbar.userHeadIv -> {
                // 展示用户编辑页
                LoginHelper.checkLogin(LoginHelper.isLogin()) {
                    editUserInfoRegister.launch(
                        Intent(
                            requireContext(),
                            MineUserInfoActivity::class.java
                        )
                    )
                }
            }
        }
    }

    private fun initBannerView() {
        // An empty list does nothing, so the stub is not inflated and no banner appears.
        mineViewModel.bannerAdList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                bannerBinding.adBanner.let { banner ->
                    banner.setBannerData(list)
                    // Each page loads xBannerUrl with a 12f corner radius.
                    banner.loadImage { _, model, view, _ ->
                        val imageView = view as ImageView
                        imageView.loadRadius((model as HomeOperateBannerModel).xBannerUrl, 12f)
                    }
                    banner.setOnItemClickListener { _, model, _, position ->
                        model as HomeOperateBannerModel
                        AnalysisUtil.setLevel3Analysis("6004")
                        operateRoute(banner.context, model)
                        // Posts a burying-point event for the tapped banner. Its position part
                        // adds position + 4001 to the banner code, so the first banner contributes
                        // 4001 and the second 4002.
                        EventBusUtils.post(
                            BuryingPointModel(
                                SpmPage.SPM_PAGE_MINE.code,
                                SpmModule.SPM_MODULE_LOIN_AD.code,
                                SpmPosition.SPM_POS_BANNER.code + (position + 4001),
                                banner.context.typeAndValue(model)
                            )
                        )
                    }
                    // Auto-play starts only with two or more ads. A single ad stays still.
                    if (list.size > 1) {
                        banner.startAutoPlay()
                    } else {
                        banner.setAutoPlayAble(false)
                    }
                }
            }
        }
    }

    /**
     * ThreadMode.MAIN is required here because MutableLiveData.value may only be set on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getNewIntentionMsg(msg: AddNewIntentionEvent) {
        // A missing value counts as 0, so the first event sets the count to 1.
        intentionUnReadMsgCount.value = (intentionUnReadMsgCount.value ?: 0) + 1
    }

    /**
     * Sticky delivery means the last posted unread count is handed over as soon as the fragment
     * registers, even if it was posted earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun unreadMsg(msg: UnreadMsgCountEventbus) {
        // Runs inside lifecycleScope with exceptionHandlerNoToast. Any error from touching the
        // toolbar binding goes to that handler instead of escaping the subscriber.
        lifecycleScope.launch(exceptionHandlerNoToast) {
            //设置消息未读小红点
            binding.mineToolbar.viewMessagePoint.setUnReadOrPoint(msg.count, msg.showPoint)
        }
    }

    /**
     * Serves both as an EventBus subscriber and as a direct call from initData with the stored
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerUserInfo(userInfo: UserInfo?) {
        // Logged in means the UserInfo and its inner userInfo are both non-null and loginOut is
        // false. Any other combination, including a null argument, sets the flag to false.
        isUserLogin.value = userInfo != null && userInfo.userInfo != null && !userInfo.loginOut
        // Only login updates the avatar and name here. On logout the header keeps its old text,
        // and observers of isUserLogin react to the change instead.
        if (isUserLogin.value == true) {
            val headPic = userInfo?.userInfo?.headPic
            val nickname = userInfo?.userInfo?.nickname
            setUserHeadIconAndNickName(headPic, nickname)
        }
        // Order and logistics data are refetched on every login change, whatever the new state is.
        mineViewModel.getSweepOrderList()
        mineViewModel.getMineLogistics()
    }
}
