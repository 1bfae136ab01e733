/*
 * Checks the page that lists the goods of one full-reduction promotion. The shared `open` routes
 * in with a promotion id and a rule text. Each test then waits for the first search to return two
 * goods and drives the three filter tabs. Each tab leaves its choice in the body of the latest
 * goods search or in a toast. The price tab's ranges come from the promotion's full-reduction
 * positions, and one test shows a tap on that tab landing before they arrive.
 */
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
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The goods of a full-reduction promotion, with its rule. */
class SearchOnSaleResultsActivityTest : JobTest() {

    /**
     * Goes through the ARouter path, not a direct intent, so the extras reach the activity the way
     * a route passes them. Here that is promotion "p9" and the rule text.
     */
    private fun open() = Jobs.open<SearchOnSaleResultsActivity> {
        ARouter.getInstance().build("/modSearch/SearchOnSaleResultsActivity")
            .withString("promId", "p9").withString("rule", "满100减10").navigation()
    }

    @Test
    fun listsThePromotionsGoodsUnderItsRule() {
        val activity = open()
        val bind = SearchResultOnSaleActivityBinding.bind(activity.contentView)
        // The label is the fixed prefix "跨店满减" followed by the rule extra, so the rule "满100减10"
        // gives "跨店满减满100减10".
        assertEquals("跨店满减满100减10", bind.tvCouponInfo.text.toString())
        Jobs.await { (bind.goodsRv.adapter?.itemCount ?: 0) == 2 }
        // The single promId extra is sent as a one-element promIds array in the goods search body.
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
            // `also` stores the lookup even when it is null, so the await keeps polling until a
            // list with that id has more than `index` rows. Then `list!!` cannot fail.
            Jobs.await { (LiveJobs.find(activity.window.decorView, id) as RecyclerView?)?.takeIf { it.childCount > index }.also { list = it } != null }
            Jobs.tap(list!!.getChildAt(index))
        }
        // Holds only when every given fragment appears in the latest goods search body. The body
        // is read from a clone, so each poll reads the same bytes.
        fun sent(vararg parts: String) = Jobs.await {
            ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.clone().readUtf8().let { body -> parts.all { it in body } }
        }
        fun confirm() = Jobs.tap(activity.window.decorView.findViewById(R.id.tv_confirm_filter))

        Jobs.tap(bind.tvFilter1)
        choose(R.id.recyclerView, 1) // 销量优选
        // The sort popup's second row is expected to send sortType "soldDESC".
        sent("\"sortType\":\"soldDESC\"")

        Jobs.tap(bind.tvFilter2)
        choose(R.id.rv_first_category, 1) // 水果
        choose(R.id.rv_second_category, 1) // 苹果
        confirm()
        // Choosing the second first-level category and then its second subcategory sends only the
        // subcategory's id, "c11".
        sent("\"backendCategorys\":[\"c11\"]")
        // After confirming, the tab shows the chosen subcategory's name in place of its own label.
        assertEquals("苹果", bind.tvFilter2.text.toString())

        Jobs.tap(bind.tvFilter3)
        choose(R.id.rv_price_section, 2) // 50-100元
        confirm()
        // The third price row sends its bounds as the strings "50" and "100".
        sent("\"priceRangeStart\":\"50\"", "\"priceRangeEnd\":\"100\"")
    }

    /** The price popup's list of ranges, once shown with [rows] rows. */
    private fun priceRanges(activity: SearchOnSaleResultsActivity, rows: Int): RecyclerView {
        var list: RecyclerView? = null
        // Waits for exactly `rows` rows, not at least, so the row count itself is checked.
        Jobs.await { (LiveJobs.find(activity.window.decorView, R.id.rv_price_section) as RecyclerView?)?.takeIf { it.childCount == rows }.also { list = it } != null }
        return list!!
    }

    @Test
    fun thePriceTabTappedBeforeItsRangesCameShowsThemWhenTheyCome() {
        // Only the intent is captured from the route, here without a "rule" extra. The activity
        // can then be built by hand inside `holding`.
        val intent = Jobs.started {
            ARouter.getInstance().build("/modSearch/SearchOnSaleResultsActivity").withString("promId", "p9").navigation()
        }
        // Setup and the tap on the price tab run together inside `ShopBackend.holding`. The test
        // relies on this to tap before the price positions come back.
        val activity = ShopBackend.holding {
            Robolectric.buildActivity(SearchOnSaleResultsActivity::class.java, intent).setup().get().also {
                Jobs.tap(SearchResultOnSaleActivityBinding.bind(it.contentView).tvFilter3)
            }
        }
        // With the default positions answer the list settles at four rows: "全部" followed by three
        // ranges.
        priceRanges(activity, 4) // 全部, 0-50元, 50-100元, 100元以上
    }

    @Test
    fun confirmingBothPricesEmptyAsksForARange() {
        val activity = open()
        val bind = SearchResultOnSaleActivityBinding.bind(activity.contentView)
        Jobs.await { (bind.goodsRv.adapter?.itemCount ?: 0) == 2 }
        Jobs.tap(bind.tvFilter3)
        priceRanges(activity, 4)
        // Reset clears the chosen range, so confirming has neither a start nor an end price.
        Jobs.tap(LiveJobs.find(activity.window.decorView, R.id.tv_reset_filter)!!)
        Jobs.tap(LiveJobs.find(activity.window.decorView, R.id.tv_confirm_filter)!!)
        // An empty range is refused with this toast, and the tab keeps its plain label "价格".
        assertEquals("请完善价格区间", ShadowToast.getTextOfLatestToast())
        assertEquals("价格", bind.tvFilter3.text.toString())
    }

    @Test
    fun aSinglePriceThresholdAlsoOffersTheRangeAboveIt() {
        // A single position "50" gives three rows: "全部", "0-50元" and "50元以上".
        ShopBackend.answer("/consumer/prom/getFullReductionPosition", """{"code":0,"msg":"","data":["50"]}""")
        val activity = open()
        val bind = SearchResultOnSaleActivityBinding.bind(activity.contentView)
        Jobs.await { (bind.goodsRv.adapter?.itemCount ?: 0) == 2 }
        Jobs.tap(bind.tvFilter3)
        // Row 2 is the range above the only threshold.
        Jobs.tap(priceRanges(activity, 3).getChildAt(2)) // 全部, 0-50元, 50元以上
        Jobs.tap(LiveJobs.find(activity.window.decorView, R.id.tv_confirm_filter)!!)
        Jobs.await {
            // That top range is sent with start "50" and the literal end "999999".
            ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.clone().readUtf8()
                .let { "\"priceRangeStart\":\"50\"" in it && "\"priceRangeEnd\":\"999999\"" in it }
        }
        // The tab label takes the chosen range's text.
        assertEquals("50元以上", bind.tvFilter3.text.toString())
    }
}
