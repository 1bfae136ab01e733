/*
 * Checks that the guess-you-like goods and comment lists page with currentPage 1, then 2.
 * listAndPage starts each list from a plain host activity through the caller's go function, then
 * waits for the first two items. It then triggers a load-more on the SmartRefreshLayout two levels
 * above the list and compares the page numbers sent with the ids the caller maps.
 */
package com.midevan.modhome.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.entry.home.RecommendCommentModel
import com.midevan.modcommon.entry.home.RecommendGoodsModel
import com.midevan.modgoods.Jobs
import com.midevan.modhome.HomeJobs
import com.midevan.modhome.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuessLikeListActivityTest {

    /** Opens the list the way the guess-you-like card does, then pages it once. */
    private fun listAndPage(path: String, go: (Activity) -> Unit, ids: (BaseQuickAdapter<*, *>) -> List<String>) {
        HomeJobs.backend()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Jobs.open<Activity> { go(host) }
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val list = rv.adapter as BaseQuickAdapter<*, *>
        HomeJobs.await { list.data.size == 2 }
        // autoLoadMore returns false while the layout cannot start a load yet, so the poll retries
        // it until it starts one.
        HomeJobs.await { (rv.parent.parent as SmartRefreshLayout).autoLoadMore() } // the list pulled up, once its refresh has settled
        HomeJobs.await { list.data.size == 4 }
        assertEquals(listOf("1", "2"), HomeJobs.sent(path, "currentPage"))
        // Both pages hold ids 1 and 2 once the prefix is stripped, so four entries show that the
        // second page was appended rather than swapped in.
        assertEquals(listOf("1", "2", "1", "2"), ids(list))
    }

    @Test
    fun guessLikeGoodsListsAndPages() = listAndPage("/consumer/home/getGoodsList", { GuessLikeGoodsListActivity.go(it, "g0", 1) }) { l ->
        l.data.map { (it as RecommendGoodsModel).goodsId.removePrefix("g") }
    }

    @Test
    fun guessLikeCommentsListAndPage() = listAndPage("/consumer/home/getCommentList", { GuessLikeCommentListActivity.go(it, "c0") }) { l ->
        l.data.map { (it as RecommendCommentModel).commentId.removePrefix("c") }
    }
}
