/*
 * Builds the home tab as one RecyclerView. initView inflates a header binding, wires the king-kong
 * grid and the banner, and adds the header to feedAdapter as a header view above the feed.
 * registerObserver binds each HomeViewModel LiveData to one header view, and initData asks the
 * view model for the header data and the first feed page. loadFeed serves both refresh and
 * load-more: it fetches a page, has the view model insert recommend ads at an offset equal to the
 * items already shown, then replaces or appends the list and tells the load-more module whether to
 * continue.
 */
package com.midevan.zlty.modhome.fragment

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.home.HomeOperateModel
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadRadius
import com.midevan.zlty.modhome.R
import com.midevan.zlty.modhome.adapter.HomeFeedAdapter
import com.midevan.zlty.modhome.adapter.KingKongAdapter
import com.midevan.zlty.modhome.databinding.LayoutHomeHeaderBinding
import com.midevan.zlty.modhome.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * ZLTY's home tab: the header (top ad, banner, king-kong entries, operate ads) over the feed of
 * goods, path, introduction and subject cards, ten at a time.
 */
@Route(path = "/modHomeVariant/HomeFragment")
class HomeFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    private val vm: HomeViewModel by viewModels()
    private val feedAdapter = HomeFeedAdapter()
    private val kingKongAdapter = KingKongAdapter()
    /**
     * Set in initView. The observers and showOperate write into it, so none of them may run before
     * initView, or the lateinit access throws.
     */
    private lateinit var header: LayoutHomeHeaderBinding

    override fun getLayoutId() = R.layout.fragment_zlty_home

    override fun initView() {
        // Inflated with no parent; addHeaderView below is what places it above the feed rows.
        header = LayoutHomeHeaderBinding.inflate(layoutInflater)
        // Five columns, so entries wrap into rows of five: eight entries give one row of five and
        // one row of three.
        header.rvKingkong.layoutManager = GridLayoutManager(mContext, 5)
        header.rvKingkong.adapter = kingKongAdapter
        kingKongAdapter.setOnItemClickListener { _, _, position ->
            val item = kingKongAdapter.data[position]
            RouteHelper.toWebActivity(url = item.url, title = item.name)
        }
        // Both the click handler and the image loader cast the banner model to
        // HomeOperateBannerModel, so the banner data must hold only that type.
        header.xBanner.setOnItemClickListener { _, model, _, _ -> mContext.operateRoute(model as HomeOperateBannerModel) }
        // Loads each page's xBannerUrl with a corner radius of 8F through loadRadius.
        header.xBanner.loadImage { _, model, view, _ -> (view as ImageView).loadRadius((model as HomeOperateBannerModel).xBannerUrl, 8F) }
        feedAdapter.addHeaderView(header.root)
        // Load-more asks for the next page with refresh false, so the page is appended.
        feedAdapter.loadMoreModule.setOnLoadMoreListener { loadFeed(false) }
        contentView.findViewById<RecyclerView>(R.id.home_rv).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = feedAdapter
        }
    }

    override fun registerObserver() {
        vm.kingKongList.observe(this) { kingKongAdapter.setList(it) }
        vm.topAdData.observe(this) { showOperate(header.topAdIv, it) }
        vm.loopAdData.observe(this) {
            // An empty list hides the banner. Autoplay is on only for two or more pictures, so a
            // single picture stays still.
            header.xBanner.isVisible = it.isNotEmpty()
            // toMutableList hands the banner a new list instead of the LiveData's own value.
            header.xBanner.setBannerData(it.toMutableList())
            header.xBanner.setAutoPlayAble(it.size > 1)
        }
        // Each of the four operate slots follows its own LiveData, and a null value hides that
        // slot.
        vm.routeAdData.observe(this) { showOperate(header.ad1, it) }
        vm.destinationAdData.observe(this) { showOperate(header.ad2, it) }
        vm.villageAdData.observe(this) { showOperate(header.ad3, it) }
        vm.pickAdData.observe(this) { showOperate(header.ad4, it) }
        vm.showBottomTwoOperate.observe(this) { header.bottomOperateGroup.isVisible = it }
    }

    /**
     * Shows the ad image and routes its click, or hides the view when the model is null.
     * Visibility is set before the null return, so a later null also hides a view that was
     * showing.
     */
    private fun showOperate(view: ImageView, model: HomeOperateModel?) {
        view.isVisible = model != null
        model ?: return
        view.load(model.imageUrl)
        view.setOnClickListener { mContext.operateRoute(model) }
    }

    override fun initData() {
        vm.loadBaseData()
        loadFeed(true)
    }

    private fun loadFeed(refresh: Boolean) {
        // Runs in the fragment's lifecycleScope, so a load still pending when the fragment is
        // destroyed is cancelled.
        lifecycleScope.launch {
            // Offset for the ad insertion. It is 0 on refresh, otherwise the count of items in the
            // adapter's data, which leaves out the header view. With ten feed items shown, the
            // next call passes 10.
            val loaded = if (refresh) 0 else feedAdapter.data.size
            // getFeedList(refresh) runs first. Its result is copied into a mutable list so
            // insertRecommendAD can add to it.
            val page = vm.insertRecommendAD(loaded, vm.getFeedList(refresh).toMutableList())
            // Refresh replaces the whole list; load-more appends after what is already shown.
            if (refresh) feedAdapter.setList(page) else feedAdapter.addData(page)
            // An empty page ends load-more, so no further page is requested. Any other page marks
            // loading complete, so the next scroll to the end can load again. A refresh that
            // returns nothing also ends load-more.
            if (page.isEmpty()) feedAdapter.loadMoreModule.loadMoreEnd() else feedAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
