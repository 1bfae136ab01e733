package com.midevan.zlty.modhome.fragment

import androidx.recyclerview.widget.RecyclerView
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.Constants
import com.midevan.modhome.HomeJobs
import com.midevan.zlty.modhome.R
import com.midevan.zlty.modhome.adapter.HomeFeedAdapter
import com.midevan.zlty.modhome.adapter.KingKongAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun zltyHomeShowsHeaderAndPagesTheFeed() {
        HomeJobs.backend()
        Constants.APP_TYPE = Constants.AppType.ZLTY // as IxneLioApp sets it for the flavor
        val home = HomeJobs.show(RouteHelper.getHomeFragment() as HomeFragment)
        val feed = home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as HomeFeedAdapter
        val kingKong = feed.headerLayout!!.findViewById<RecyclerView>(R.id.rv_kingkong).adapter as KingKongAdapter
        HomeJobs.await { feed.data.size == 10 && kingKong.data.isNotEmpty() }
        assertEquals(listOf("民宿", "线路"), kingKong.data.map { it.name })
        assertEquals(setOf(9, 10, 11, 12, 15), feed.data.map { it.contentCode }.toSet())
        feed.loadMoreModule.loadMoreToLoading()
        HomeJobs.await { feed.data.size == 20 }
        assertEquals(listOf("1", "2"), HomeJobs.sent("/blendData/search/zLty/feeds", "pageNum"))
    }
}
