package com.midevan.modhome.fragment

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.widget.home.HomeOperateView
import com.midevan.modhome.HomeJobs
import com.midevan.modhome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun wsnbHomeLoadsItsSectionsAndPagesGuessYouLike() {
        HomeJobs.backend()
        val home = HomeJobs.show(RouteHelper.getHomeFragment() as HomeFragment)
        val feed = home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as BaseQuickAdapter<*, *>
        val operates = feed.headerLayout!!.findViewById<LinearLayout>(R.id.operate_root)
        HomeJobs.await { feed.data.isNotEmpty() && operates.childCount > 0 }
        // the flash sale area shows its countdown
        assertNotNull((operates.getChildAt(0) as HomeOperateView).flashSaleBind)
        assertEquals(listOf("1"), HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage"))
        feed.loadMoreModule.loadMoreToLoading()
        HomeJobs.await { HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage").size == 2 }
        assertEquals("2", HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage").last())
    }
}
