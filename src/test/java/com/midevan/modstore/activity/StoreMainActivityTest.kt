package com.midevan.modstore.activity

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

    private fun openStore(): View {
        Jobs.backend()
        val store = Jobs.open<StoreMainActivity> { RouteHelper.toStoreMainActivity("s1") }
        val root = store.window.decorView
        Jobs.await { root.findViewById<TextView>(R.id.txt_shop_name)?.text.toString() == "山里人家" }
        return root
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun tap(view: View) {
        Thread.sleep(350) // clickNoRepeat drops clicks closer than 300 ms
        view.performClick()
    }

    @Test
    fun normalStoreShowsItsInfoAndGoodsPage() {
        val root = openStore()
        assertEquals("粉丝数 12", text(root, R.id.fans_tv))
        assertEquals("+关注", text(root, R.id.iv_attention))
        Jobs.await { ShopBackend.lastRequest("/goods/searchGoodsByKey") != null }
        assertTrue(ShopBackend.lastRequest("/goods/searchGoodsByKey")!!.body.readUtf8().contains("s1"))
    }

    @Test
    fun followingAndUnfollowingChangeButtonAndCount() {
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        val root = openStore()
        tap(root.findViewById(R.id.iv_attention))
        Jobs.await { text(root, R.id.iv_attention) == "已关注" }
        assertEquals("粉丝数 13", text(root, R.id.fans_tv))
        tap(root.findViewById(R.id.iv_attention))
        Jobs.await { text(root, R.id.iv_attention) == "+关注" }
        assertEquals("粉丝数 12", text(root, R.id.fans_tv))
        assertEquals("storeId=s1", ShopBackend.lastRequest("/consumer/userLikeStore/remove")!!.requestUrl!!.query)
    }

    @Test
    fun followWithoutLoginAsksForLogin() {
        UserInfoManager.save(null)
        val root = openStore()
        tap(root.findViewById(R.id.iv_attention))
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginBaseActivity::class.java.name, login.component!!.className)
        assertEquals("+关注", text(root, R.id.iv_attention))
        assertEquals(null, ShopBackend.lastRequest("/consumer/userLikeStore/likeStore"))
    }

    /** The store page's info button opens the store's details. */
    @Test
    fun storeInfoShowsTheStoreDetails() {
        val root = openStore()
        tap(root.findViewById(R.id.btn_go_info))
        val info = Jobs.open<StoreInfoActivity> { }.window.decorView
        Jobs.await { info.findViewById<TextView>(R.id.tv_store_name).text.toString() == "山里人家" }
        assertEquals("店铺好评率 98%", text(info, R.id.good_evaluate_tv))
        assertEquals("临安", text(info, R.id.txt_cg))
        assertEquals("4.6", text(info, R.id.seller_service_score))
    }

    /** Opened as the selected-goods store, the page shows that store's feed of goods. */
    @Test
    fun selectedGoodsStoreShowsItsFeed() {
        Jobs.backend()
        val root = Jobs.open<StoreMainActivity> { RouteHelper.toStoreMainActivity(null, isEnsureNBYXStore = true) }.window.decorView
        Jobs.await { root.listData(NBYXHomeAdapter::class.java).any { (it as NBYXFeedModel).feedData?.title == "高山蜜桔" } }
        assertTrue(ShopBackend.requests.first { it.path == "/blendData/search/nbyx/feeds" }.body.readUtf8().contains("\"pageNum\":1"))
    }
}
