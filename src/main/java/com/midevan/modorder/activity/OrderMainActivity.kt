/*
 * Hosts OrderMainFragment in fl_content with no title bar, passing the launch intent's type extra
 * on as a fragment argument.
 */
package com.midevan.modorder.activity

import android.os.Bundle
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modorder.R
import com.midevan.modorder.fragment.OrderMainFragment

/**
 * 我的订单（/modOrder/OrderMainActivity）：以参数 type（默认 0，全部）打开 OrderMainFragment，带返回键
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/OrderMainActivity")
class OrderMainActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_order_main

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        val fragment = OrderMainFragment().apply {
            arguments = Bundle().apply {
                // A missing or non-int extra reads as 0.
                putInt("type", intent.getIntExtra("type", 0))
                putBoolean("showBack", true)
            }
        }
        // replace swaps out any fragment already in fl_content. commitAllowingStateLoss lets the
        // commit go ahead even after state is saved, though the change may then be lost on
        // restore.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
