package com.midevan.modhome.fragment

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modhome.HomeJobs
import com.midevan.modhome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun wsnbHomeLoadsItsSectionsPagesGuessYouLikeAndOpensAnEntry() {
        HomeJobs.backend()
        val home = HomeJobs.show(RouteHelper.getHomeFragment() as HomeFragment)
        val feed = home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as BaseQuickAdapter<*, *>
        val operates = feed.headerLayout!!.findViewById<LinearLayout>(R.id.operate_root)
        HomeJobs.await { feed.data.isNotEmpty() && operates.childCount > 0 }
        assertEquals(listOf("1"), HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage"))
        feed.loadMoreModule.loadMoreToLoading()
        HomeJobs.await { HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage").size == 2 }
        assertEquals("2", HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage").last())

        // the first king-kong entry (an H5 page) opens the web screen through HomeRouter
        val kingKong = feed.headerLayout!!.findViewById<RecyclerView>(R.id.king_kong_rv)
        HomeJobs.await { kingKong.findViewHolderForAdapterPosition(0) != null }
        kingKong.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AgentWebActivity::class.java.name, opened.component!!.className)
        assertEquals("/farm-news", opened.getStringExtra("url"))
    }
}
