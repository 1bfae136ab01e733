package com.midevan.modstore.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.dialog.TopMenuDialog
import com.midevan.modcommon.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.modcommon.entry.store.StoreNavigationBean
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.ext.MagicIndicatorType
import com.midevan.modcommon.utils.ext.bindViewPager
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.contactOnLine
import com.midevan.modcommon.utils.ext.setUnReadOrPoint
import com.midevan.modcommon.webview.AgentWebFragment
import com.midevan.modstore.R
import com.midevan.modstore.databinding.FragmentDefaultStoreBinding
import com.midevan.modstore.mvvm.StoreMainViewModel
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * 默认店铺主页
 */
class DefaultStoreFragment : BaseFragment() {

    companion object {
        fun newInstance(storeId: String, selectDynamic: Boolean?): DefaultStoreFragment =
            DefaultStoreFragment().apply {
                arguments = Bundle().apply {
                    putString("storeId", storeId)
                    // A null flag is left out of the bundle so the fragment reads it back as null
                    // rather than false.
                    selectDynamic?.let { putBoolean("selectDynamic", it) }
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_default_store

    private val vm: StoreMainViewModel by activityViewModels()

    private val bind: FragmentDefaultStoreBinding by lazy {
        FragmentDefaultStoreBinding.bind(contentView)
    }

    private val storeId: String by lazy {
        // A missing id becomes an empty string, which is still passed to every request and child
        // page.
        arguments?.get("storeId") as? String ?: ""
    }

    private val selectDynamic: Boolean? by lazy {
        arguments?.get("selectDynamic") as? Boolean
    }

    private var appBarIsExpand = true

    override fun isEventBus(): Boolean = true

    override fun initView() {
        // Expanded means less than one touch slop of scroll remains before fully collapsed; the
        // floating live badge shows only once the bar is effectively collapsed.
        bind.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarIsExpand = appBarLayout.totalScrollRange - abs(verticalOffset) > ViewConfiguration.get(requireContext()).scaledTouchSlop
            setLiveStatus()
        }
        bind.statusLayout.bindDataView(bind.contentRoot)
        // Loading is shown until store info arrives; a null result switches to the error state.
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        bind.imgBack.clickNoRepeat {
            this.activity?.finish()
        }
        // The header and dynamic pages are added once here; replace keeps a single instance in
        // each container.
        childFragmentManager.beginTransaction()
            .replace(R.id.head_container, StoreInfoLayoutFragment())
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.container, StoreDynamicFragment.newInstance(storeId))
            .commit()
        bind.btnStoreMain.clickNoRepeat {
            bind.storeInfoVp.visibility = View.VISIBLE
            bind.magicIndicator.visibility = View.VISIBLE
            bind.container.visibility = View.GONE
            bind.btnFarmerSay.isSelected = false
            bind.appBarLayout.setExpanded(true)
        }
        bind.btnFarmerSay.clickNoRepeat {
            bind.storeInfoVp.visibility = View.GONE
            bind.magicIndicator.visibility = View.GONE
            bind.container.visibility = View.VISIBLE

            bind.btnFarmerSay.isSelected = true
            bind.appBarLayout.setExpanded(true)
        }
        // Same state as tapping the dynamic button, applied at start when the caller asked to open
        // on the dynamic tab.
        if (selectDynamic == true) {
            bind.storeInfoVp.visibility = View.GONE
            bind.magicIndicator.visibility = View.GONE
            bind.container.visibility = View.VISIBLE

            bind.btnFarmerSay.isSelected = true
            bind.appBarLayout.setExpanded(true)
        }
    }

    override fun initData() {
        vm.getStoreInfo(storeId = storeId)
        vm.apiStoreNavigation(storeId = storeId)
    }

    override fun registerObserver() {
        vm.storeInfoResult.observe(this) {
            if (it != null) {
                bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                // Click handlers are rebound on each non-null store info, so they always use the
                // latest value; the menu reads the live value at click time.
                bind.ivMenu.clickNoRepeat {
                    // The dialog needs an attached context; a late click after detach is ignored.
                    if (!isAdded) return@clickNoRepeat
                    TopMenuDialog.show(
                        context = requireContext(),
                        form = TopMenuDialog.FROM_STORE,
                        storeInfo = vm.storeInfoResult.value,
                    )
                }
                bind.btnCustomerService.clickNoRepeat { _ ->
                    LoginHelper.checkLogin {
                        // Login may finish on another screen; waiting for the resumed state keeps
                        // requireContext valid and the chat opening only once the user is back
                        // here.
                        lifecycleScope.launch {
                            withResumed {
                                requireContext().contactOnLine(
                                    identifier = it.imIdentifier,
                                    storeName = it.storeName,
                                    order = null,
                                    storeId = it.storeId
                                )
                            }
                        }
                    }
                }
                bind.btnStoreMain.loadHeadPic(source = it.headPic)
                // Badge visibility depends on both the live status and the app bar state, so it is
                // refreshed here as well as on each offset change.
                setLiveStatus()
            } else {
                bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
            }
        }
        vm.storeNavigationResult.observe(this) {
            if (!it.isNullOrEmpty()) {
                setViewPager(categoryList = it)
            } else {
                // An empty or null navigation result falls back to two fixed tabs, goods and new
                // items, so the pager is never left empty.
                setViewPager(
                    categoryList = listOf(
                        StoreNavigationBean(
                            name = "宝贝",
                            navigationType = 2,
                        ),
                        StoreNavigationBean(
                            name = "新品",
                            navigationType = 4,
                        ),
                    )
                )
            }
        }
    }

    private fun setLiveStatus() {
        val storeInfo = vm.storeInfoResult.value
        if (storeInfo != null && storeInfo.liveStatus == 1) {
            // The tag on the close button remembers a manual dismissal, so later offset changes or
            // info reloads never reshow the badge on this page.
            bind.flLiveStatus.visibility =
                if (appBarIsExpand || bind.ivLiveClose.tag != null) View.GONE else View.VISIBLE
            // The live badge is only shown when the live status is 1.
            bind.ivLive.load(source = R.drawable.gif_store_live_status)
            bind.ivLiveClose.clickNoRepeat {
                bind.flLiveStatus.visibility = View.GONE
                bind.ivLiveClose.tag = "clicked"
            }
            bind.ivLive.clickNoRepeat {
                // An empty activity id is passed when the store info has none.
                RouteHelper.toLiveDetailListActivity(liveActivityId = vm.storeInfoResult.value?.activityId ?: "")
            }
        } else {
            bind.flLiveStatus.visibility = View.GONE
        }
    }

    private fun setViewPager(categoryList: List<StoreNavigationBean>) {
        // Swiping is off; pages change only through the indicator, so tab clicks can also expand
        // the app bar.
        bind.storeInfoVp.isUserInputEnabled = false
        // Keeping every page alive stops tab pages from being recreated and reloading as the user
        // switches tabs.
        bind.storeInfoVp.offscreenPageLimit = categoryList.size
        bind.storeInfoVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = categoryList.size
            override fun createFragment(position: Int): BaseFragment =
                when (categoryList[position].navigationType) {
                    // 自定义菜单
                    1 -> AgentWebFragment.newInstance(categoryList[position].tempUrl, true)
                    // 宝贝(商品)
                    2 -> DefaultGoodsParentFragment.newInstance(storeId = storeId)
                    // 平台
                    3 -> StorePlatformFragment.newInstance(storeId = storeId)
                    // 新品上架
                    4 -> StoreGoodsOnFragment.newInstance(storeId = storeId)
                    // 类目（销量排行榜,人气排行榜等）
                    5 -> StoreGoodsRankingFragment.newInstance(
                        storeId = storeId,
                        rankName = categoryList[position].rankName,
                        content = categoryList[position].content,
                        rule = categoryList[position].rule
                    )
                    // 默认商品宝贝
                    else -> DefaultGoodsParentFragment.newInstance(storeId = storeId)
                }
        }
        bind.magicIndicator.bindViewPager(
            viewPager2 = bind.storeInfoVp,
            titleList = categoryList.map { it.name },
            magicIndicatorType = MagicIndicatorType.SCALE,
            action = {
                bind.appBarLayout.setExpanded(true)
            }
        )
    }

    /**
     * Sticky delivery gives the latest unread count at once on registration, not only on the next
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun unreadMsg(msg: UnreadMsgCountEventbus) {
        bind.viewMessagePoint.setUnReadOrPoint(unReadNum = msg.count, showPoint = msg.showPoint)
    }
}
