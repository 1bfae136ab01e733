package com.midevan.modsearch.activity

import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modlive.LiveJobs
import com.midevan.modsearch.R
import com.midevan.modsearch.databinding.SearchResultOnSaleActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test

/** The goods of a full-reduction promotion, with its rule. */
class SearchOnSaleResultsActivityTest : JobTest() {

    private fun open() = Jobs.open<SearchOnSaleResultsActivity> {
        ARouter.getInstance().build("/modSearch/SearchOnSaleResultsActivity")
            .withString("promId", "p9").withString("rule", "满100减10").navigation()
    }

    @Test
    fun listsThePromotionsGoodsUnderItsRule() {
        val activity = open()
        val bind = SearchResultOnSaleActivityBinding.bind(activity.contentView)
        assertEquals("跨店满减满100减10", bind.tvCouponInfo.text.toString())
        Jobs.await { (bind.goodsRv.adapter?.itemCount ?: 0) == 2 }
        assert(ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.readUtf8().contains("\"promIds\":[\"p9\"]"))
        Jobs.await { ShopBackend.lastRequest("/consumer/prom/getFullReductionPosition") != null }
    }

    @Test
    fun eachFilterTabFilters() {
        val activity = open()
        val bind = SearchResultOnSaleActivityBinding.bind(activity.contentView)
        Jobs.await { (bind.goodsRv.adapter?.itemCount ?: 0) == 2 }
        // taps row [index] of the shown popup's list [id]
        fun choose(id: Int, index: Int) {
            var list: RecyclerView? = null
            Jobs.await { (LiveJobs.find(activity.window.decorView, id) as RecyclerView?)?.takeIf { it.childCount > index }.also { list = it } != null }
            Jobs.tap(list!!.getChildAt(index))
        }
        fun sent(vararg parts: String) = Jobs.await {
            ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.clone().readUtf8().let { body -> parts.all { it in body } }
        }
        fun confirm() = Jobs.tap(activity.window.decorView.findViewById(R.id.tv_confirm_filter))

        Jobs.tap(bind.tvFilter1)
        choose(R.id.recyclerView, 1) // 销量优选
        sent("\"sortType\":\"soldDESC\"")

        Jobs.tap(bind.tvFilter2)
        choose(R.id.rv_first_category, 1) // 水果
        choose(R.id.rv_second_category, 1) // 苹果
        confirm()
        sent("\"backendCategorys\":[\"c11\"]")
        assertEquals("苹果", bind.tvFilter2.text.toString())

        Jobs.tap(bind.tvFilter3)
        choose(R.id.rv_price_section, 2) // 50-100元
        confirm()
        sent("\"priceRangeStart\":\"50\"", "\"priceRangeEnd\":\"100\"")
    }
}
