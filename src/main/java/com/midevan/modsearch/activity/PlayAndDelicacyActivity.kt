/*
 * Shows one of two category search screens, chosen by the Int "type" intent extra, as a
 * refreshable product list. The search runs with the keyword, the selected sort tab, the chosen
 * site and the device coordinates. A tab row, the keyboard search action and the site picker each
 * update the shared fields and then call doSearch. doSearch reloads the list at once, except on
 * tab 2, where it first asks for location permission. Both permission callbacks end by reloading,
 * so latitude and longitude are filled before that load when a location is obtained.
 */
package com.midevan.modsearch.activity

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.location.Address
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnelio.android.utils.PermissionDescBean
import com.ixnelio.android.utils.permission.PermissionRequestFragment
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.dialog.SiteSelectDialog
import com.midevan.modcommon.entry.common.ChildSiteModel
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.net.exceptionHandlerNoToast
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.amap.LocationManagerUtil
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.viewmodel.PersonalViewModel
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.itemdecoration.LinearItemDecoration
import com.midevan.modcommon.widget.transitionPager.TextStyleTransitionPagerTitleView
import com.midevan.modsearch.R
import com.midevan.modsearch.adapter.PlayAndDelicacyAdapter
import com.midevan.modsearch.databinding.ActivityPlayAndDelicacyBinding
import com.midevan.modsearch.mvvm.SearchResultViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 耍玩胜地
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modSearch/PlayAndDelicacyActivity")
class PlayAndDelicacyActivity : BaseActivity(), PermissionRequestFragment.PermissionListener {

    /**
     * The values are matched against the "type" extra and also passed to the search request as the
     * page type.
     */
    companion object {
        /**
         * 页面类型是 美食餐饮 Search Activity
         */
        const val PAGE_TYPE_DELICACY = 5

        /**
         * 页面类型是 休闲玩乐 Search Activity
         */
        const val PAGE_TYPE_PLAY = 6
    }

