package com.midevan.modmine.activity

import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.R
import com.midevan.modmine.databinding.ActivityExchangeCouponBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineCouponActivityTest {

    @Before
    fun login() = MineJobs.login()

    @Test
    fun unusedCouponsAreListed() {
        val activity = Jobs.open<MineCouponActivity> { ARouter.getInstance().build("/modMine/MineCouponActivity").navigation() }
        val list = activity.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.await { list.adapter!!.itemCount == 1 }
        assertTrue(ShopBackend.requests.any { it.path!!.endsWith("userCoupon/list") && it.body.clone().readUtf8().contains("\"status\":2") })
    }

    @Test
    fun wrongRedeemCodeShowsTheServersMessage() {
        ShopBackend.answer("/consumer/CouponController/redeem_code", """{"code":1,"msg":"兑换码无效","data":null}""")
        val activity = Robolectric.buildActivity(ExchangeCouponActivity::class.java).setup().get()
        val bind = ActivityExchangeCouponBinding.bind(activity.contentView)
        bind.couponCodeEt.setText("X1")
        MineJobs.tap(bind.btnGetCoupon)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "兑换码无效" }
    }

    @Test
    fun aCodeIsRedeemedAndItsCouponsShown() {
        val activity = Robolectric.buildActivity(ExchangeCouponActivity::class.java).setup().get()
        val bind = ActivityExchangeCouponBinding.bind(activity.contentView)
        bind.couponCodeEt.setText("GOOD1")
        MineJobs.tap(bind.btnGetCoupon)
        Jobs.await { activity.supportFragmentManager.findFragmentByTag("ExchangeCouponResultDialog") != null }
        assertEquals("GOOD1", ShopBackend.lastRequest("/consumer/CouponController/redeem_code")!!.requestUrl!!.queryParameter("redeemCode"))
    }

    @Test
    fun aCouponsGoodsAreListed() {
        val activity = Jobs.open<GoodsCouponListActivity> { RouteHelper.toGoodsCouponListActivity("c1") }
        val goods = activity.findViewById<RecyclerView>(R.id.goodsRv)
        Jobs.await { goods.adapter!!.itemCount == 1 }
        assertTrue(ShopBackend.lastRequest("/consumer/CouponController/selectCouponJumpGoodsPage")!!.body.readUtf8().contains("\"couponId\":\"c1\""))
    }
}
