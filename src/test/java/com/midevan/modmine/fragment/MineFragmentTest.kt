/*
 * Hosts the mine tab in a bare AppCompatActivity and checks it against backend answers: the order
 * counts, the logistics tip, the nickname, and which screen each menu entry starts. The logged-out
 * case checks the login prompt and that no count request is sent.
 */
package com.midevan.modmine.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.adapter.MineUserOrderAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private fun show(): Pair<AppCompatActivity, MineFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment comes from its ARouter path, so the class registered for that route is the
        // one tested; the cast in show() fails if it is not a MineFragment.
        val fragment = ARouter.getInstance().build("/modMine/MineFragment").navigation() as Fragment
        // commitNow attaches the fragment at once, so its binding and views can be read as soon as
        // show() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment as MineFragment
    }

    @Test
    fun mineTabShowsTheUserOrdersAndOpensAMenu() {
        MineJobs.login()
        // The nickname is set on the stored user before show(), and the header must show it.
        UserInfoManager.getUserInfo()!!.userInfo.nickname = "小农"
        val (_, fragment) = show()
        val order = fragment.binding.mineOrder
        // The five order counts, in the adapter's order, must be 1, 2, 3, 0 and 1.
        Jobs.await { (order.orderMenuRv.adapter as MineUserOrderAdapter).data.map { it.count } == listOf(1, 2, 3, 0, 1) }
        Jobs.await { order.logisticsNumTv.text.toString() == "2个包裹物流更新" }
        assertEquals("小农", fragment.binding.userNameTv.text.toString())
        assertTrue(ShopBackend.lastRequest("/consumer/orderUser/userCenter/list") != null)
        // the logistics tip opens the shop's own logistics page
        val logistics = Jobs.open<AgentWebActivity> { MineJobs.tap(order.logisticsRoot) }
        assertTrue(logistics.getUrl().startsWith(Constants.initWebUrl() + "/my/logistics?"))

        val screens = mapOf("优惠券" to "MineCouponActivity", "会员卡" to "VipCardActivity", "收藏" to "MineCollectionActivity",
            "足迹" to "MineRecentlyViewedActivity", "订阅" to "ShopAttentionMainActivity", "收货地址" to "MineAddressActivity",
            "商家入驻" to "AgentWebActivity", "批发意向" to "IntentionListActivity", "意见反馈" to "AgentWebActivity",
            "领券中心" to "AgentWebActivity", "分享有礼" to "AgentWebActivity", "福利社" to "AgentWebActivity",
            "待付款" to "OrderMainActivity", "退款/售后" to "AgentWebActivity")
        // For each entry, Jobs.started gives the intent that the click starts. Its class name
        // after the last dot must match the expected screen, with the menu text as the failure
        // message.
        screens.forEach { (menu, screen) ->
            assertEquals(menu, screen, Jobs.started { assertTrue(menu, MineJobs.click(fragment.requireView(), menu)) }.component!!.className.substringAfterLast('.'))
        }
    }

    @Test
    fun loggedOutTabAsksToLogIn() {
        Jobs.backend()
        // Saving null leaves no stored user, so the tab shows the login prompt and must send no
        // /userCenterNum request.
        UserInfoManager.save(null)
        val (_, fragment) = show()
        assertEquals("注册/登录", fragment.binding.userNameTv.text.toString())
        assertNull(ShopBackend.lastRequest("/userCenterNum"))
    }
}
