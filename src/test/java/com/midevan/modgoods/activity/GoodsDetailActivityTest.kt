/*
 * Exercises GoodsDetailActivity against ShopBackend, with a logged-in user saved before each test.
 * open() routes to goods g1, waits until the buy-bar fragment has a view, and returns the activity
 * with that bar's binding. specSheet() finds the spec chooser among the window's decor children.
 * Many tests alter the stored new_detail.json answer with a string replace before opening, so each
 * replaced fragment must appear verbatim in that file. Results are read from toasts, bound views
 * and the last request body sent to a path.
 */
package com.midevan.modgoods.activity

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import backend.ShopBackend
import com.midevan.modcommon.databinding.DialogGoodsSpecChooseBinding
import com.midevan.modcommon.dialog.CouponReceiveDialog
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.FragmentFarmGoodsAttributeBinding
import com.midevan.modgoods.databinding.FragmentGoodsBuyBarBinding
import com.midevan.modgoods.databinding.FragmentGoodsTopBaseinfoBinding
import com.midevan.modgoods.databinding.FragmentGoodsVenueBinding
import com.midevan.modgoods.fragment.FarmGoodsBaseAttributeFragment
import com.midevan.modgoods.fragment.GoodsBuyLayoutFragment
import com.midevan.modgoods.fragment.GoodsTopBaseInfoFragment
import com.midevan.modgoods.fragment.GoodsVenueFragment
import com.midevan.modgoods.viewmodel.GoodsViewModel
import com.midevan.modorder.OrderJobs
import com.midevan.modorder.activity.MakeSureOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A goods's detail page: what it shows, collecting it, adding a spec to the cart, and the refusals. */
class GoodsDetailActivityTest : JobTest() {

