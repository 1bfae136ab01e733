/*
 * Checks the three pages of the AgraME main fragment against ShopBackend's answers with no user
 * signed in: page 0 lists often-visited and hot stores, page 1 lists lives, and page 2 shows the
 * recommended feed. list() reads the adapter of a list in the fragment's own view by id. feed()
 * looks inside the child RecommendPage fragment instead, because that page's list also uses the
 * live_rv id, and a lookup from the root could return page 1's list. Loading happens
 * asynchronously, so every read is preceded by a HomeJobs.await on the data it needs.
 */
package com.midevan.modhome.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.ShopBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.entry.agrame.AMAHotStoreBean
import com.midevan.modcommon.entry.live.LiveInfoModel
import com.midevan.modhome.HomeJobs
import com.midevan.modhome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgraMEMainFragmentTest {

    @Test
    fun blogTabShowsHotStoresLivesAndTheRecommendedFeed() {
        HomeJobs.backend()
        // The CFNB route is checked only for its type; the fragment actually shown comes from the
        // plain AgraME route.
        assertTrue(RouteHelper.getAgraMEMainCFNBFragment() is AgraMEMainCFNBFragment)
        // HomeJobs.show returns the fragment once it has been shown, so requireView() is safe to
        // call straight after it.
        val blog = HomeJobs.show(RouteHelper.getAgraMEMainFragment() as AgraMEMainFragment)
        val root = blog.requireView()
        fun list(id: Int) = root.findViewById<RecyclerView>(id)?.adapter as BaseQuickAdapter<*, *>?
        fun feed() = blog.childFragmentManager.fragments.filterIsInstance<AgraMEMainFragment.RecommendPage>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.live_rv)?.adapter as BaseQuickAdapter<*, *>?

        // not signed in: the attention page offers the often-visited and hot stores
        HomeJobs.await { list(R.id.rv_shops2)?.data?.isNotEmpty() == true }
        assertEquals("溪边农庄", (list(R.id.rv_shops2)!!.data[0] as AMAHotStoreBean).storeName)
        assertTrue(ShopBackend.lastRequest("/consumer/store_home/visitStoreTopN") != null)

        val pages = root.findViewById<ViewPager2>(R.id.agra_me_vp)
        // Selecting a page and then waiting lets that page's list fill before it is read.
        pages.currentItem = 1
        HomeJobs.await { list(R.id.live_rv)?.data?.isNotEmpty() == true }
        assertEquals(listOf("采茶直播", "摘橘子"), list(R.id.live_rv)!!.data.map { (it as LiveInfoModel).title })

        pages.currentItem = 2
        HomeJobs.await { feed()?.data?.isNotEmpty() == true }
        // contentIds are taken in adapter order, so this list also checks where the inserted item
        // lands.
        val feed = feed()!!.data.map { (it as AgraMEFeedModel.ChildData).contentId }
        // the platform's recommendation (sort 2) goes in second
        assertEquals(listOf("b1", "ad1", "b2"), feed.take(3))
        // The size counts every row of the loaded feed, the inserted platform item included.
        assertEquals(11, feed.size)
    }
}
