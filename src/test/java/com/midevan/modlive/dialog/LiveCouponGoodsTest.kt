/*
 * Tests the coupon button of live room 501. Tapping it opens a dialog listing the room's coupons,
 * and the list request body names the room. Receiving a coupon sends the receive request. After
 * the dialog's tap guard has passed, its use button opens the "可使用商品" page, which asks for the
 * goods of coupon "c1" and lists them.
 */
package com.midevan.modlive.dialog

import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.activity.LiveDetailListActivity
import com.midevan.modlive.openStarted
import com.midevan.modlive.hasText
import com.midevan.modlive.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveCouponGoodsTest {

    /** The room's coupon button lists its coupons: receive one, then list the goods it is for. */
    @Test
    fun receiveRoomCouponThenListItsGoods() {
        LiveJobs.backend()
        val root = openStarted<LiveDetailListActivity> { RouteHelper.toLiveDetailListActivity("501") }.window.decorView
        // The coupon button shows only once the room has loaded, so it is awaited before the tap.
        LiveJobs.await { LiveJobs.find(root, R.id.iv_coupon_receive) != null }
        Jobs.tap(LiveJobs.find(root, R.id.iv_coupon_receive)!!)
        LiveJobs.await { LiveJobs.find(root, R.id.btn_get) != null }
        // The coupon list request sends the room's id as its name field.
        assertTrue(ShopBackend.lastRequest("/consumer/tradeLiveActivity/selecLiveCouponList")!!.body.readUtf8().contains("\"name\":\"501\""))

        Jobs.tap(LiveJobs.find(root, R.id.btn_get)!!)
        // Tapping the get button sends the receive request, which the wait requires.
        LiveJobs.await { ShopBackend.lastRequest("/consumer/userCoupon/receiveCoupon") != null }

        Thread.sleep(400) // the dialog's own double-tap guard
        LiveJobs.await { LiveJobs.find(root, R.id.btn_to_use) != null }
        LiveJobs.find(root, R.id.btn_to_use)!!.performClick()
        // The title "可使用商品" shows that the goods page for the coupon has opened.
        LiveJobs.await { (LiveJobs.find(root, R.id.tv_title) as? TextView)?.text == "可使用商品" }
        LiveJobs.await { ShopBackend.lastRequest("/consumer/CouponController/selectCouponJumpGoodsPage") != null }
        assertTrue(ShopBackend.lastRequest("/consumer/CouponController/selectCouponJumpGoodsPage")!!.body.readUtf8().contains("\"couponId\":\"c1\""))
        // The goods named in the coupon's goods answer must be shown on the page.
        LiveJobs.await { root.hasText("高山云雾茶") }
    }

}
