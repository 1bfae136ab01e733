/*
 * Wires StoreMainViewModel's store coupon LiveData to CouponReceiveDialog.show on a bare
 * FragmentActivity, then counts the visible buttons by id to check the switch from receive to use
 * and the request that was sent.
 */
package com.midevan.modcommon.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import com.midevan.modstore.mvvm.StoreMainViewModel
import backend.ShopBackend
import com.midevan.modcommon.R
import com.midevan.modgoods.Jobs
import com.midevan.modlive.LiveJobs
import com.midevan.modmine.MineJobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store page's coupon bar (as its tap opens the dialog): the store's coupons from the server, receiving one, after which it offers only "use". */
@RunWith(RobolectricTestRunner::class)
class CouponReceiveDialogTest {

    /**
     * Counts views in the subtree that have the given id and are shown, recursing into every
     * ViewGroup; a matching view that is hidden counts 0, unlike a plain find.
     */
    private fun shown(v: View, id: Int): Int = (if (v.id == id && v.isShown) 1 else 0) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { shown(g.getChildAt(it), id) } } ?: 0)

    @Test
    fun receiveAStoreCouponOnceOnly() {
        MineJobs.login()
        // The store gets one unreceived coupon c1 of type 2, marked isReceive 0.
        ShopBackend.answer("/consumer/CouponController/searchStoreHomepageCoupon", """{"code":0,"msg":"","data":[
            {"couponId":"c1","couponType":2,"discountsValue":"5","condition3":"满50减5","isReceive":0}]}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = activity.window.decorView
        val vm = StoreMainViewModel(activity.application)
        vm.storeCouponResult.observe(activity) { CouponReceiveDialog.show(activity, it, vm, CouponJumpType.STORE) }
        vm.getStoreCoupon("s1")
        // Before receiving there must be exactly one receive button and no use button.
        LiveJobs.await { shown(root, R.id.btn_get) == 1 }
        assertEquals(0, shown(root, R.id.btn_to_use))

        LiveJobs.find(root, R.id.btn_get)!!.performClick()
        // After the tap, the receive button must be gone and one use button shown, and the receive
        // request must carry c1.
        Jobs.await { shown(root, R.id.btn_get) == 0 }
        assertEquals(1, shown(root, R.id.btn_to_use))
        assertEquals(true, ShopBackend.lastRequest("/consumer/userCoupon/receiveCoupon")!!.body.readUtf8().contains("\"couponId\":\"c1\""))
    }
}
