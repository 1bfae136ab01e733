package com.midevan.modgoods.activity

import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modgoods.databinding.HomstaySearchActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test

/** Homestays: the list page's search opens the search page, which finds homestays by the word and dates. */
class HomeStayListActivityTest : JobTest() {

    @Test
    fun searchingAWordFindsTheHomestays() {
        val list = Jobs.open<HomeStayListActivity> { RouteHelper.toHomeStayActivity() }
        val bind = list.bind
        bind.infoView.search.setText("湖")
        val search = Jobs.open<HomeStaySearchActivity> { bind.infoView.searchBtn.performClick() }
        assertEquals("湖", search.intent.getStringExtra("searchKey"))

        val found = HomstaySearchActivityBinding.bind(search.contentView)
        Jobs.await { (found.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val body = ShopBackend.lastRequest("/consumer/goods/searchHotel")!!.body.readUtf8()
        assert(body.contains("湖")) { body }
    }
}
