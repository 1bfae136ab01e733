/*
 * Robolectric tests of PlayAndDelicacyActivity opened for PAGE_TYPE_DELICACY, extending JobTest.
 * The first checks the title and the two listed goods. It also checks that the goods search sends
 * ancesCategory 5 and sellerCity "1", and that tapping the address asks /common/getChildSite. The
 * second serves a single goods entry without a trait and checks that its row's tv_attr text is
 * empty.
 */
package com.midevan.modsearch.activity

import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modsearch.R
import com.midevan.modsearch.databinding.ActivityPlayAndDelicacyBinding
import org.junit.Assert.assertEquals
import org.junit.Test

/** Local food by site: the goods of the food category in the app's site, and the other sites to pick. */
class PlayAndDelicacyActivityTest : JobTest() {

    @Test
    fun listsTheFoodOfTheSiteAndAsksForTheOtherSites() {
        val activity = Jobs.open<PlayAndDelicacyActivity> {
            RouteHelper.toPlayAndDelicacyActivity(PlayAndDelicacyActivity.PAGE_TYPE_DELICACY)
        }
        val bind = ActivityPlayAndDelicacyBinding.bind(activity.contentView)
        assertEquals("美食餐饮", bind.titleTv.text.toString())
        val list = (bind.loadDataView as LoadDataListView<*>).getRecyclerView()
        // The list must reach two items before the search request's body is read.
        Jobs.await { (list.adapter?.itemCount ?: 0) == 2 }
        val body = ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.readUtf8()
        // The lazy message prints the whole body when either field is missing.
        assert(body.contains("\"ancesCategory\":5") && body.contains("\"sellerCity\":\"1\"")) { body }

        // Tapping the address must ask for the child sites.
        bind.addressTv.performClick()
        Jobs.await { ShopBackend.lastRequest("/common/getChildSite") != null }
    }

    @Test
    fun aGoodWithoutTraitShowsNoTrait() {
        // The served entry has no attribute field and an empty imageUrls, so the row's tv_attr
        // must show empty text.
        ShopBackend.answer(
            "/goods/searchGoodsByKey",
            """{"code":0,"msg":"","data":{"searchResult":[{"id":"g1","goodsId":"g1","ancestryCategoryId":"5","price":19.9,
              "imageUrls":"","name":"农家小炒","salesSum":12,"onNewDate":1766000000000,"currentMonthDataCount":0,"storeId":"s1"}]}}"""
        )
        val activity = Jobs.open<PlayAndDelicacyActivity> {
            RouteHelper.toPlayAndDelicacyActivity(PlayAndDelicacyActivity.PAGE_TYPE_DELICACY)
        }
        val list = (ActivityPlayAndDelicacyBinding.bind(activity.contentView).loadDataView as LoadDataListView<*>).getRecyclerView()
        // childCount counts laid-out rows, so a count of 1 means the single entry is bound.
        Jobs.await { list.childCount == 1 }
        assertEquals("", list.getChildAt(0).findViewById<TextView>(R.id.tv_attr).text.toString())
    }
}
