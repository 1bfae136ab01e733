/*
 * Robolectric tests of the search flow, extending JobTest. open routes to SearchActivity and binds
 * its content view. The first test types a word, checks that it is kept in history and sent to the
 * history endpoint, and then switches the results page to stores. The second saves a user through
 * UserInfoManager and serves a coupon command answer. It then receives the package through
 * CommandCouponDialog while staying on the search page.
 */
package com.midevan.modsearch.activity

import android.view.View
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modsearch.R
import com.midevan.modsearch.databinding.FragmentCommandCouponBinding
import com.midevan.modsearch.databinding.SearchActivityBinding
import com.midevan.modsearch.databinding.SearchResultActivityBinding
import com.midevan.modsearch.fragment.CommandCouponDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Searching from the search page: hot words and history, the results page, coupon commands. */
class SearchActivityTest : JobTest() {

    private fun open(): Pair<SearchActivity, SearchActivityBinding> {
        val activity = Jobs.open<SearchActivity> { RouteHelper.toSearchActivity() }
        return activity to SearchActivityBinding.bind(activity.contentView)
    }

    @Test
    fun aWordIsKeptInHistoryAndOpensItsGoodsAndStores() {
        val (_, bind) = open()
        // Two hot words must be listed before searching.
        Jobs.await { bind.hotSearchRv.adapter!!.itemCount == 2 }

        // An empty search shows the prompt toast and starts no activity.
        bind.btnSearch.performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        bind.edSearch.setText("苹果")
        // The tap must start SearchResultsActivity with the typed word as searchName and add one
        // history row.
        val results = Jobs.open<SearchResultsActivity> { Jobs.tap(bind.btnSearch) }
        assertEquals("苹果", results.intent.getStringExtra("searchName"))
        assertEquals(1, bind.historyRv.adapter!!.itemCount)
        val found = SearchResultActivityBinding.bind(results.contentView)
        Jobs.await { (found.goodsRv.adapter?.itemCount ?: 0) >= 2 }
        // The word reaches the history endpoint in the URL, percent-encoded as UTF-8.
        assert(ShopBackend.lastRequest("/consumer/trade-user-search/add")!!.requestUrl.toString().contains("%E8%8B%B9%E6%9E%9C"))
        Jobs.await { found.mSmartRefreshLayout.state == RefreshState.None } // the sort bar waits for the list
        // relative_three in the sort bar switches the results to stores, which must ask
        // searchStoreByKey and show storeRv with at least one row.
        Jobs.tap(found.conditionsSearch.findViewById(R.id.relative_three))
        Jobs.await { ShopBackend.lastRequest("/store/searchStoreByKey") != null }
        Jobs.await { found.storeRv.visibility == View.VISIBLE && (found.storeRv.adapter?.itemCount ?: 0) >= 1 }
    }

    @Test
    fun aCouponCommandShowsItsCouponsToReceive() {
        // A user with a token is saved before the search, so the receive call runs as that user.
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1, nickname = "我")))
        // The answer has isExist and isCanReceive set to 1 and holds package p1 with one coupon,
        // so the dialog lists one coupon and receives p1.
        ShopBackend.answer(
            "/CouponController/searchCouponCommand",
            """{"code":0,"msg":"","data":{"isExist":1,"isCanReceive":1,"couponPackageId":"p1","couponList":[
              {"couponId":"c1","couponName":"满50减5","couponType":1,"discountsType":1,"discountsValue":"5","getEndTime":0,
               "getStartTime":0,"validEndTime":0,"validStartTime":0,"personGetCount":1,"personLeftCount":1}]}}"""
        )
        val (activity, bind) = open()
        bind.edSearch.setText("领券口令")
        bind.btnSearch.performClick()
        // The dialog is looked up by its tag until its view exists, since it appears only after
        // the command answer.
        Jobs.await { (activity.supportFragmentManager.findFragmentByTag("CommandCouponDialog") as CommandCouponDialog?)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("CommandCouponDialog") as CommandCouponDialog
        val coupons = FragmentCommandCouponBinding.bind(dialog.requireView())
        Jobs.await { coupons.couponRv.adapter!!.itemCount == 1 }
        Jobs.tap(coupons.getIv)
        // Receiving must show the success toast, send p1 in the body and open no other screen.
        Jobs.await { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assert(ShopBackend.lastRequest("/consumer/userCoupon/receiveCouponPackage")!!.body.readUtf8().contains("p1"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
