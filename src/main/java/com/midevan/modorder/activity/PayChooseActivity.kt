/*
 * Shows a fixed title and hosts one fragment. initView puts a PayChooseFragment into
 * pay_container, and the fragment is built from the launching intent's extras.
 */
package com.midevan.modorder.activity

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modorder.R
import com.midevan.modorder.fragment.PayChooseFragment

/**
 * 选择支付方式（/modOrder/PayChooseActivity）：以页面参数打开 PayChooseFragment
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/PayChooseActivity")
class PayChooseActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.pay_choose_activity

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("选择支付方式")
    }

    override fun initView() {
        // intent.extras is null when the intent has no extras, and is passed on unchanged.
        // commitAllowingStateLoss does not throw after state has been saved, but the change may
        // then be missing from that saved state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.pay_container, PayChooseFragment.newInstance(intent.extras))
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
