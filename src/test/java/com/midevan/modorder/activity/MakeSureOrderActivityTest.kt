/*
 * Drives the order confirmation screen from a cart of two goods, Rice and Tea, in store s1. Each
 * test sets the /consumer/order/confirm answer through confirm(), opens the screen with open(),
 * acts by tapping texts and popup buttons, and reads the JSON bodies sent to confirm and submit. A
 * confirm() call made after open() sets the answer the screen's next confirm request gets, so the
 * order of confirm() calls and taps matters. open() sets order, which tap and tapShown use, so it
 * must run before them.
 */
package com.midevan.modorder.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import com.midevan.modorder.R
import com.midevan.modorder.databinding.MakeSureOrderActivityBinding
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MakeSureOrderActivityTest {

    @Before
    fun setUp() = OrderJobs.login()

    private lateinit var order: MakeSureOrderActivity

    private fun open(): MakeSureOrderActivityBinding {
        val goods = mutableListOf(
            ShoppingCarListBean.GoodsInfoBean(carId = "c1", goodsName = "Rice", sellPrice = 12.5, sellCount = 2),
            ShoppingCarListBean.GoodsInfoBean(carId = "c2", goodsName = "Tea", sellPrice = 30.0, sellCount = 1)
        )
        order = Jobs.open {
            RouteHelper.toMakeSureOrderActivity(bundleOf("data" to arrayListOf(ShoppingCarListBean(storeId = "s1", goodsInfoList = goods)), "fromCart" to true))
        }
        return MakeSureOrderActivityBinding.bind(order.contentView)
    }

    /** The backend's confirmation (its data file) with [edit] applied to its data; [edit] gets the first goods too. */
    private fun confirm(edit: JSONObject.(rice: JSONObject) -> Unit) {
        // The data file is read fresh on each call, so edits never pile up: each answer is the
        // file plus only this edit.
        val json = JSONObject(javaClass.getResource("/backend/consumer/order/confirm.json")!!.readText())
        val data = json.getJSONObject("data")
        // The edit runs with data as its receiver and gets orderList[0].goodsInfoList[0], the
        // first goods, as its argument.
        data.edit(data.getJSONArray("orderList").getJSONObject(0).getJSONArray("goodsInfoList").getJSONObject(0))
        ShopBackend.answer("/consumer/order/confirm", json.toString())
    }

    /**
     * Reads a clone so the recorded body stays readable, since Jobs.await calls sent() again and
     * again.
     */
    private fun sent(path: String) = ShopBackend.lastRequest(path)!!.body.clone().readUtf8()

    /**
     * OrderJobs.tap first waits 310 ms, then keeps trying until the text can be clicked.
     */
    private fun tap(text: String) = OrderJobs.tap(text, order)

    /** Taps the last shown view [id] on the window (the popup on top). */
    private fun tapShown(id: Int) {
        // OrderJobs.views lists the tree depth-first, parent before children, and the last shown
        // match is taken; the lookup is done again for the tap.
        val shown = { OrderJobs.views(order.window.decorView).lastOrNull { it.id == id && it.isShown } }
        Jobs.await { shown() != null }
        OrderJobs.tap(shown()!!)
    }

    /** Job: the confirmation shows address, goods and total; submitting pays by the chosen WeChat. */
    @Test
    fun showsTheOrderAndSubmitsItToPayment() {
        val bind = open()
        Jobs.await { OrderJobs.texts(bind.root).containsAll(listOf("Li Lei", "Rice", "Tea")) }
        // 55 is 12.5 × 2 + 30.0 × 1, from the goods handed in.
        assertEquals("55", bind.layoutBottom.amountPrice.text.toString())
        OrderJobs.tap(bind.layoutBottom.orderCommit)
        Jobs.await { ShopBackend.lastRequest("/mallorder/wechat/pay/app") != null }
        // The pay request must name the commit id oc1 as a query parameter.
        assertEquals("oc1", ShopBackend.lastRequest("/mallorder/wechat/pay/app")!!.requestUrl!!.queryParameter("orderCommitId"))
        Jobs.await { ShadowToast.getTextOfLatestToast() == "微信未安装，请安装微信！" }
    }

    /** Job: without an address, express goods say so and the order is not submitted. */
    @Test
    fun noAddressAsksForOne() {
        ShopBackend.answer("/consumer/userAddress/list", """{"code":0,"data":{"records":[]}}""")
        // There is no saved address and none in the confirmation, with the first goods on shipping
        // type 1.
        confirm { rice -> remove("tradeUserAddressDto"); rice.put("shippingType", 1) }
        val bind = open()
        Jobs.await { "Rice" in OrderJobs.texts(bind.root) }
        assertTrue(bind.layoutMailingAddress.findViewById<View>(R.id.tv_noAddress).isShown)
        OrderJobs.tap(bind.layoutBottom.orderCommit)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "请选择收货地址" }
        // The submit request must never be made.
        assertNull(ShopBackend.lastRequest("/consumer/order/submit"))
    }

    /** Job: choosing a platform coupon and a union card asks the server again and shows its total. */
    @Test
    fun couponAndCardRecomputeTheTotal() {
        // The first answer offers one platform coupon, with platCouponId "0", and a member card
        // with membershipCardFee "5".
        confirm { put("canPlatCouponCount", 1).put("platCouponId", "0").put("useMembershipCard", true).put("membershipCardFee", "5") }
        val bind = open()
        Jobs.await { "请选择优惠券" in OrderJobs.texts(bind.root) }
        // This answer is set before the coupon is chosen, so the recompute that the choice brings
        // gets cp1 and mergePayment 50.0, shown as 50.
        confirm { put("platCouponId", "cp1").put("mergePayment", 50.0) }
        tap("请选择优惠券")
        tap("满50.0元立减券")
        tapShown(R.id.btn_confirm)
        Jobs.await { bind.layoutBottom.amountPrice.text.toString() == "50" }
        // The recompute request must name the chosen coupon, cp1.
        assertTrue("\"platCouponId\":\"cp1\"" in sent("/consumer/order/confirm"))

        OrderJobs.tap(bind.layoutDiscount.findViewById(R.id.layout_member_discount))
        tap("-¥5")
        tapShown(R.id.btn_confirm)
        // Choosing the card must send a confirm request naming card m1.
        Jobs.await { "\"userMembershipCardId\":\"m1\"" in sent("/consumer/order/confirm") }
    }

    /** Job: self pick-up chosen as the shipping way, a store picked on PickUpActivity and a remark go into the submit. */
    @Test
    fun shippingWayPickUpStoreAndRemarkGoIntoTheSubmit() {
        // Shipping types 1 and 3 are both configured and supported for the first goods.
        val ways = JSONArray(listOf(1, 3))
        confirm { rice -> rice.put("shippingType", 1).put("configShippingTypes", ways).put("supportShippingTypes", ways) }
        val bind = open()
        Jobs.await { "普通快递" in OrderJobs.texts(bind.root) }
        // The second answer, with type 3, is set before 自提 is confirmed and is what the screen
        // then reads.
        confirm { rice -> rice.put("shippingType", 3).put("configShippingTypes", ways).put("supportShippingTypes", ways) }
        tap("普通快递")
        tap("自提")
        tapShown(R.id.btn_confirm)
        // The request must carry shippingType 3, and the screen must show the store count.
        Jobs.await { "\"shippingType\":3" in sent("/consumer/order/confirm") && "共2家门店" in OrderJobs.texts(bind.root) }

        val pick = Jobs.open<PickUpActivity> { tap("请选择自提门店") }
        OrderJobs.tap("Town Shop", pick)
        // Robolectric does not hand a finished activity's result back by itself, so
        // PickUpActivity's result intent is delivered to order here.
        shadowOf(order).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        Jobs.await { "Town Shop" in OrderJobs.texts(bind.root) }

        // The remark popup opens from ll_note; its et_remark is found on the order's window, and
        // then its confirm button is tapped.
        tapShown(R.id.ll_note)
        order.window.decorView.findViewById<EditText>(R.id.et_remark).setText("Ring twice")
        tapShown(R.id.btn_confirm)
        bind.layoutContactInfo.findViewById<EditText>(R.id.et_contact_username).setText("Han Mei")
        bind.layoutContactInfo.findViewById<EditText>(R.id.et_contact_phone).setText("13900000000")
        OrderJobs.tap(bind.layoutBottom.orderCommit)
        Jobs.await { ShopBackend.lastRequest("/consumer/order/submit") != null }
        val body = sent("/consumer/order/submit")
        // The submit body must carry the remark, the chosen store's pickTemplateId p2 and the
        // contact name.
        assertTrue(listOf("\"buyerMemo\":\"Ring twice\"", "\"pickTemplateId\":\"p2\"", "\"pickUserName\":\"Han Mei\"").all { it in body })
    }
}
