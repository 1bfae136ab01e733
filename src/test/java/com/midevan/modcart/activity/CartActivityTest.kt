/*
 * Tests the shopping cart end to end against ShopBackend: listing by store, selecting, changing a
 * count, deleting, checking out into order confirmation, receiving a store coupon, adding an
 * add-on goods, and the empty state. The openCart helper opens CartActivity through RouteHelper,
 * waits for the cart list request, and returns the CartFragment that the other tests start from.
 * Tests assert on the visible texts that OrderJobs.texts gathers and on the recorded request for
 * the endpoint they touch. A @Before step logs in through OrderJobs.
 */
package com.midevan.modcart.activity

import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcart.R
import android.view.View
import com.midevan.modcart.databinding.CartFragmentBinding
import com.midevan.modcart.databinding.FragmentCartMainBinding
import com.midevan.modcart.fragment.CartFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import com.midevan.modorder.activity.MakeSureOrderActivity
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import com.midevan.modlive.LiveJobs
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @Before
    fun setUp() = OrderJobs.login()

    private fun openCart(): CartFragment {
        val activity = Jobs.open<CartActivity> { RouteHelper.toCartActivity() }
        Jobs.await { ShopBackend.lastRequest("/consumer/order/car/list") != null }
        // The cart sits one level down, as the first child fragment of the activity's first
        // fragment; a change in that nesting makes this cast fail.
        return activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as CartFragment
    }

    /** Job: the cart lists the goods by store, with their prices. */
    @Test
    fun listsTheCartByStore() {
        val cart = openCart()
        Jobs.await { "Rice" in OrderJobs.texts(cart.requireView()) }
        assertTrue(OrderJobs.texts(cart.requireView()).containsAll(listOf("Green Farm", "Tea")))
    }

    /** Job: select all, add one more, see the total recomputed, then delete the selected after confirming. */
    @Test
    fun changeACountAndDeleteTheSelected() {
        val cart = openCart()
        val bind = CartFragmentBinding.bind(cart.requireView())
        Jobs.await { "Rice" in OrderJobs.texts(bind.root) }
        OrderJobs.tap(bind.llAllChoose)
        // After select all, the total shows 55 from the default fixture; the discount answer is
        // then swapped so that the count change yields 67.5.
        Jobs.await { "55" in bind.allPrice.text.toString() }
        ShopBackend.answer("/consumer/order/car/discount_detail", """{"code":0,"msg":"","data":{"sumPrice":67.5}}""")
        OrderJobs.tap(bind.root.findViewById(R.id.goods_add))
        Jobs.await { "67.5" in bind.allPrice.text.toString() }
        // findViewById returns the first goods_add in the tree, whose count becomes 3 and is sent
        // as the count query parameter.
        assertEquals("3", ShopBackend.lastRequest("/consumer/order/car/update/goodscount")!!.requestUrl!!.queryParameter("count"))

        // tvManage belongs to the parent fragment's layout, so it is bound from
        // requireParentFragment().
        OrderJobs.tap(FragmentCartMainBinding.bind(cart.requireParentFragment().requireView()).tvManage)
        OrderJobs.tap(bind.editorAllChoose)
        OrderJobs.tap(bind.tvDelete)
        // Deletion goes through a confirm dialog whose "确定" button is tapped on the activity.
        OrderJobs.tap("确定", cart.requireActivity())
        Jobs.await { ShopBackend.lastRequest("/consumer/order/car/delete") != null }
    }

    /** Job: check out the selected goods of two stores; the order confirmation shows both stores with their goods. */
    @Test
    fun checkOutTheSelected() {
        val list = JSONObject(javaClass.getResource("/backend/consumer/order/car/list.json")!!.readText())
        // A second store, s2, with one item c3 is appended to the fixture list, so the checkout
        // spans two stores.
        list.getJSONArray("data").put(JSONObject("""{"storeId":"s2","storeName":"Hill Tea","tradeOrderCarVoList":[{"carId":"c3","id":"c3","goodsId":"g3",
            "goodsName":"Honey","skuId":"skug3","skuName":"1kg","sellPrice":20.0,"sellCount":1,"stockQuantity":3,"storeId":"s2","storeName":"Hill Tea","isOnSale":"1"}]}"""))
        ShopBackend.answer("/consumer/order/car/list", list.toString())
        val bind = CartFragmentBinding.bind(openCart().requireView())
        Jobs.await { "Honey" in OrderJobs.texts(bind.root) }
        OrderJobs.tap(bind.settlement)
        // Settlement with nothing selected is refused with the "请选择商品" toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        OrderJobs.tap(bind.llAllChoose)
        val order = Jobs.open<MakeSureOrderActivity> { OrderJobs.tap(bind.settlement) }
        // The fixture's cart id c2 must be among the ids sent to order confirm.
        assertTrue("\"c2\"" in ShopBackend.lastRequest("/consumer/order/confirm")!!.body.readUtf8())
        // The first store group passed in the intent's data must carry two goods.
        assertEquals(2, order.intent.getParcelableArrayListExtra<ShoppingCarListBean>("data")!![0].goodsInfoList!!.size)
        Jobs.await { OrderJobs.texts(order.window.decorView).containsAll(listOf("Green Farm", "Rice", "Tea", "Hill Tea", "Honey")) }
    }

    /** Job: receive a store's coupon from the cart's coupon popup (a store page shows coupon types 1 and 2 only). */
    @Test
    fun receiveAStoreCoupon() {
        val cart = openCart()
        Jobs.await { "Rice" in OrderJobs.texts(cart.requireView()) }
        OrderJobs.tap(cart.requireView().findViewById(R.id.tv_getCoupon))
        val root = cart.requireActivity().window.decorView
        // The popup's btn_get is searched for from the activity's decor view, not the fragment's
        // view, and awaited until it appears.
        Jobs.await { LiveJobs.find(root, com.midevan.modcommon.R.id.btn_get) != null }
        OrderJobs.tap(LiveJobs.find(root, com.midevan.modcommon.R.id.btn_get)!!)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertTrue("\"cp1\"" in ShopBackend.lastRequest("/consumer/userCoupon/receiveCoupon")!!.body.readUtf8())
    }

    /** Job: add an exchange goods from the store's add-on list; its row counts it and the cart gets it. */
    @Test
    fun addAnAddOnGoods() {
        val cart = openCart()
        Jobs.await { "Rice" in OrderJobs.texts(cart.requireView()) }
        // The add-on list screen opens inside ShopBackend.holding, and its intent must carry ids
        // "e1" from the cart's add-on data.
        val list = ShopBackend.holding { Jobs.open<AddTradeGoodsListActivity> { OrderJobs.tap(cart.requireView().findViewById(R.id.layout_add_trade)) } }
        assertEquals("e1", list.intent.getStringExtra("ids"))
        Jobs.await { "Jam" in OrderJobs.texts(list.window.decorView) }
        OrderJobs.tap(list.window.decorView.findViewById(R.id.iv_cart))
        // After the cart icon tap, the spec text "1瓶" must appear before the goods is added.
        Jobs.await { "1瓶" in OrderJobs.texts(list.window.decorView) }
        OrderJobs.tap("加入购物车", list)
        Jobs.await { list.window.decorView.findViewById<View>(R.id.iv_cart).isSelected }
        // The add request must carry sku9, the chosen goods' sku.
        assertTrue("\"sku9\"" in ShopBackend.lastRequest("/consumer/order/car/add")!!.body.readUtf8())
    }

    @Test
    fun emptyCartShowsTheEmptyState() {
        ShopBackend.answer("/consumer/order/car/list", """{"code":0,"msg":"","data":[]}""")
        val cart = openCart()
        // The empty-state text and "Honey" must both be on screen at the same time.
        Jobs.await { OrderJobs.texts(cart.requireView()).containsAll(listOf("购物车还是空的", "Honey")) }
    }
}
