/*
 * Opens the category screens through RouteHelper and checks their sort controls by reading the
 * JSON body the backend last received for /goods/getGoodsByCategory. Each body is read from a
 * clone of the recorded buffer, so a later Jobs.await poll can read the same body again.
 */
package com.midevan.modgoods.activity

import android.os.Bundle
import android.view.View
import backend.ShopBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.ActivityGoodsCategoryBinding
import org.junit.Test

/** Browsing by category: the category pages and the goods, sorted by price on a tap. */
class GoodsCategoryActivityTest : JobTest() {

    @Test
    fun showsTheCategoriesAndSortsTheGoodsByPrice() {
        val activity = Jobs.open<GoodsCategoryActivity> { RouteHelper.toGoodsCategoryActivity() }
        val bind = ActivityGoodsCategoryBinding.bind(activity.contentView)
        // Two waits in turn: first the two category entries, then at least one page in the
        // kingKongVp pager.
        Jobs.await { (bind.categoryRv.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 2 }
        Jobs.await { (bind.kingkong.kingKongVp.adapter?.itemCount ?: 0) > 0 }

        // relative_two is looked up inside the sort bar's conditionsSearch view; the test expects
        // this tap to resend the goods request with a price sort in its body.
        bind.sort.conditionsSearch.findViewById<View>(R.id.relative_two).performClick()
        Jobs.await { ShopBackend.lastRequest("/goods/getGoodsByCategory")!!.body.clone().readUtf8().contains("price") }
    }

    @Test
    fun aCategoryPageSortsItsGoodsBySales() {
        val activity = Jobs.open<GoodsCategoryDetailActivity> {
            RouteHelper.toGoodsCategoryDetailActivity(Bundle().apply { putString("categoryId", "1") })
        }
        // The sort bar may not be inflated when the activity is first shown, so the test waits for
        // relative_one before tapping it.
        Jobs.await { activity.findViewById<View>(R.id.relative_one) != null }
        Jobs.tap(activity.findViewById(R.id.relative_one))
        Jobs.await { ShopBackend.lastRequest("/goods/getGoodsByCategory")!!.body.clone().readUtf8().contains("\"sortType\":\"soldDESC\"") }
    }
}
