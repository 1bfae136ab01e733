/*
 * Drives CategoryGoodsActivity, reached through RouteHelper, with JobTest resetting the shared
 * backend before each test. Both tests open the screen with Jobs.open, which holds the backend's
 * answers until the activity is shown, and then poll with Jobs.await. One test overrides the
 * category-list answer partway through to reach a category without subcategories. The other
 * overrides the goods answer before opening, to reach the empty state.
 */
package com.midevan.modgoods.activity

import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.library.statuslayout.StatusLayout
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modgoods.R
import org.junit.Test

/** The goods of a category: the category tree above, the first category's goods, or its empty state. */
class CategoryGoodsActivityTest : JobTest() {

    private fun open() = Jobs.open<CategoryGoodsActivity> { RouteHelper.toCategoryGoodsActivity() }

    @Test
    fun browsesTheCategoryTreeAndTheGoodsOfACategory() {
        val activity = open()
        val categories = activity.findViewById<RecyclerView>(R.id.rv_category)
        // A lambda rather than a value, because the goods RecyclerView or its adapter may not
        // exist yet; each poll looks it up again and yields null until it does.
        val goods = { (activity.findViewById<RecyclerView>(R.id.rv_goods)?.adapter as BaseQuickAdapter<*, *>?)?.data?.size }
        Jobs.await { categories.adapter!!.itemCount == 2 && goods() == 2 }
        // a category without subcategories: the previous one's chips and goods go
        ShopBackend.answer("/consumer/front_category/agricultural_category_list", """{"code":0,"msg":"","data":[]}""")
        Jobs.tap(categories.findViewHolderForAdapterPosition(1)!!.itemView)
        val chips = activity.findViewById<RecyclerView>(R.id.rv_category_second).adapter as BaseQuickAdapter<*, *>
        Jobs.await { chips.data.isEmpty() && activity.supportFragmentManager.findFragmentById(R.id.container) == null }
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyState() {
        ShopBackend.answer("/goods/getGoodsByCategory", """{"code":0,"msg":"","data":{"searchResult":[]}}""")
        val activity = open()
        Jobs.await { activity.findViewById<StatusLayout>(R.id.statusLayout)?.isShowing(StatusLayout.Status.EMPTY) == true }
    }
}
