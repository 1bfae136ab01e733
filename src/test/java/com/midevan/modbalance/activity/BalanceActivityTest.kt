package com.midevan.modbalance.activity

import android.content.Intent
import android.widget.EditText
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modbalance.R
import com.midevan.modbalance.databinding.ActivityBalanceBinding
import com.midevan.modbalance.databinding.ActivityWithdrawalBinding
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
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
        val activity = Jobs.open<BalanceActivity> { ARouter.getInstance().build("/modBalance/BalanceActivity").navigation() }
        val bind = ActivityBalanceBinding.bind(activity.contentView)
        Jobs.await { bind.tvBalance.text.contains("80") && MineJobs.click(bind.recyclerView, "推广收入") }
        assertTrue(ShopBackend.lastRequest("/selectUserIncomeExpenditureRecord")!!.body.readUtf8().contains("\"currentPage\":1"))

        val records = Jobs.open<WithdrawalRecordActivity> { Jobs.tap(bind.llWithdrawalRecord) }
        Jobs.await { MineJobs.click(records.window.decorView, "微信提现") }
    }

    @Test
    fun withdrawalIsConfirmedWithAnSmsCode() {
        val activity = Jobs.open<WithdrawalActivity> { ARouter.getInstance().build("/modBalance/WithdrawalActivity").navigation() }
        val bind = ActivityWithdrawalBinding.bind(activity.contentView)
        Jobs.await { bind.tvBindingAccount.text.toString() == "已绑定" && bind.recyclerView.childCount > 0 }
        bind.recyclerView.getChildAt(1).performClick()
        Jobs.tap(bind.btnWithdraw)
        Jobs.await { ShopBackend.lastRequest("/consumer/login/getMessageCaptcha")?.requestUrl?.queryParameter("scene") == "USER_WITHDRAW" }
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.edtvSmsCode).setText("1234")
        Jobs.tap(root.findViewById(R.id.btnConfirm))
        Jobs.await { activity.isFinishing }
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast())
        val body = ShopBackend.lastRequest("/userWithdraw")!!.body.readUtf8()
        assertTrue(body, body.contains("\"amount\":5000") && body.contains("\"smsCode\":\"1234\""))
    }

    @Test
    fun withoutWeChatOrOverTheBalanceTheWithdrawalIsRefused() {
        ShopBackend.answer("/selectUserWechatInfo", """{"code":0,"msg":"","data":null}""")
        ShopBackend.answer("/userWithdraw", """{"code":1,"msg":"超出可提现余额","data":null}""")
        val screen = Robolectric.buildActivity(WithdrawalActivity::class.java).setup()
        val bind = ActivityWithdrawalBinding.bind(screen.get().contentView)
        Jobs.await { ShopBackend.lastRequest("/selectUserWechatInfo") != null }
        Jobs.tap(bind.btnWithdraw)
        assertEquals("请先绑定微信账号", ShadowToast.getTextOfLatestToast())

        // WeChat's auth answer comes back through WXEntryActivity's route with its code
        screen.newIntent(Intent().putExtra("code", "C1"))
        Jobs.await { bind.tvBindingAccount.text.toString() == "已绑定" }
        assertEquals("C1", ShopBackend.lastRequest("/bindWechatApp")!!.requestUrl!!.queryParameter("code"))
        bind.recyclerView.getChildAt(3).performClick()
        screen.get().balance("13800000000", "1234")
        Jobs.await { ShadowToast.getTextOfLatestToast() == "超出可提现余额" }
        assertFalse(screen.get().isFinishing)
    }
}