    /**
     * This is lazy because contentView exists only after the base class inflates getLayoutId(), so
     * it must not be read before initView.
     */
    private val bind by lazy { ActivityPlayAndDelicacyBinding.bind(contentView) }
    private val personalViewModel: PersonalViewModel by viewModels()
    private val searchResultViewModel: SearchResultViewModel by viewModels()
    /**
     * Holds the picker only while it is on screen; the popup's onDismiss sets it back to null so
     * the next tap builds a fresh one.
     */
    private var addressDlg: SiteSelectDialog? = null
    /**
     * The launching intent must carry an Int under "type"; a missing or non-Int extra makes the
     * cast throw on first access. A value other than 5 or 6 leaves the title unset.
     */
    private val type: Int by lazy { intent?.extras?.get("type") as Int }
    private lateinit var loadDataListView: LoadDataListView<GoodsInfoModel>
    /**
     * A tab's position in this list is the sort value sent as currentSearchType, so index 2 is the
     * tab that needs location.
     */
    private val titles = arrayListOf("精选推荐", "热销爆款", "离我最近", "价格优先")
    private val adapter: PlayAndDelicacyAdapter by lazy {
        PlayAndDelicacyAdapter().apply {
            // Each row opens the goods detail route with the item's id and its promotion id and
            // type.
            setOnItemClickListener { adapter, _, position ->
                (adapter as PlayAndDelicacyAdapter).data[position].apply {
                    goodsInfoRoute(
                        this@PlayAndDelicacyActivity,
                        this.id,
                        promId = this.promId,
                        promType = this.promType
                    )
                }
            }
        }
    }
    /**
     * Starts at 0, the first tab, so the first load in initData is a plain reload with no location
     * request.
     */
    private var currentSearchType = 0
    private var searchKey = ""
    private var siteName = ""
    private var siteId = ""
    private var parentSiteId = ""
    /**
     * Both stay 0.0 until a location callback delivers a fix; if location fails or is denied, the
     * search is sent with these defaults or the last fix.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun getLayoutId() = R.layout.activity_play_and_delicacy

    override fun isShowTitleBar() = false

    override fun initView() {
        when (type) {
            PAGE_TYPE_DELICACY -> {
                bind.titleTv.text = "美食餐饮"
            }
            PAGE_TYPE_PLAY -> {
                bind.titleTv.text = "休闲玩乐"
            }
        }

        // Picks a default site per app build. parentSiteId is the parent whose child sites the
        // address picker lists.
        when (Constants.APP_TYPE) {
            Constants.AppType.WSNB, Constants.AppType.ZLTY -> {
                siteName = "杭州馆"
                siteId = "1"
                parentSiteId = "43282904292360190"
            }
            Constants.AppType.CFNB -> {
                siteName = "成都馆"
                siteId = "43650710955458561"
                parentSiteId = "0"
            }
            else -> {
                siteName = "上海馆"
                siteId = "41217198239621120"
                parentSiteId = "0"
            }
        }
        bind.addressTv.text = siteName

        ShapeCreator.create()
            .setStrokeWidth(0.5f)
            .setStrokeColor(color(R.color.colorAccentAlpha80))
            .setCornerRadius(12f)
            .into(bind.searchBg)

        val context = this
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = true

        // Adjust mode spreads the four titles across the bar width.
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return TextStyleTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    textSize = 14f
                    normalColor = color(R.color.textThirdColor)
                    selectedColor = color(
                        R.color.textPrimaryColor
                    )
                    setOnClickListener {
                        // Ignoring taps during a refresh keeps currentSearchType from changing
                        // while that request's results are still arriving.
                        if (loadDataListView.isRefreshing()) {
                            ToastUtils.showShort("正在获取数据，请稍后")
                            return@setOnClickListener
                        }
                        // Only the indicator is told about the selection, since there is no
                        // ViewPager behind it. That call drives the title colour change.
                        bind.indicator.onPageSelected(index)
                        currentSearchType = index
                        doSearch()
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // A transparent line hides the underline, so the selected tab shows only
                    // through its text colour.
                    setColors(Color.TRANSPARENT)
                }
            }
        }
        bind.indicator.navigator = navigator

        // The cast is unchecked. The page loader passes each page and page size to search together
        // with the current field values, so any field changed before loadData(true) applies to the
        // next request.
        loadDataListView = bind.loadDataView as LoadDataListView<GoodsInfoModel>
        loadDataListView.setLayoutManager(LinearLayoutManager(context))
            .addItemDecoration(LinearItemDecoration(12f.dp()))
            .setAdapter(adapter)
            .buildSuspend(searchResultViewModel) { _, page, pageSize ->
                searchResultViewModel.search(
                    page,
                    pageSize,
                    searchKey,
                    currentSearchType,
                    siteId,
                    type,
                    latitude,
                    longitude
                )
            }

        bind.btnBack.clickNoRepeat { finish() }
        bind.addressTv.clickNoRepeat {
            // The child sites are fetched again on every tap, so an open picker is refilled with
            // current data.
            personalViewModel.getChildSite(parentSiteId) {
                showCityChooseDialog(it)
            }
        }
        // Only the IME search action is consumed. Returning false for other actions lets the
        // keyboard handle them normally.
        bind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = bind.etSearch.text.toString().trim()
                doSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
        // The permission request and the direct search both lead to a load. When the request
        // resolves, either callback reloads again, now with any coordinates obtained.
        locationPermission()
        doSearch()
    }

    private fun doSearch() {
        // For tab 2, the reload is left to the permission callbacks so the distance sort can use
        // the latest coordinates.
        if (currentSearchType == 2) {
            locationPermission()
        } else {
            loadDataListView.loadData(true)
        }
    }

    private fun showCityChooseDialog(list: List<ChildSiteModel>?) {
        // The first call builds and shows the popup. Later calls reuse it, showing it again if it
        // is hidden and replacing its list.
        if (addressDlg == null) {
            addressDlg = SiteSelectDialog(this, list.orEmpty()).also {
                // Picking a site updates the id sent with searches and the header label, then
                // reloads and closes the picker.
                it.setOnCheckedListener { id, name ->
                    siteId = id
                    siteName = name
                    bind.addressTv.text = siteName
                    doSearch()
                    it.dismiss()
                }
            }
            // Touches outside and the back key are disabled, so the picker closes only through its
            // own selection handler or its own UI.
            XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        addressDlg = null
                    }
                })
                .asCustom(addressDlg)
                .show()
        } else {
            if (!addressDlg!!.isShown()) {
                addressDlg?.show()
            }
            // Passes the raw list, which may be null, unlike the first build, which uses orEmpty.
            addressDlg?.loadAdapterData(list)
        }
    }

    private fun locationPermission() {
        // The request code is SearchResultsActivity's constant, and both callbacks ignore it, so
        // any result from this request reloads the list.
        PermissionRequestFragment.requestPermission(
            supportFragmentManager,
            SearchResultsActivity.PERMISSION_LOCATION,
            this,
            PermissionDescBean(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                "位置权限使用说明:\n" + "用于上报用户大概位置提供相应服务等场景"
            ),
            PermissionDescBean(
                Manifest.permission.ACCESS_FINE_LOCATION,
                "位置权限使用说明:\n" + "用于上报用户大概位置提供相应服务等场景"
            )
        )
    }

    override fun permissionGranTed(requestCode: Int) {
        showLoading("定位中..")
        // A loading indicator stays up until one of the location callbacks dismisses it.
        LocationManagerUtil.init(object : LocationManagerUtil.OnLocationCallBack {
            override fun onChanged(latitude: Double, longitude: Double, address: Address?) {
                // Storing the fix before loadData(true) makes the reload use the new coordinates.
                // The launch runs the work inside lifecycleScope, and exceptions go to
                // exceptionHandlerNoToast.
                lifecycleScope.launch(exceptionHandlerNoToast) {
                    this@PlayAndDelicacyActivity.latitude = latitude
                    this@PlayAndDelicacyActivity.longitude = longitude
                    loadDataListView.loadData(true)
                    dismissLoading()
                }
            }

            // On failure the previous coordinates are kept, and the list still reloads so the
            // screen is not left empty.
            override fun onError() {
                lifecycleScope.launch(exceptionHandlerNoToast) {
                    loadDataListView.loadData(true)
                    dismissLoading()
                }
            }
        }).startLocation(this)
    }

    /**
     * Without permission no location is requested, so the list loads with whatever coordinates are
     * already stored.
     */
    override fun permissionDenied(requestCode: Int) {
        loadDataListView.loadData(true)
    }
}
