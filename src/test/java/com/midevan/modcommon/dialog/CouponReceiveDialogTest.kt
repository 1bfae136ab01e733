package com.midevan.modcommon.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modgoods.Jobs
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.hasText
import com.midevan.modmine.MineJobs
import com.midevan.modstore.activity.StoreMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store page's coupon bar: its coupons from the server, receiving one, a received one offers only "use". */
@RunWith(RobolectricTestRunner::class)
class CouponReceiveDialogTest {

    private fun shown(v: View, id: Int): Int = (if (v.id == id && v.isShown) 1 else 0) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { shown(g.getChildAt(it), id) } } ?: 0)

    @Test
    fun receiveAStoreCouponOnceOnly() {
        MineJobs.login()
        ShopBackend.answer("/consumer/CouponController/searchStoreHomepageCoupon", """{"code":0,"msg":"","data":[
            {"couponId":"c1","couponType":2,"discountsValue":"5","condition3":"满50减5","isReceive":0},
            {"couponId":"c2","couponType":2,"discountsValue":"8","condition3":"满80减8","isReceive":1}]}""")
        val root = Jobs.open<StoreMainActivity> { RouteHelper.toStoreMainActivity("s1") }.window.decorView
        Jobs.await { root.findViewById<RecyclerView>(com.midevan.modstore.R.id.rv_coupon)?.adapter?.itemCount == 2 }
        Thread.sleep(350)
        root.findViewById<View>(com.midevan.modstore.R.id.v_coupon).performClick()
        Jobs.await { root.hasText("满80减8") && shown(root, R.id.btn_get) == 1 }
        assertEquals(1, shown(root, R.id.btn_to_use))

        LiveJobs.find(root, R.id.btn_get)!!.performClick()
        Jobs.await { shown(root, R.id.btn_get) == 0 }
        assertEquals(2, shown(root, R.id.btn_to_use))
        assertEquals(true, ShopBackend.lastRequest("/consumer/userCoupon/receiveCoupon")!!.body.readUtf8().contains("\"couponId\":\"c1\""))
    }
}
