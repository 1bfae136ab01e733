/*
 * Wires the home screen. A header inflated once into the feed adapter carries the sections from
 * HomeViewModel.homeData, and the RecyclerView pages the recommend feed ten items at a time. The
 * feed restarts from page 1 on the first load, whenever cityLocated emits, and when the city
 * picker returns OK; load-more asks for the next page. Location starts in initData and feeds
 * locateCity, and a scan result arrives through EventBus and is routed.
 */
package com.midevan.modhome.fragment

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.home.HomeInfoModel
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.route.kingKongRoute
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.route.qrCodeRoute
import com.midevan.modcommon.entry.QRCodeResult
import org.greenrobot.eventbus.Subscribe
import com.midevan.modcommon.utils.amap.LocationManagerUtil
import com.midevan.modcommon.utils.amap.LocationUtil
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.widget.home.HomeOperateView
import com.midevan.modcommon.widget.home.KingKongView
import com.midevan.modcommon.widget.home.OperateXBanner
import com.midevan.modhome.R
import com.midevan.modhome.activity.LocationSelectActivity
import com.midevan.modhome.activity.QRCodeScanActivity
import com.midevan.modhome.adapter.guess_like.GuessLikeAdapter
import com.midevan.modhome.viewmodel.HomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * WSNB's home tab: the city bar, king-kong entries, banners, operate areas (the flash sale among
 * them) and the guess-you-like feed, ten at a time.
 */
@Route(path = "/modHomeVariant/HomeFragment")
class HomeFragment : BaseFragment() {

    private val vm: HomeViewModel by viewModels()
    private val feedAdapter = GuessLikeAdapter()
    /**
     * The next page to request; reset to 1 on refresh and advanced only after a page loads.
     */
    private var page = 1
    /**
     * The latest feed request, kept so that a refresh can cancel it.
     */
    private var feedJob: Job? = null
    /**
     * Set in initView and reused afterwards, so every showSections call fills this same header.
     */
    private lateinit var header: LinearLayout
    /**
     * Registered during construction, as the Activity Result API requires it to be before the
     * fragment is created.
     */
    private val cityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The city name comes from LocationUtil's shared model, not from the result intent.
            contentView.findViewById<TextView>(R.id.location_tv).text = LocationUtil.locationInfoModel.cityName
            loadFeed(true)
        }
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun isEventBus() = true

    /** The scanner (opened by the scan button) posts what it read; the code goes to its screen. */
    @Subscribe
    fun onScanned(scan: QRCodeResult) {
        // A null result is ignored.
        scan.result?.let { mContext.qrCodeRoute(it) }
    }

    override fun initView() {
        val locationTv = contentView.findViewById<TextView>(R.id.location_tv)
        locationTv.setOnClickListener { cityLauncher.launch(Intent(mContext, LocationSelectActivity::class.java)) }
        contentView.findViewById<TextView>(R.id.search_tv).setOnClickListener { RouteHelper.toSearchActivity() }
        contentView.findViewById<ImageView>(R.id.scan_iv).setOnClickListener { startActivity(QRCodeScanActivity::class.java) }
        // Inflated with a null parent, so the root's layout_ attributes get no parent
        // LayoutParams; the adapter places it above the feed items.
        header = layoutInflater.inflate(R.layout.layout_home_main_header, null) as LinearLayout
        feedAdapter.addHeaderView(header)
        // Load-more appends the next page, while the refresh paths start over from page 1.
        feedAdapter.loadMoreModule.setOnLoadMoreListener { loadFeed(false) }
        contentView.findViewById<RecyclerView>(R.id.home_rv).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = feedAdapter
        }
    }

    override fun registerObserver() {
        vm.homeData.observe(this) { showSections(it) }
        vm.cityName.observe(this) { contentView.findViewById<TextView>(R.id.location_tv).text = it }
        // Each emission restarts the feed from page 1 and cancels the load still running.
        vm.cityLocated.observe(this) { loadFeed(true) }
    }

    private fun showSections(data: HomeInfoModel) {
        header.findViewById<KingKongView>(R.id.king_kong_view).setData(data.configFieldList) { item, position ->
            mContext.kingKongRoute(item, position)
        }
        val banner = header.findViewById<OperateXBanner>(R.id.banner)
        // Hidden when the list is empty, but the data is still set.
        banner.isVisible = data.shufflingAdDtoList.isNotEmpty()
        banner.setBannerData(data.shufflingAdDtoList.toMutableList())
        banner.loadImage { _, model, view, _ -> (view as ImageView).loadRadius((model as HomeOperateBannerModel).xBannerUrl, 8F) }
        banner.setOnItemClickListener { _, model, _, _ -> mContext.operateRoute(model as HomeOperateBannerModel) }
        val operateRoot = header.findViewById<LinearLayout>(R.id.operate_root)
        // Cleared first, so each homeData emission rebuilds the operate views rather than
        // appending more.
        operateRoot.removeAllViews()
        // A null list adds nothing.
        data.listAdDtoList.orEmpty().forEach { model ->
            operateRoot.addView(HomeOperateView(mContext).apply {
                setData(model)
                setOnClickListener { mContext.operateRoute(model) }
            })
        }
    }

    override fun initData() {
        // The sections, the location and the first feed page all start here; if cityLocated emits
        // later, the feed loads again from page 1.
        vm.loadHomeData()
        LocationManagerUtil.init(object : LocationManagerUtil.OnLocationCallBack {
            override fun onChanged(latitude: Double, longitude: Double, address: Address?) {
                vm.locateCity(latitude, longitude)
            }

            // Location errors are ignored; the feed loaded below stays as it is.
            override fun onError() {
            }
        }).startLocation(mContext)
        loadFeed(true)
    }

    private fun loadFeed(refresh: Boolean) {
        // A refresh drops the load still running (of the city before), so its page neither shows nor counts.
        if (refresh) {
            page = 1
            feedJob?.cancel()
        }
        feedJob = lifecycleScope.launch {
            // On failure page is not advanced, so the next load-more asks for the same page again.
            val list = try {
                vm.getRecommendFeed(page, 10)
            } catch (e: Exception) {
                feedAdapter.loadMoreModule.loadMoreFail()
                return@launch
            }
            // For example, a refresh fetches page 1 and sets page to 2, and the next load-more
            // fetches page 2 and appends it.
            if (refresh) feedAdapter.setList(list) else feedAdapter.addData(list)
            // An empty page marks the end so load-more stops; any other page completes the load
            // and allows another.
            page++
            if (list.isEmpty()) feedAdapter.loadMoreModule.loadMoreEnd() else feedAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
