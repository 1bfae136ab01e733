package com.midevan.modlive.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.ShopBackend
import com.midevan.modcommon.dialog.CouponJumpType
import com.midevan.modcommon.dialog.CouponReceiveDialog
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.hasText
import com.midevan.modlive.R
import com.midevan.modlive.mvvm.LiveRoomViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveCouponGoodsTest {

    /** The room's coupon list (as the room's coupon button opens it): receive one, then list the goods it is for. */
    @Test
    fun receiveRoomCouponThenListItsGoods() {
        LiveJobs.backend()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = LiveRoomViewModel(activity.application)
        vm.getCouponList("501") { CouponReceiveDialog.show(activity, it ?: ArrayList(), vm, CouponJumpType.LIVE, "501") }
        val root = activity.window.decorView
        LiveJobs.await { LiveJobs.find(root, R.id.btn_get) != null }
        assertTrue(ShopBackend.lastRequest("/consumer/tradeLiveActivity/selecLiveCouponList")!!.body.readUtf8().contains("\"name\":\"501\""))

        LiveJobs.find(root, R.id.btn_get)!!.performClick()
        LiveJobs.await { ShopBackend.lastRequest("/consumer/userCoupon/receiveCoupon") != null }

        Thread.sleep(400) // the dialog's own double-tap guard
        LiveJobs.await { LiveJobs.find(root, R.id.btn_to_use) != null }
        LiveJobs.find(root, R.id.btn_to_use)!!.performClick()
        LiveJobs.await { (LiveJobs.find(root, R.id.tv_title) as? TextView)?.text == "可使用商品" }
        LiveJobs.await { ShopBackend.lastRequest("/consumer/CouponController/selectCouponJumpGoodsPage") != null }
        assertTrue(ShopBackend.lastRequest("/consumer/CouponController/selectCouponJumpGoodsPage")!!.body.readUtf8().contains("\"couponId\":\"c1\""))
        LiveJobs.await { root.hasText("高山云雾茶") }
    }

}
