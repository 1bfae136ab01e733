/*
 * Drives the store main page through its header, follow button, info page, selected-goods mode,
 * dynamics and goods page. `openStore` resets the backend, applies the test's extra answers, opens
 * store "s1" and waits for its name. That order lets a test's answers replace the defaults before
 * the page asks. The `list` and `rows` helpers find a RecyclerView by its adapter class anywhere
 * in the view tree and read that adapter's data.
 */
package com.midevan.modstore.activity

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modgoods.Jobs
import com.midevan.modcommon.entry.store.NBYXFeedModel
import com.midevan.modlive.listData
import com.midevan.modstore.adapter.nbyx.NBYXHomeAdapter
import com.midevan.modstore.adapter.SearchGoodsInfoAdapter
import com.midevan.modlive.LiveJobs
import com.midevan.modcommon.adapter.AgraMELiveListAdapter
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modstore.adapter.dynamic.StoreDynamicAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modstore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.midevan.modlogin.activity.LoginBaseActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreMainActivityTest {

    /**
     * Answers set by `answers` must come after `Jobs.backend()`, or the reset would drop them.
     */
    private fun openStore(answers: () -> Unit = {}): View {
        Jobs.backend()
        answers()
        val store = Jobs.open<StoreMainActivity> { RouteHelper.toStoreMainActivity("s1") }
        val root = store.window.decorView
        Jobs.await { root.findViewById<TextView>(R.id.txt_shop_name)?.text.toString() == "山里人家" }
        return root
    }

    /**
     * Reads a TextView by id. It throws if the view is not in the tree.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun normalStoreShowsItsInfoAndGoodsPage() {
        val root = openStore()
        // The count is shown after the fixed prefix "粉丝数 ". The default store answer gives 12.
        assertEquals("粉丝数 12", text(root, R.id.fans_tv))
        assertEquals("+关注", text(root, R.id.iv_attention))
        Jobs.await { ShopBackend.lastRequest("/goods/searchGoodsByKey") != null }
        assertTrue(ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.readUtf8().contains("s1"))
    }

    @Test
    fun followingAndUnfollowingChangeButtonAndCount() {
        // A saved user with a token lets the follow button send requests. The login test below
        // saves null instead.
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        val root = openStore()
        Jobs.tap(root.findViewById(R.id.iv_attention))
        // Following raises the shown count by one (12 to 13), and unfollowing brings it back to
        // 12.
        Jobs.await { text(root, R.id.iv_attention) == "已关注" }
        assertEquals("粉丝数 13", text(root, R.id.fans_tv))
        Jobs.tap(root.findViewById(R.id.iv_attention))
        Jobs.await { text(root, R.id.iv_attention) == "+关注" }
        assertEquals("粉丝数 12", text(root, R.id.fans_tv))
        // The unfollow call names the store only in its query string.
        assertEquals("storeId=s1", ShopBackend.lastRequest("/consumer/userLikeStore/remove")!!.requestUrl!!.query)
    }

    /** Following another store leaves the store page below it as it was. */
    @Test
    fun followingAnotherStoreLeavesThisStoreAsItWas() {
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        val first = openStore()
        // This answer is set after the first page has loaded, so only the second store, "s2" with
        // 5 fans, gets it.
        ShopBackend.answer("/consumer/store_home/home", """{"code":0,"msg":"","data":{"storeId":"s2","storeName":"山外人家","headPic":"","storeLikeCount":5,"attente":0,"goodsStar":5,"serviceStar":5,"shippingStar":5}}""")
        val other = Jobs.open<StoreMainActivity> { RouteHelper.toStoreMainActivity("s2") }.window.decorView
        Jobs.await { other.findViewById<TextView>(R.id.txt_shop_name)?.text.toString() == "山外人家" }
        Jobs.tap(other.findViewById(R.id.iv_attention))
        Jobs.await { text(other, R.id.iv_attention) == "已关注" }
        // Following "s2" takes it from 5 to 6.
        assertEquals("粉丝数 6", text(other, R.id.fans_tv))
        // The first store's button and count must not change when another store is followed.
        assertEquals("+关注", text(first, R.id.iv_attention))
        assertEquals("粉丝数 12", text(first, R.id.fans_tv))
    }

    @Test
    fun followWithoutLoginAsksForLogin() {
        UserInfoManager.save(null)
        val root = openStore()
        Jobs.tap(root.findViewById(R.id.iv_attention))
        // Without a user, the tap starts the login screen instead of sending likeStore.
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginBaseActivity::class.java.name, login.component!!.className)
        assertEquals("+关注", text(root, R.id.iv_attention))
        assertEquals(null, ShopBackend.lastRequest("/consumer/userLikeStore/likeStore"))
    }

    /** The header shows the store's coupons and asks its ZNM code by the store's supplier. */
    @Test
    fun headerShowsCouponsAndAsksZnmCodeBySupplier() {
        val root = openStore()
        // Both conditions are awaited together, because the coupon layout and the supplier QR
        // request can finish in either order.
        Jobs.await { root.findViewById<View>(R.id.layout_coupon).isShown && ShopBackend.lastRequest("/consumer/store_home/supplier_qr_info") != null }
        // The supplier id "sp1" comes from the default store answer, not from the store id "s1".
        assertEquals("supplierId=sp1", ShopBackend.lastRequest("/consumer/store_home/supplier_qr_info")!!.requestUrl!!.query)
        Jobs.tap(root.findViewById(R.id.tv_complain_code))
        // Tapping the complaint code shows the score from the QR info, "95分".
        Jobs.await { root.findViewById<TextView>(R.id.tv_score)?.text.toString() == "95分" }
    }

    /** The store page's info button opens the store's details. */
    @Test
    fun storeInfoShowsTheStoreDetails() {
        val root = openStore()
        Jobs.tap(root.findViewById(R.id.btn_go_info))
        // The empty block opens nothing itself. The StoreInfoActivity started by the tap is the
        // one returned.
        val info = Jobs.open<StoreInfoActivity> { }.window.decorView
        Jobs.await { info.findViewById<TextView>(R.id.tv_store_name).text.toString() == "山里人家" }
        assertEquals("店铺好评率 98%", text(info, R.id.good_evaluate_tv))
        assertEquals("临安", text(info, R.id.txt_cg))
        assertEquals("4.6", text(info, R.id.seller_service_score))
    }

    /** A store whose info comes without its id still opens its details page. */
    @Test
    fun storeInfoOpensForAStoreWithoutId() {
        // This store answer has no storeId, yet the info page must still open and show its title.
        val root = openStore { ShopBackend.answer("/consumer/store_home/home", """{"code":0,"msg":"","data":{"storeName":"山里人家","goodsStar":4.8,"serviceStar":4.6,"shippingStar":4.7}}""") }
        Jobs.tap(root.findViewById(R.id.btn_go_info))
        val info = Jobs.open<StoreInfoActivity> { }.window.decorView
        assertTrue(ArrayList<View>().also { info.findViewsWithText(it, "店铺详情", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
    }

    /** Opened as the selected-goods store, the page shows that store's feed of goods. */
    @Test
    fun selectedGoodsStoreShowsItsFeed() {
        Jobs.backend()
        // A null store id with isEnsureNBYXStore set opens the page in selected-goods mode.
        val root = Jobs.open<StoreMainActivity> { RouteHelper.toStoreMainActivity(null, isEnsureNBYXStore = true) }.window.decorView
        Jobs.await { root.listData(NBYXHomeAdapter::class.java).any { (it as NBYXFeedModel).feedData?.title == "高山蜜桔" } }
        // Uses the first feeds request, not the last, so paging later cannot hide that the feed
        // starts at page 1.
        assertTrue(ShopBackend.requests.first { it.path == "/blendData/search/nbyx/feeds" }.body.readUtf8().contains("\"pageNum\":1"))
        // its goods are laid out on screen (a staggered grid without gap handling does not wrap its rows)
        root.list(NBYXHomeAdapter::class.java)!!.run { scrollToPosition(adapter!!.itemCount - 1) }
        // The last goods' text must be in a view with a visible area on screen, not only in the
        // adapter.
        Jobs.await { ArrayList<View>().also { root.findViewsWithText(it, "土蜂蜜", View.FIND_VIEWS_WITH_TEXT) }.any { it.getGlobalVisibleRect(Rect()) } }
        // its second page lists the selected-goods lives
        Jobs.await { root.listData(AgraMELiveListAdapter::class.java).size == 2 }
        // The live list asks with status "4".
        assertEquals("4", ShopBackend.lastRequest("/consumer/tradeLiveActivityFrontController/selectLiveActivity")!!.requestUrl!!.queryParameter("status"))
    }

    /** The dynamics button swaps the pages for the store's news, one date a page. */
    @Test
    fun dynamicsShowTheStoresNewGoodsByDate() {
        val root = openStore()
        Jobs.tap(root.findViewById(R.id.btn_farmer_say))
        assertTrue(root.findViewById<View>(R.id.container).isShown)
        // `rows` reads the adapter's own data inside the pager's list, where `listData` stops.
        Jobs.await { root.rows(StoreDynamicAdapter::class.java).any { (it as StoreDynamicBean).newGoodsDTO?.name == "新采春茶" } }
        assertTrue(ShopBackend.lastRequest("/consumer/store_home/store_dynamic_data")!!.body.readUtf8().contains("2026-12-18"))
    }

    /** A live among the dynamics shows, and a tap on it opens its room. */
    @Test
    fun aLiveAmongTheDynamicsOpensItsRoom() {
        // A type 1 dynamic carries a live activity with id "501".
        val root = openStore { ShopBackend.answer("/consumer/store_home/store_dynamic_data", """{"code":0,"data":[{"type":1,"createTime":1,
            "groupDate":"1766016000000","tradeLiveActivityData":{"coverImageId":"","title":"采茶直播","liveStatus":1,"liveActivityId":"501"}}]}""") }
        Jobs.tap(root.findViewById(R.id.btn_farmer_say))
        Jobs.await { root.list(StoreDynamicAdapter::class.java)?.findViewById<View>(R.id.rootFrame) != null }
        // The started intent must carry the live's id.
        val room = Jobs.started { Jobs.tap(root.list(StoreDynamicAdapter::class.java)!!.findViewById(R.id.rootFrame)) }
        assertEquals("501", room.getStringExtra("liveActivityId"))
    }

    /** A farmer's post among the dynamics shows its goods, and a tap on one opens that goods. */
    @Test
    fun aFarmersPostAmongTheDynamicsOpensItsGoods() {
        // A type 2 dynamic carries a farmer's post with one goods item, "g7".
        val root = openStore { ShopBackend.answer("/consumer/store_home/store_dynamic_data", """{"code":0,"data":[{"type":2,"createTime":1,
            "groupDate":"1766016000000","tradeFarmerTalkVO":{"content":"今天采茶","tradeGoodsDtoList":[{"id":"g7","name":"明前龙井"}]}}]}""") }
        Jobs.tap(root.findViewById(R.id.btn_farmer_say))
        // Looked up afresh on each call, so the await and the tap use whatever view is current.
        val goods = { root.list(StoreDynamicAdapter::class.java)?.findViewById<RecyclerView>(R.id.goods_rv)?.getChildAt(0) }
        Jobs.await { goods() != null }
        assertEquals("g7", Jobs.started { Jobs.tap(goods()!!) }.getStringExtra("goodsId"))
    }

    /**
     * Depth-first search that returns the view itself when it matches. Otherwise it returns the
     * first match among its children in order, or null.
     */
    private fun View.list(cls: Class<*>): RecyclerView? = if (this is RecyclerView && cls.isInstance(adapter)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list(cls) } }

    /** [listData] stops at the pager's own list; this looks inside it. */
    private fun View.rows(cls: Class<*>) = (list(cls)?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty()

    /** The goods page: sorting by sales asks the first page again sorted; pulling up asks the next. */
    @Test
    fun goodsPageSortsAndPages() {
        val root = openStore()
        // The default goods answer fills two rows.
        Jobs.await { root.rows(SearchGoodsInfoAdapter::class.java).size == 2 }
        // Builds ten items, g1 to g10, so a full page is ten and the next page can be asked for.
        val page = (1..10).joinToString(",") { """{"id":"g$it","name":"货$it","price":1}""" }
        ShopBackend.answer("/goods/searchGoodsByKey", """{"code":0,"msg":"","data":{"searchResult":[$page]}}""")
        // Tapping relative_one sorts by sales and asks the first page again.
        Jobs.tap(LiveJobs.find(root, R.id.relative_one)!!)
        Jobs.await { root.rows(SearchGoodsInfoAdapter::class.java).size == 10 }
        assertTrue(ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.readUtf8().contains("\"sortType\":\"soldDESC\""))
        // pulled up, the list asks the next page, still sorted
        val refresh = root.list(SearchGoodsInfoAdapter::class.java)!!.parent.parent as SmartRefreshLayout
        // autoLoadMore returns false while a refresh is still running, so the await retries it
        // until it starts.
        Jobs.await { refresh.autoLoadMore() } // once the sorted page's refresh has settled
        // The same ten-item answer comes back for page 2, so the list grows from 10 to 20.
        Jobs.await { root.rows(SearchGoodsInfoAdapter::class.java).size == 20 }
        val next = ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.readUtf8()
        // The next-page request keeps the sales sort and asks for startPage 2.
        assertTrue(next, next.contains("\"startPage\":2") && next.contains("soldDESC"))
    }
}
