/*
 * Walks the homestay search from the list page to the search page and checks the JSON sent to
 * /consumer/goods/searchHotel. search() opens the list page, types a word, and opens the search
 * page through its button, returning that page. sent() polls until the last recorded body contains
 * a fragment, reading a clone so the same body can be read on every poll and by later calls.
 */
package com.midevan.modgoods.activity

import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.DateBean
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.toYMDInMillis
import com.midevan.modcommon.widget.calendar.CalendarList
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.HomstaySearchActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** Homestays: the list page's search opens the search page, which finds homestays by the word, price and dates. */
class HomeStayListActivityTest : JobTest() {

    private fun search(word: String = ""): HomeStaySearchActivity {
        val bind = Jobs.open<HomeStayListActivity> { RouteHelper.toHomeStayActivity() }.bind
        bind.infoView.search.setText(word)
        // Jobs.open's type parameter is inferred from the return type, HomeStaySearchActivity.
        return Jobs.open { Jobs.tap(bind.infoView.searchBtn) }
    }

    /** Waits for the search page's last request to hold [part]. */
    private fun sent(part: String) = Jobs.await {
        // orEmpty keeps the poll false, instead of throwing, while no search request has arrived
        // yet.
        ShopBackend.lastRequest("/consumer/goods/searchHotel")?.body?.clone()?.readUtf8().orEmpty().contains(part)
    }

    @Test
    fun searchingAWordFindsTheHomestays() {
        val search = search("湖")
        assertEquals("湖", search.intent.getStringExtra("searchKey"))

        val found = HomstaySearchActivityBinding.bind(search.contentView)
        Jobs.await { (found.recyclerView.adapter?.itemCount ?: 0) == 2 }
        sent("湖")
    }

    @Test
    fun aPriceChosenInTheFilterPanelFilters() {
        val bind = HomstaySearchActivityBinding.bind(search().contentView)
        Jobs.tap(bind.chooseMenu) // the price panel is the end drawer
        Jobs.tap(bind.priceRv.getChildAt(1)) // ¥300~800
        Jobs.tap(bind.btnConfirm)
        sent("\"priceLevel\":2")
    }

    @Test
    fun aDateRangeChosenGoesIntoTheSearch() {
        val search = search()
        val bind = HomstaySearchActivityBinding.bind(search.contentView)
        Jobs.tap(bind.llData)
        var days: RecyclerView? = null
        // The calendar is found from the window's decor view, and its inner RecyclerView is
        // captured into days inside the poll, so days is set once the loop ends.
        Jobs.await { search.window.decorView.findViewById<CalendarList>(R.id.calendarList)?.findViewById<RecyclerView>(R.id.recyclerView).also { days = it } != null }
        // Days two and four ahead are found by adding n × 86,400,000 ms to today; for example, n =
        // 2 adds 172,800,000 ms. Only cells of the day item type are matched, so other item types
        // are skipped.
        val today = Date().toYMDInMillis()
        val data = (days!!.adapter as CalendarList.CalendarAdapter).data
        for (n in listOf(2, 4)) {
            val at = data.indexOfFirst { it.itemType == DateBean.item_type_day && it.date?.time == today + n * 86_400_000L }
            // The day may be off screen, so the list scrolls to it and the test waits for its
            // holder to exist before tapping.
            days!!.scrollToPosition(at)
            Jobs.await { days!!.findViewHolderForAdapterPosition(at) != null }
            Jobs.tap(days!!.findViewHolderForAdapterPosition(at)!!.itemView)
        }
        Jobs.tap(search.window.decorView.findViewById(R.id.confirm_btn))
        Jobs.tap(bind.searchBtn)
        // Both dates are expected as yyyy-MM-dd strings formatted from the same millisecond values
        // that were tapped.
        sent("\"startTime\":\"${(today + 2 * 86_400_000L).long2Date("yyyy-MM-dd")}\"")
        sent("\"endTime\":\"${(today + 4 * 86_400_000L).long2Date("yyyy-MM-dd")}\"")
    }
}
