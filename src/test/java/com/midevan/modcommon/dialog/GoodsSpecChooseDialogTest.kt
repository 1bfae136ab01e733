/*
 * Drives the promotion goods list and its spec dialog against the local shop backend. It logs in,
 * stubs the spec check with a single SKU that has a stock of 3, opens the results screen by route,
 * and taps the cart icon. It then works the dialog's plus and confirm buttons. Every click goes
 * through tap, which spaces clicks apart and lets pending work run before the next assertion.
 */
package com.midevan.modcommon.dialog

import android.view.View
import android.widget.TextView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.R
import com.midevan.modgoods.Jobs
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.hasText
import com.midevan.modmine.MineJobs
import com.midevan.modsearch.activity.SearchOnSaleResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A promotion's goods list's cart button: pick the spec and count; more than the stock is refused. */
@RunWith(RobolectricTestRunner::class)
class GoodsSpecChooseDialogTest {

    /**
     * Finds the view under root and clicks it. The !! fails the test at once if the id is not in
     * the window yet.
     */
    private fun tap(root: View, id: Int) {
        Thread.sleep(350) // clickNoRepeat drops clicks closer than 300 ms
        LiveJobs.find(root, id)!!.performClick()
        Jobs.await { true }
    }

    @Test
    fun aCountAboveStockIsRefusedAndTheChosenOneGoesToTheCart() {
        MineJobs.login()
        ShopBackend.answer("/consumer/trade-goods-detail/newCheckSpecInfo", """{"code":0,"msg":"","data":{"tradeSpecDtos":[{"id":"sp1","name":"规格",
            "tradeSpecValueDtos":[{"id":"v1","name":"5斤","specId":"sp1"}]}],"tradeGoodsSkuDtos":[{"goodsId":"g1","specValue":"5斤","stockQuantity":3,"minBuy":1,"sellPrice":12.5,"id":"sku1"}]}}""")
        val root = Jobs.open<SearchOnSaleResultsActivity> {
            ARouter.getInstance().build("/modSearch/SearchOnSaleResultsActivity").withString("promId", "p9").withString("rule", "满100减10").navigation()
        }.window.decorView
        // The cart icon shows up only after the promotion's goods arrive, so waiting for it comes
        // before the first tap.
        Jobs.await { LiveJobs.find(root, com.midevan.modsearch.R.id.iv_add_cart) != null }
        tap(root, com.midevan.modsearch.R.id.iv_add_cart)
        // The dialog is open once its stock label, built from stockQuantity 3, is on screen.
        Jobs.await { root.hasText("库存3件") }
        val num = LiveJobs.find(root, R.id.goods_num) as TextView
        // Three plus taps against a stock of 3 must stop the count at 3, and the refused tap
        // leaves the shortage toast.
        repeat(3) { tap(root, R.id.goods_add) }
        assertEquals("3", num.text.toString())
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())

        // Typing 5 skips the plus button's check, so the confirm step must refuse it on its own: 5
        // > 3 sends no cart request.
        num.text = "5"
        tap(root, R.id.btn_confirm)
        assertNull(ShopBackend.lastRequest("/consumer/order/car/add"))
        num.text = "2"
        tap(root, R.id.btn_confirm)
        // Waits for both the cart request and the dialog closing, which is when the stock label is
        // gone.
        Jobs.await { ShopBackend.lastRequest("/consumer/order/car/add") != null && !root.hasText("库存3件") }
        val body = ShopBackend.lastRequest("/consumer/order/car/add")!!.body.readUtf8()
        // The substrings need Gson-style compact JSON, with no space after the colon.
        assertEquals(true, body.contains("\"sellCount\":2") && body.contains("\"skuId\":\"sku1\""))
    }
}