    @Before
    fun logIn() = UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1, nickname = "我")))

    /**
     * Waits for the fragment's view and not just the fragment, since requireView throws while the
     * fragment has none.
     */
    private fun open(): Pair<GoodsDetailActivity, FragmentGoodsBuyBarBinding> {
        val activity = Jobs.open<GoodsDetailActivity> { RuntimeEnvironment.getApplication().goodsInfoRoute("g1") }
        Jobs.await { activity.supportFragmentManager.fragments.any { it is GoodsBuyLayoutFragment && it.view != null } }
        val bar = activity.supportFragmentManager.fragments.first { it is GoodsBuyLayoutFragment }
        return activity to FragmentGoodsBuyBarBinding.bind(bar.requireView())
    }

    /** The spec sheet shown over [activity], once it has its specs. */
    private fun specSheet(activity: GoodsDetailActivity): DialogGoodsSpecChooseBinding {
        // The spec chooser is a View added to the decor view rather than a separate window, so it
        // is searched among the decor's direct children.
        val decor = activity.window.decorView as ViewGroup
        Jobs.await { decor.children.any { it is GoodsSpecChooseDialog } }
        val sheet = decor.children.first { it is GoodsSpecChooseDialog } as ViewGroup
        // The binding comes from the sheet's last child. numRemaining getting text marks that the
        // specs are filled in, so callers can tap right away.
        return DialogGoodsSpecChooseBinding.bind(sheet.getChildAt(sheet.childCount - 1)).also { b ->
            Jobs.await { b.numRemaining.text.isNotEmpty() }
        }
    }

    @Test
    fun showsTheGoodsCollectsItAndAddsASpecToTheCart() {
        val (activity, bar) = open()
        val top = activity.supportFragmentManager.fragments.first { it is GoodsTopBaseInfoFragment }
        val info = FragmentGoodsTopBaseinfoBinding.bind(top.requireView())
        assertEquals("红富士苹果", info.tvGoodsName.text.toString())
        assertEquals("加入购物车", bar.tvAddCart.text.toString())
        // the store section under the goods: the goods's store, as getStoreInfo answers it
        Jobs.await { activity.supportFragmentManager.fragments.any { it is GoodsVenueFragment && FragmentGoodsVenueBinding.bind(it.requireView()).tvStoreName.text.toString() == "果园小店" } }

        // A plain performClick suffices for the first collect tap, since Jobs.backend set
        // lastClickTime to 0. The repeat below goes through Jobs.tap so the 300 ms guard does not
        // drop it, and the toast turns to the cancel message.
        info.layoutCollect.performClick()
        Jobs.await { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // Reading the body without clone consumes the recorded buffer, so this request body can be
        // read only once here.
        assert(ShopBackend.lastRequest("/consumer/goods/collectGoodsNew")!!.body.readUtf8().contains("g1"))
        Jobs.tap(info.layoutCollect)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }

        // The left button opens the spec sheet; confirming without changing the spec must post
        // sku1 to the cart path.
        Jobs.tap(bar.layoutLeftBtn)
        Jobs.tap(specSheet(activity).btnConfirm)
        Jobs.await { ShopBackend.lastRequest("/consumer/order/car/add") != null }
        assert(ShopBackend.lastRequest("/consumer/order/car/add")!!.body.readUtf8().contains("sku1"))
    }

    @Test
    fun aSoldOutGoodsOrOneOverItsLimitIsRefused() {
        val detail = javaClass.getResource("/backend/consumer/trade-goods-detail/new_detail.json")!!.readText()
        // Inserting promId and promType right after isCollect gives g1 a promotion. With the
        // checkPurchase answer of hasBuyNum 1 and limitNum 2, only 2 - 1 = 1 more may be bought,
        // so raising the count with goodsAdd is refused with 限购1件.
        ShopBackend.answer("/consumer/trade-goods-detail/new_detail", detail.replace("\"isCollect\":0", "\"isCollect\":0,\"promId\":\"pm1\",\"promType\":1"))
        ShopBackend.answer("/consumer/trade-goods-detail/checkPurchase", """{"code":0,"msg":"","data":{"hasBuyNum":1,"limitNum":2,"notice":"限购2件"}}""")
        val (activity, bar) = open()
        // The toast is asserted right after the tap, without Jobs.await, so the refusal is
        // expected on the tap itself, from the limit already loaded.
        bar.layoutLeftBtn.performClick()
        Jobs.tap(specSheet(activity).goodsAdd)
        assertEquals("限购1件", ShadowToast.getTextOfLatestToast())

        // The test relies on checkStock being asked again on this tap; if the first answer were
        // reused, the sold-out toast would never appear.
        ShopBackend.answer("/consumer/trade-goods-detail/checkStock", """{"code":0,"msg":"","data":{"isSoldout":1}}""")
        Jobs.tap(bar.layoutLeftBtn)
        Jobs.await { ShadowToast.getTextOfLatestToast() == "商品已售罄" }
    }

    @Test
    fun theGoodsRankingOpensTheRankedList() {
        val detail = javaClass.getResource("/backend/consumer/trade-goods-detail/new_detail.json")!!.readText()
        // The ranking object is spliced in just before the tradeServiceTagDtos key and the key is
        // written again after it, so the JSON stays valid.
        ShopBackend.answer("/consumer/trade-goods-detail/new_detail", detail.replace("\"tradeServiceTagDtos\"", """"goodsRankingVO":{"goodsId":"g1","fullRankDesc":"水果热销榜第1名","rankId":"k1",
            "rankingName":"水果热销榜","goodsSort":1,"rankingUrl":"http://127.0.0.1/rank/k1"},"tradeServiceTagDtos""""))
        val (activity, _) = open()
        val top = activity.supportFragmentManager.fragments.first { it is GoodsTopBaseInfoFragment }
        val info = FragmentGoodsTopBaseinfoBinding.bind(top.requireView())
        assertEquals("水果热销榜第1名", info.tvRank.text.toString())
        // A second Jobs.open works because the detail page's own start was already taken off
        // Robolectric's started-activity queue by the first, so the next entry is the one the rank
        // tap produced.
        val rank = Jobs.open<GoodsRankActivity> { info.layoutRank.performClick() }
        assertEquals("http://127.0.0.1/rank/k1", rank.getWebPathOrUrl())
        assertEquals("水果热销榜", rank.intent.getStringExtra(AgentWebActivity.KEY_TITLE))
    }

    /** Job: the goods's coupons show under its price (the cross-store promotion with the store's own); 领券 opens their dialog. */
    @Test
    fun showsTheGoodsCouponsAndOpensTheirDialog() {
        val (activity, _) = open()
        val info = FragmentGoodsTopBaseinfoBinding.bind(activity.supportFragmentManager.fragments.first { it is GoodsTopBaseInfoFragment }.requireView())
        // isShown is true only when the view and all its ancestors are visible, so this also waits
        // for the coupon section's containers.
        Jobs.await { info.layoutCoupon.isShown && info.rvCoupon.adapter!!.itemCount == 2 }
        Jobs.tap(info.tvGetCoupon)
        Jobs.await { (activity.window.decorView as ViewGroup).children.any { it is CouponReceiveDialog } }
    }

    /** Two coupon loads at once each give the goods's two coupons, not both loads' together. */
    @Test
    fun overlappingCouponLoadsDoNotMixTheirCoupons() {
        val (activity, _) = open()
        // ViewModelProvider(activity) returns the activity's own GoodsViewModel, so the test
        // observes and calls the same model the page uses.
        val vm = ViewModelProvider(activity)[GoodsViewModel::class.java]
        Jobs.await { vm.couponListResult.value?.size == 2 } // the page's own load
        val sizes = mutableListOf<Int?>()
        // LiveData hands its current value, the page's list of 2, to this new observer first; the
        // two extra loads then add two more entries, so three entries are awaited.
        vm.couponListResult.observe(activity) { sizes += it?.size }
        // Both calls are made before either answer is handled on the main looper, so the two
        // coupon loads overlap.
        repeat(2) { vm.getGoodsCouponInfo("g1", null, null) }
        Jobs.await { sizes.size == 3 }
        assertEquals(listOf(2, 2, 2), sizes)
    }

    /** Job: 立即购买 with a spec opens the order confirmation holding that goods, its spec, count and price. */
    @Test
    fun buyingNowConfirmsTheChosenGoods() {
        val (activity, bar) = open()
        Jobs.tap(bar.layoutRightBtn)
        val sheet = specSheet(activity)
        Jobs.tap(sheet.goodsAdd)
        // Jobs.open wraps the confirm tap so the intent it starts is caught and the order screen
        // is built from it.
        val order = Jobs.open<MakeSureOrderActivity> { Jobs.tap(sheet.btnConfirm) }
        Jobs.await { OrderJobs.texts(order.window.decorView).containsAll(listOf("5斤", "x2", "¥12.5")) }
    }

    /** Job: with all three delivery types, tapping the type steps through them to self pickup. */
    @Test
    fun theDeliveryTypeStepsThroughAllThreeTypes() {
        // Types 1 and 2 carry a free-shipping mail template and type 3 carries none. The page
        // starts on the first type, and two taps step 1 to 2 to 3.
        val mail = """{"templateType":"1","name":"包邮","tradeBillCommonDtoList":[{"billType":0}]}"""
        ShopBackend.answer("/consumer/trade-goods-detail/goods/matchPostTemplate",
            """{"code":0,"msg":"","data":[{"shipType":1,"tradeTemplateMailDto":$mail},{"shipType":2,"tradeTemplateMailDto":$mail},{"shipType":3}]}""")
        val (activity, _) = open()
        Jobs.await { activity.supportFragmentManager.fragments.any { it is FarmGoodsBaseAttributeFragment && it.view != null } }
        val attribute = activity.supportFragmentManager.fragments.first { it is FarmGoodsBaseAttributeFragment }
        val type = FragmentFarmGoodsAttributeBinding.bind(attribute.requireView()).tvPostType
        Jobs.await { type.text.toString() == "配送: 普通配送" }
        // The label is asserted right after the taps without waiting, so each tap is expected to
        // change it at once.
        repeat(2) { Jobs.tap(type) }
        assertEquals("配送: 自提", type.text.toString())
    }

    /** Job: the brand story image opens the brand's page when tapped, not while the goods page loads. */
    @Test
    fun theBrandStoryOpensItsPageWhenTapped() {
        val detail = javaClass.getResource("/backend/consumer/trade-goods-detail/new_detail.json")!!.readText()
        // brandId 7 with a brandUrl gives the story image a target, and /brand/7 is expected back
        // as the web screen's KEY_PATH extra.
        ShopBackend.answer("/consumer/trade-goods-detail/new_detail", detail.replace("\"brandId\":0", "\"brandId\":7,\"brandUrl\":\"/brand/7\""))
        val (activity, _) = open()
        // open() already took the detail page off the started queue, so any entry here would have
        // come from loading the page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // Jobs.started instead of open, since only the intent's extra is checked and the web
        // screen need not be built.
        val web = Jobs.started { Jobs.tap(activity.findViewById(R.id.iv_story)) }
        assertEquals("/brand/7", web.getStringExtra(AgentWebActivity.KEY_PATH))
    }

    /** Job: a homestay's detail page opens with its banner, in the homestay's 2:3 ratio. */
    @Test
    fun aHomestayDetailOpensWithItsBanner() {
        val detail = javaClass.getResource("/backend/consumer/trade-goods-detail/new_detail.json")!!.readText()
        // The test relies on ancestryCategoryId 2, in place of 1, selecting the homestay layout.
        ShopBackend.answer("/consumer/trade-goods-detail/new_detail", detail.replace("\"ancestryCategoryId\":\"1\"", "\"ancestryCategoryId\":\"2\""))
        val (activity, _) = open()
        val info = FragmentGoodsTopBaseinfoBinding.bind(activity.supportFragmentManager.fragments.first { it is GoodsTopBaseInfoFragment }.requireView())
        // In ConstraintLayout, "w,2:3" derives the width from the height at width:height 2:3; for
        // example, a 600 px tall banner would be 400 px wide.
        Jobs.await { (info.layoutBanner.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio == "w,2:3" }
        assertTrue(info.banner.isShown)
    }
}
