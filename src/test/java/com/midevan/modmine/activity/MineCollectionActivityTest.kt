/*
 * Tests the collection screen with a logged-in user. The list loads the two collected goods from
 * ShopBackend. Tapping a row opens that goods page with its id. Select-all followed by delete
 * sends every id in one request.
 */
package com.midevan.modmine.activity

import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.MineCollectionActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineCollectionActivityTest {

    @Test
    fun collectionsAreListedAndRemoved() {
        MineJobs.login()
        val activity = Jobs.open<MineCollectionActivity> { ARouter.getInstance().build("/modMine/MineCollectionActivity").navigation() }
        val bind = MineCollectionActivityBinding.bind(activity.contentView)
        // The LoadDataListView is the first child of dataRoot, and it holds the RecyclerView.
        val list = bind.dataRoot.getChildAt(0) as LoadDataListView<*>
        // ShopBackend's collection answer gives two goods.
        Jobs.await { list.getRecyclerView().adapter!!.itemCount == 2 }
        // The first row opens the goods page with goodsId g1.
        assertEquals("g1", Jobs.started { list.getRecyclerView().getChildAt(0).performClick() }.getStringExtra("goodsId"))
        bind.checkboxAll.performClick()
        bind.btnDelete.performClick()
        Jobs.await { ShopBackend.lastRequest("/consumer/goods/deleteCollectGoods") != null }
        // The ids are joined with a comma after each one, trailing comma included.
        assertEquals("g1,g2,", ShopBackend.lastRequest("/consumer/goods/deleteCollectGoods")!!.requestUrl!!.queryParameter("goodsList"))
    }
}
