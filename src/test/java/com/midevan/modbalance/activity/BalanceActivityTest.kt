/*
 * Tests the balance screen with its paged income and expense records, the withdrawal screen with
 * its SMS confirmation, and the refusals for a missing WeChat binding or an amount over the
 * balance. Screens open through ARouter or Robolectric builders, and backend answers are
 * overridden per test with ShopBackend.answer. Each test checks the request bodies or query
 * parameters ShopBackend recorded. The WeChat binding is driven by calling WXEntryActivity.onResp
 * with a "bind" auth response and handing the intent it starts back to the withdrawal screen.
 */
package com.midevan.modbalance.activity

import android.widget.EditText
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modbalance.R
import com.midevan.modbalance.databinding.ActivityBalanceBinding
import com.midevan.modbalance.databinding.ActivityWithdrawalBinding
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.zlty.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BalanceActivityTest {

    @Before
    fun login() = Jobs.login(UserInfo.User(userId = 1, mobile = "13800000000"))

    @Test
    fun balanceAndItsRecordsThenTheWithdrawals() {
        val page = JSONObject(javaClass.getResource("/backend/selectUserIncomeExpenditureRecord.json")!!.readText())
        // Adding r.get(0) 29 times to the fixture's single record gives 30 rows.
        page.getJSONObject("data").getJSONArray("records").let { r -> repeat(29) { r.put(r.get(0)) } } // a full page of 30
        ShopBackend.answer("/selectUserIncomeExpenditureRecord", page.toString())
        val activity = Jobs.open<BalanceActivity> { ARouter.getInstance().build("/modBalance/BalanceActivity").navigation() }
        val bind = ActivityBalanceBinding.bind(activity.contentView)
        val records = bind.recyclerView.adapter as BaseQuickAdapter<*, *>
        // The balance text, a full first page and a tappable promotion-income row together show
        // the first load has finished.
        Jobs.await { bind.tvBalance.text.contains("80") && records.data.size == 30 && MineJobs.click(bind.recyclerView, "推广收入") }
        Jobs.await { bind.refreshLayout.autoLoadMore() } // pulled up, once the first page has settled
        Jobs.await { records.data.size == 60 }
        // body.clone() is read instead of body because reading an okio Buffer consumes it, and the
        // await below reads the last recorded request's body again on each poll.
        assertTrue(ShopBackend.lastRequest("/selectUserIncomeExpenditureRecord")!!.body.clone().readUtf8().contains("\"currentPage\":2"))
        // the expense tab (支出) asks again from page 1 for type 1
        Jobs.tap(bind.tab.getTabAt(2)!!.view)
        // The expense tab is index 2; after the switch the list must drop back to one page of 30,
        // and the request must restart at page 1 with type 1.
        Jobs.await { records.data.size == 30 && ShopBackend.lastRequest("/selectUserIncomeExpenditureRecord")!!.body.clone().readUtf8().let { "\"currentPage\":1" in it && "\"type\":1" in it } }

        val withdrawals = Jobs.open<WithdrawalRecordActivity> { Jobs.tap(bind.llWithdrawalRecord) }
        // The withdrawal record screen must list a row with "微信提现".
        Jobs.await { MineJobs.click(withdrawals.window.decorView, "微信提现") }
    }

    @Test
    fun aRefreshTakesTheOldRowsOffTheListAtOnce() {
        val activity = Jobs.open<BalanceActivity> { ARouter.getInstance().build("/modBalance/BalanceActivity").navigation() }
        val bind = ActivityBalanceBinding.bind(activity.contentView)
        // One laid-out row is the default fixture's list before the refresh.
        Jobs.await { bind.recyclerView.childCount == 1 }
        ShopBackend.holding { // a slow network: the old rows, their data dropped, must not stay on the list meanwhile
            Jobs.await { bind.refreshLayout.autoRefresh() }
            // While the answer is held back, zero children shows the old rows were cleared before
            // any new data arrived.
            Jobs.await { bind.recyclerView.childCount == 0 }
        }
        // Once holding ends, the held answer comes through and the single row returns.
        Jobs.await { bind.recyclerView.childCount == 1 }
    }

    @Test
    fun withdrawalIsConfirmedWithAnSmsCode() {
        val activity = Jobs.open<WithdrawalActivity> { ARouter.getInstance().build("/modBalance/WithdrawalActivity").navigation() }
        val bind = ActivityWithdrawalBinding.bind(activity.contentView)
        Jobs.await { bind.tvBindingAccount.text.toString() == "已绑定" && bind.recyclerView.childCount > 0 }
        // The second amount option is chosen; the withdraw request below must carry amount 5000
        // for it.
        bind.recyclerView.getChildAt(1).performClick()
        Jobs.tap(bind.btnWithdraw)
        // Tapping withdraw must first ask for an SMS code with the scene USER_WITHDRAW.
        Jobs.await { ShopBackend.lastRequest("/consumer/login/getMessageCaptcha")?.requestUrl?.queryParameter("scene") == "USER_WITHDRAW" }
        val root = activity.window.decorView
        Jobs.tap(root.findViewById(R.id.btnConfirm))
        // Confirming with the code field still empty is refused with "请输入验证码".
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        root.findViewById<EditText>(R.id.edtvSmsCode).setText("1234")
        Jobs.tap(root.findViewById(R.id.btnConfirm))
        Jobs.await { activity.isFinishing }
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast())
        val body = ShopBackend.lastRequest("/userWithdraw")!!.body.readUtf8()
        assertTrue(body, body.contains("\"amount\":5000") && body.contains("\"smsCode\":\"1234\""))
    }

    @Test
    fun withoutWeChatOrOverTheBalanceTheWithdrawalIsRefused() {
        // A null data answer leaves the account unbound, and userWithdraw answers code 1 with the
        // over-balance message.
        ShopBackend.answer("/selectUserWechatInfo", """{"code":0,"msg":"","data":null}""")
        ShopBackend.answer("/userWithdraw", """{"code":1,"msg":"超出可提现余额","data":null}""")
        val screen = Robolectric.buildActivity(WithdrawalActivity::class.java).setup()
        val bind = ActivityWithdrawalBinding.bind(screen.get().contentView)
        Jobs.await { ShopBackend.lastRequest("/selectUserWechatInfo") != null }
        assertFalse(bind.btnWithdraw.isEnabled) // until an amount is chosen
        bind.recyclerView.getChildAt(3).performClick() // 200元, more than the balance
        Jobs.tap(bind.btnWithdraw)
        // The binding check comes first: with no WeChat account, the tap only gives the bind
        // toast.
        assertEquals("请先绑定微信账号", ShadowToast.getTextOfLatestToast())

        Jobs.tap(bind.tvBindingAccount) // asks WeChat for a "bind" auth; its answer comes to WXEntryActivity, which opens this screen with the code
        // newIntent hands the intent that WXEntryActivity started to the withdrawal screen already
        // open, which then binds with code C1.
        screen.newIntent(Jobs.started {
            Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().onResp(SendAuth.Resp().apply { errCode = 0; transaction = "bind"; code = "C1" })
        })
        Jobs.await { bind.tvBindingAccount.text.toString() == "已绑定" }
        assertEquals("C1", ShopBackend.lastRequest("/bindWechatApp")!!.requestUrl!!.queryParameter("code"))
        // balance() is called directly with the mobile and SMS code; the refused answer must show
        // its message as a toast, send amount 20000 for the 200 option and leave the screen open.
        screen.get().balance("13800000000", "1234") // as TiXianDialog's confirm does
        Jobs.await { ShadowToast.getTextOfLatestToast() == "超出可提现余额" }
        assertTrue(ShopBackend.lastRequest("/userWithdraw")!!.body.readUtf8().contains("\"amount\":20000"))
        assertFalse(screen.get().isFinishing)
    }
}
