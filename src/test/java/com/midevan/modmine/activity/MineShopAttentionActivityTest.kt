/*
 * Tests the followed-stores list on two screens, ShopAttentionMainActivity and
 * MineShopAttentionActivity. Both show it in a fragment bound with FragmentShopAttentionBinding. A
 * real touch on a row opens that store. Manage, select-all and delete send every store id to the
 * remove request.
 */
package com.midevan.modmine.activity

import backend.ShopBackend
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.FragmentShopAttentionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineShopAttentionActivityTest {

    /**
     * Two stores on one page, so no more pages are loaded; total comes as a string.
     */
    private val stores = """{"code":0,"msg":"","data":{"records":[{"storeId":"s1","storeName":"一号农场"},{"storeId":"s2","storeName":"二号农场"}],"current":1,"pages":1,"total":"2"}}"""

    @Test
    fun aFingerOnAFollowedStoreOnTheSubscribeScreenOpensIt() {
        MineJobs.login()
        ShopBackend.answer("/consumer/userLikeStore/list", stores)
        val activity = Robolectric.buildActivity(ShopAttentionMainActivity::class.java).setup().get() // the mine tab's 订阅
        // The list is in the activity's first fragment, not in the activity layout.
        val bind = FragmentShopAttentionBinding.bind(activity.supportFragmentManager.fragments.first().requireView())
        val list = (bind.dataRoot.getChildAt(0) as LoadDataListView<*>).getRecyclerView()
        // Waits until both rows are laid out, so the first row has a place on screen.
        Jobs.await { list.childCount == 2 }
        // The first row's top-left position in the window.
        val at = IntArray(2).also { list.getChildAt(0).getLocationInWindow(it) }
        // A touch 10 px inside that corner, sent through the decor view, opens store s1 as a real
        // finger would.
        val store = Jobs.started { Jobs.finger(activity.window.decorView, at[0] + 10f, at[1] + 10f) }
        assertEquals("s1", store.getStringExtra("storeId"))
    }

    @Test
    fun followedStoresAreListedAndUnfollowed() {
        MineJobs.login()
        ShopBackend.answer("/consumer/userLikeStore/list", stores)
        val activity = Robolectric.buildActivity(MineShopAttentionActivity::class.java).setup().get()
        val bind = FragmentShopAttentionBinding.bind(activity.supportFragmentManager.fragments.first().requireView())
        val list = bind.dataRoot.getChildAt(0) as LoadDataListView<*>
        Jobs.await { list.getRecyclerView().adapter!!.itemCount == 2 }
        // Manage shows the checkboxes that select-all and delete use.
        assertTrue(MineJobs.click(activity.window.decorView, "管理"))
        // tap waits out clickNoRepeat before each click.
        MineJobs.tap(bind.checkboxAll)
        MineJobs.tap(bind.btnDelete)
        Jobs.await { ShopBackend.lastRequest("/consumer/userLikeStore/remove") != null }
        // The store ids are joined with a comma after each one, trailing comma included.
        assertEquals("s1,s2,", ShopBackend.lastRequest("/consumer/userLikeStore/remove")!!.requestUrl!!.queryParameter("storeId"))
    }
}
