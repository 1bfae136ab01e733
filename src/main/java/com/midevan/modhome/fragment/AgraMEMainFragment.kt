/*
 * Builds a three-page tab: a ViewPager2 holding the attention, live and recommend pages, with a
 * MagicIndicator whose titles follow the same order. The live and recommend pages each use their
 * own fragment-scoped AgraMEViewModel. Each loads one batch in initData inside lifecycleScope, and
 * a failure is swallowed by runCatching, leaving the list empty. The subclass at the end changes
 * only the route path.
 */
package com.midevan.modhome.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.midevan.modTopic.adapter.TopicListAdapter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.adapter.AgraMELiveListAdapter
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.ext.bindViewPager
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.viewmodel.AgraMEViewModel
import com.midevan.modcommon.widget.live.AgraMEAttentionFragment
import com.midevan.modhome.R
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The blog (community) tab: the attention page (followed stores' dynamics, or often-visited and
 * hot stores), the live list and the recommended feed.
 */
@Route(path = "/modBlogVariant/AgraMEMainFragment")
open class AgraMEMainFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_agra_me_main

    override fun initView() {
        val vp = contentView.findViewById<ViewPager2>(R.id.agra_me_vp)
        // Order matters: page i here pairs with title i in the indicator below.
        vp.init(this, arrayListOf<Fragment>(AgraMEAttentionFragment(), LivePage(), RecommendPage()))
        contentView.findViewById<MagicIndicator>(R.id.indicator).bindViewPager(viewPager2 = vp, titleList = listOf("关注", "直播", "推荐"))
    }

    override fun initData() {
    }

    /** The live list's first page (status 0: all). */
    class LivePage : BaseFragment() {
        private val vm: AgraMEViewModel by viewModels()
        private val liveAdapter = AgraMELiveListAdapter()

        override fun getLayoutId() = R.layout.fragment_agra_me_live

        override fun initView() {
            // position indexes liveAdapter.data directly; no header is added to this adapter.
            liveAdapter.setOnItemClickListener { _, _, position -> RouteHelper.toLiveDetailListActivity(liveAdapter.data[position].id) }
            contentView.findViewById<RecyclerView>(R.id.live_rv).apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = liveAdapter
            }
        }

        override fun initData() {
            lifecycleScope.launch {
                // Only success fills the list; runCatching catches any exception, cancellation
                // included, so a failed or cancelled load leaves the list empty.
                runCatching { vm.getLiveList(0, 1, 10) }.onSuccess { liveAdapter.setList(it) }
            }
        }
    }

    /** The recommended feed's first ten, the platform's recommendations put in their places. */
    class RecommendPage : BaseFragment() {
        private val vm: AgraMEViewModel by viewModels()
        private val feedAdapter = TopicListAdapter()

        /**
         * Reuses the live page's layout, so the feed goes into the same live_rv RecyclerView.
         */
        override fun getLayoutId() = R.layout.fragment_agra_me_live

        override fun initView() {
            contentView.findViewById<RecyclerView>(R.id.live_rv).apply {
                // Two columns, with items of differing heights packed vertically.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = feedAdapter
            }
        }

        override fun initData() {
            lifecycleScope.launch {
                // The feed is fetched first and then passed to insertRecommendAD with 0; if either
                // call fails, the list is left untouched.
                runCatching { vm.insertRecommendAD(0, vm.getFeedList(true)) }.onSuccess { feedAdapter.setList(it) }
            }
        }
    }
}

/** The same tab under the route WSNB and CFNB ask for. */
@Route(path = "/modBlog_cfnb/AgraMEMainFragment")
class AgraMEMainCFNBFragment : AgraMEMainFragment()
