package com.midevan.modsearch.activity

import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modsearch.databinding.SearchResultOnSaleActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test

/** The goods of a full-reduction promotion, with its rule. */
class SearchOnSaleResultsActivityTest : JobTest() {

    @Test
    fun listsThePromotionsGoodsUnderItsRule() {
        val activity = Jobs.open<SearchOnSaleResultsActivity> {
            ARouter.getInstance().build("/modSearch/SearchOnSaleResultsActivity")
                .withString("promId", "p9").withString("rule", "满100减10").navigation()
        }
        val bind = SearchResultOnSaleActivityBinding.bind(activity.contentView)
        assertEquals("跨店满减满100减10", bind.tvCouponInfo.text.toString())
        Jobs.await { (bind.goodsRv.adapter?.itemCount ?: 0) == 2 }
        assert(ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.readUtf8().contains("\"promIds\":[\"p9\"]"))
        Jobs.await { ShopBackend.lastRequest("/consumer/prom/getFullReductionPosition") != null }
    }
}
