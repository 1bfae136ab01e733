/*
 * Calls HomeStayViewModel.searchHomestay against the reset backend and checks both the parsed
 * result names and the request body sent to searchHotel.
 */
package com.midevan.modgoods.viewmodel

import backend.ShopBackend
import com.midevan.modgoods.Jobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Searching homestays (the model of HomeStayListActivity, HomeStaySearchActivity, HomeStayFragment). */
@RunWith(RobolectricTestRunner::class)
class HomeStayViewModelTest {

    @Before
    fun setUp() = Jobs.backend()

    @Test
    fun searchesByCityDatesAndPriceLevel() {
        val vm = HomeStayViewModel(RuntimeEnvironment.getApplication())
        // Times are epoch milliseconds: 0 to 86,400,000 spans one day, and the body is expected to
        // carry the end as the date 1970-01-02. Price level 0 is passed, which the last assert
        // ties to no priceLevel key.
        vm.searchHomestay(true, "湖", 0, "3301", null, 0L, 86_400_000L)
        Jobs.await { vm.homestaySearchResult.value != null }
        assertEquals(listOf("湖边民宿", "山间小院"), vm.homestaySearchResult.value!!.map { it.name })
        val body = ShopBackend.lastRequest("/consumer/goods/searchHotel")!!.body.readUtf8()
        assert(body.contains("\"cityCode\":\"3301\"") && body.contains("1970-01-02")) { body }
        // level 0 means any price: no priceLevel is sent
        assertFalse(body.contains("priceLevel"))
    }
}
