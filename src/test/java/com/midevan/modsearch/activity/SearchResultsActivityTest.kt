/*
 * Checks that searching a new word from the results page replaces the store shown above the goods,
 * rather than adding to it. The `store` helper sets the associate-search answer before each
 * search, and `shown` reads the name in every associate view in the container.
 */
package com.midevan.modsearch.activity

import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.databinding.LayoutSearchAssociateViewBinding
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modsearch.databinding.SearchResultActivityBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The results page of a search word: the store or pavilion the word is tied to, above the goods. */
class SearchResultsActivityTest : JobTest() {

    /**
     * Sets the answer for the next associate search to a store named `name`, with one goods item.
     */
    private fun store(name: String) = ShopBackend.answer(
        "/consumer/user_search_rank/search_associate",
        """{"code":0,"msg":"","data":{"relateId":"s1","relateType":"2","relateName":"$name","relateImage":"",
          "storeGoodsList":[{"id":"g1","ancestryCategoryId":"1","price":19.9,"name":"高山番薯"}]}}"""
    )

    @Test
    fun aNewWordShowsOnlyItsOwnStore() {
        store("苹果小店")
        val activity = Jobs.open<SearchResultsActivity> { RouteHelper.toSearchResultsActivity("苹果") }
        val bind = SearchResultActivityBinding.bind(activity.contentView)
        // Lists one name per child of the container, so a view left over from an earlier search
        // would show up as an extra entry.
        fun shown() = (0 until bind.flContainer.childCount).map {
            LayoutSearchAssociateViewBinding.bind(bind.flContainer.getChildAt(it)).tvName.text.toString()
        }
        Jobs.await { shown() == listOf("苹果小店") }
        // Waits for the refresh layout to settle, so the second search does not start during the
        // first one's refresh.
        Jobs.await { bind.mSmartRefreshLayout.state == RefreshState.None }

        store("番薯小店")
        bind.edSearch.setText("番薯")
        Jobs.tap(bind.btnSearch)
        Jobs.await { "番薯小店" in shown() }
        // Compares the whole list, so the first word's store must be gone, not just joined by the
        // new one.
        assertEquals(listOf("番薯小店"), shown())
    }
}
