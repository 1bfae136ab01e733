package com.midevan.modorder.activity

import androidx.core.os.bundleOf
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import com.midevan.modorder.databinding.MakeSureOrderActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MakeSureOrderActivityTest {

    @Before
    fun setUp() = OrderJobs.login()

    private fun open(): MakeSureOrderActivityBinding {
        val goods = mutableListOf(ShoppingCarListBean.GoodsInfoBean(carId = "c1"), ShoppingCarListBean.GoodsInfoBean(carId = "c2"))
        val order = Jobs.open<MakeSureOrderActivity> {
            RouteHelper.toMakeSureOrderActivity(bundleOf("data" to arrayListOf(ShoppingCarListBean(storeId = "s1", goodsInfoList = goods)), "fromCart" to true))
        }
        return MakeSureOrderActivityBinding.bind(order.contentView)
    }

    /** Job: the confirmation shows address, goods and total; submitting pays by the chosen WeChat. */
    @Test
    fun showsTheOrderAndSubmitsItToPayment() {
        val bind = open()
        Jobs.await { OrderJobs.texts(bind.root).containsAll(listOf("Li Lei", "Rice", "Tea")) }
        assertEquals("55", bind.layoutBottom.amountPrice.text.toString())
        OrderJobs.tap(bind.layoutBottom.orderCommit)
        Jobs.await { ShopBackend.lastRequest("/mallorder/wechat/pay/app") != null }
        assertEquals("oc1", ShopBackend.lastRequest("/mallorder/wechat/pay/app")!!.requestUrl!!.queryParameter("orderCommitId"))
        Jobs.await { ShadowToast.getTextOfLatestToast() == "微信未安装，请安装微信！" }
    }
}
