/*
 * Tests the coupon screens with a logged-in user. The coupon list shows one store group per
 * record, pages up through SmartRefreshLayout and reloads by status tab. The redeem screen shows
 * the server's message on failure and a result dialog on success. The coupon goods page lists that
 * coupon's goods. Request bodies are read from clones, so the recorded requests stay readable.
 */
package com.midevan.modmine.activity

import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.R
import com.midevan.modmine.adapter.mine_coupon.MineCouponAdapter
import com.midevan.modmine.databinding.ActivityExchangeCouponBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineCouponActivityTest {

    @Before
    fun login() = MineJobs.login()

    @Test
    fun couponsAreListedByStateAndPagedUp() {
        val coupon = """{"couponId":"c1","couponType":2,"discountsValue":"5","discountsCondition":50,"validEndTime":4102444800000}"""
        // One store record with ten identical coupons. This fills a page, so loading more is
        // allowed.
        ShopBackend.answer("/consumer/userCoupon/list", """{"code":0,"msg":"","data":{"records":[{"storeId":1,"couponList":[${List(10) { coupon }.joinToString(",")}]}]}}""")
        val activity = Jobs.open<MineCouponActivity> { ARouter.getInstance().build("/modMine/MineCouponActivity").navigation() }
        val list = activity.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as MineCouponAdapter
        // The store's coupons form a single adapter item, so ten coupons give a size of 1.
        Jobs.await { adapter.data.size == 1 }
        assertTrue(list.isShown && list.height > 0) // the pager under the tabs shows the list
        // autoLoadMore returns false while the first refresh is still running, so this keeps
        // trying until it is accepted.
        Jobs.await { (list.parent.parent as SmartRefreshLayout).autoLoadMore() } // once the first page's refresh has settled
        Jobs.await { adapter.data.size == 2 }
        // The second page is the same store, so its item adds no second store header.
        assertFalse(adapter.data[1].showHeader) // the same store goes on under the first page's header
        // The first tab sends status 2, and loading more asked for currentPage 2; clone() leaves
        // each body unread.
        assertTrue(ShopBackend.requests.any { it.body.clone().readUtf8().let { b -> "\"status\":2" in b && "\"currentPage\":2" in b } })

        // Switching to this tab reloads the list with status 3.
        assertTrue(MineJobs.click(activity.window.decorView, "已失效"))
        Jobs.await { ShopBackend.requests.any { "\"status\":3" in it.body.clone().readUtf8() } }
    }

    @Test
    fun wrongRedeemCodeShowsTheServersMessage() {
        // A failed redeem returns code 1, and its msg is expected as the toast.
        ShopBackend.answer("/consumer/CouponController/redeem_code", """{"code":1,"msg":"兑换码无效","data":null}""")
        val activity = Robolectric.buildActivity(ExchangeCouponActivity::class.java).setup().get()
        val bind = ActivityExchangeCouponBinding.bind(activity.contentView)
        bind.couponCodeEt.setText("X1")
        // tap waits out clickNoRepeat before clicking the redeem button.
        MineJobs.tap(bind.btnGetCoupon)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "兑换码无效" }
    }

    @Test
    fun aCodeIsRedeemedAndItsCouponsShown() {
        val activity = Robolectric.buildActivity(ExchangeCouponActivity::class.java).setup().get()
        val bind = ActivityExchangeCouponBinding.bind(activity.contentView)
        bind.couponCodeEt.setText("GOOD1")
        MineJobs.tap(bind.btnGetCoupon)
        // The default redeem answer leads to the result dialog, found by its tag.
        Jobs.await { activity.supportFragmentManager.findFragmentByTag("ExchangeCouponResultDialog") != null }
        // The code goes out as the redeemCode query parameter.
        assertEquals("GOOD1", ShopBackend.lastRequest("/consumer/CouponController/redeem_code")!!.requestUrl!!.queryParameter("redeemCode"))
    }

    @Test
    fun aCouponsGoodsAreListed() {
        val activity = Jobs.open<GoodsCouponListActivity> { RouteHelper.toGoodsCouponListActivity("c1") }
        val goods = activity.findViewById<RecyclerView>(R.id.goodsRv)
        Jobs.await { goods.adapter!!.itemCount == 1 }
        // The coupon id the page was opened with is sent in the body.
        assertTrue(ShopBackend.lastRequest("/consumer/CouponController/selectCouponJumpGoodsPage")!!.body.readUtf8().contains("\"couponId\":\"c1\""))
    }
}
