/*
 * Checks the search model on its own against the backend. Goods searches fill `goodsList` and
 * store searches fill `storeList`, and both are read once they stop being null.
 */
package com.midevan.modsearch.mvvm

import backend.ShopBackend
import com.midevan.modgoods.Jobs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The results of a search word (the model of SearchResultsActivity): goods, sorted, and stores. */
@RunWith(RobolectricTestRunner::class)
class SearchResultViewModelTest {

    /**
     * Sets the backend up before each test.
     */
    @Before
    fun setUp() = Jobs.backend()

    @Test
    fun searchesGoodsByPriceAndStores() {
        val vm = SearchResultViewModel(RuntimeEnvironment.getApplication())
        // With searchType 2 and priceIsEsc = true, the test expects "priceDESC" in the request
        // body.
        vm.searchGoodsOrStore(true, "苹果", searchType = 2, priceIsEsc = true)
        Jobs.await { vm.goodsList.value != null }
        assertEquals(listOf("g1", "g2"), vm.goodsList.value!!.map { it.id })
        assert(ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.readUtf8().contains("priceDESC"))

        // searchType 3 fills storeList, leaving goodsList as the first search set it.
        vm.searchGoodsOrStore(true, "苹果", searchType = 3)
        Jobs.await { vm.storeList.value != null }
        assertEquals("果园小店", vm.storeList.value!![0].storeInfo.storeName)
    }
}
