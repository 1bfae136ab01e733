/*
 * Drives CategoryViewModel directly, without a screen, against the backend reset before each test;
 * each call starts a request and the test polls the model's LiveData through Jobs.await.
 */
package com.midevan.modgoods.viewmodel

import backend.ShopBackend
import com.lorneza.library.statuslayout.StatusLayout
import com.midevan.modgoods.Jobs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Browsing by category (the model of GoodsCategoryActivity, CategoryGoodsActivity and their fragments). */
@RunWith(RobolectricTestRunner::class)
class CategoryViewModelTest {

    private val vm = CategoryViewModel(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = Jobs.backend()

    @Test
    fun listsTheShownCategoriesAndPagesTheGoodsOfOne() {
        vm.getGoodsCategory()
        Jobs.await { vm.categoryList.value != null }
        assertEquals(listOf("水果", "蔬菜"), vm.categoryList.value!!.map { it.name })

        // The asserts below pin the mapping: sortType 2 with isEsc false must send priceASC and
        // frontCategoryId 11. A first page (true) that returns two goods moves
        // categoryGoodsPageNum to 2.
        vm.loadCategoryGoods(true, "11", "1", sortType = 2, isEsc = false)
        Jobs.await { vm.categoryGoodsList.value != null }
        assertEquals(listOf("g1", "g2"), vm.categoryGoodsList.value!!.map { it.id })
        assertEquals(2, vm.categoryGoodsPageNum)
        val body = ShopBackend.lastRequest("/goods/getGoodsByCategory")!!.body.readUtf8()
        assert(body.contains("priceASC") && body.contains("\"frontCategoryId\":\"11\"")) { body }
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyState() {
        ShopBackend.answer("/goods/getGoodsByCategory", """{"code":0,"msg":"","data":{"searchResult":[]}}""")
        vm.loadCategoryGoods(true, "12", "1", sortType = 0)
        // Waits for any status and then asserts EMPTY, so a wrong status fails showing its value
        // rather than timing out.
        Jobs.await { vm.pageStatus.value != null }
        assertEquals(StatusLayout.Status.EMPTY, vm.pageStatus.value)
    }
}
