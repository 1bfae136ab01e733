/*
 * Lets the user pick one of four fixed amounts from a two-column grid and submit a withdrawal
 * through TiXianDialog. Tapping an item records its price and marks it as the only selected entry.
 * The withdraw button opens the dialog, passing vm, price and phone, only when isBindWx is true
 * and a phone number is known. initData registers observers on the view model's bind state,
 * withdrawal result and loading state, then starts checkBindWx. A code that arrives later through
 * onNewIntent is forwarded to vm.bindWx.
 */
package com.midevan.modbalance.activity

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.modbalance.R
import com.midevan.modbalance.adapter.WithdrawalAdapter
import com.midevan.modbalance.databinding.ActivityWithdrawalBinding
import com.midevan.modbalance.dialog.TiXianDialog
import com.midevan.modbalance.vm.BalanceViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.mine.TixianBean
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.qiyu.UnicornManager
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.wsnb.wxapi.WXApiManager
import com.lxj.xpopup.XPopup

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modBalance/WithdrawalActivity")
class WithdrawalActivity : BaseActivity() {
    /**
     * Set only by the isBindWx observer and true whenever the view model delivers a non-null bean;
     * it gates both the bind link and the withdraw button.
     */
    private var isBindWx: Boolean = false
    private lateinit var adapter: WithdrawalAdapter
    private lateinit var bind: ActivityWithdrawalBinding
    private var phone: String? = null
    /**
     * Holds the price of the tapped TixianBean and stays 0 until an item is tapped.
     */
    private var price = 0
    private val vm: BalanceViewModel by viewModels()
    /**
     * Index of the selected entry, or -1 while nothing is selected, so the click handler knows
     * which flag to clear.
     */
    private var lastPos = -1
    private var list = mutableListOf(
        TixianBean(20),
        TixianBean(50),
        TixianBean(100),
        TixianBean(200),
    )

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra becomes an empty string, which is still sent to vm.bindWx.
        val code = intent.getStringExtra("code") ?: ""
        vm.bindWx(code)
    }

    override fun getLayoutId(): Int = R.layout.activity_withdrawal

    override fun initView() {
        bind = ActivityWithdrawalBinding.bind(contentView)
        initRecyclerView()
        SpannableHelper.bind(bind.tvContact).add("3.如提现出现任何问题，可").setTextColor(color(R.color.textPrimaryColorAlpha30))
            .add("联系客服>").setTextColor(Color.parseColor("#5FB6FF")).setClick {
                UnicornManager.open(this, getString(R.string.app_name), "")
            }.show()

        bind.tvBindingAccount.clickNoRepeat {
            // Taps are ignored once the account is bound.
            if (!isBindWx) {
                WXApiManager.bindWx()
            }
        }
        bind.btnWithdraw.clickNoRepeat {
            if (!isBindWx) {
                ToastUtils.showShort("请先绑定微信账号")
                return@clickNoRepeat
            }
            if (phone.isNullOrEmpty()) {
                ToastUtils.showShort("手机号为空，请重新登录")
                return@clickNoRepeat
            }
            // phone!! cannot throw here because the check above returns on null or empty.
            XPopup.Builder(this).asCustom(TiXianDialog(this,vm,price.toString(),phone!!)).show()
        }
    }

    fun balance(phone: String, code: String) {
        // The amount is multiplied by 100 before it is sent, so choosing 50 sends 5000.
        vm.tiXian(price * 100, phone, code)
    }

    private fun initRecyclerView() {
        adapter = WithdrawalAdapter()
        bind.recyclerView.layoutManager = GridLayoutManager(this, 2)
        bind.recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { adapter, _, position ->
            bind.btnWithdraw.isEnabled = true
            // Clearing the old flag first keeps a single selection: tapping index 2 after index 0
            // unflags 0, sets price to 100 and sets lastPos to 2.
            if (lastPos != -1) {
                list[lastPos].isSelected = false
            }
            price = list[position].price
            list[position].isSelected = true
            lastPos = position
            // A full refresh redraws both the old and the new selected items.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("提现")

    }

    override fun initData() {
        // If initView never set bind, no observers are registered and no bind check runs.
        if (::bind.isInitialized) {
            phone = UserInfoManager.getUserInfo()?.userInfo?.mobile
            vm.isBindWx.observe(this, { bean ->
                isBindWx = bean != null
                if (bean != null) {
                    bind.tvBindingAccount.text = "已绑定"
                    bind.tvAccount.text = bean.nickName
                }
            })
            vm.tiXianStatus.observe(this, { isSuccess ->
                if (isSuccess == true) {
                    ToastUtils.showLong("提现申请已提交")
                    finish()
                }
            })
            vm.loadingStatus.observe(this, { if (it) showLoading() else dismissLoading() })
            // This runs after the observers are registered, so its result reaches the bind labels.
            vm.checkBindWx()
        }
    }

}
