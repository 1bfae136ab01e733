/*
 * Shows the appointment-record screen, reachable through its router path, by placing one
 * EquitySubscribeRecordFragment in the shared fragment container layout. The three optional ids
 * from the launch arguments are passed unchanged to the fragment's factory.
 */
package com.midevan.modEquity.activity

import com.midevan.modEquity.R
import com.midevan.modEquity.fragment.EquitySubscribeRecordFragment
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.argumentsNullable

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modEquity/EquitySubscribeRecordActivity")
class EquitySubscribeRecordActivity : BaseActivity() {

    /**
     * Each id is read from the launch arguments and stays null when the caller omits it.
     */
    private val shopId: String? by argumentsNullable<String>("shopId")

    private val powerId: String? by argumentsNullable<String>("powerId")

    private val exchangeCardId: String? by argumentsNullable<String>("exchangeCardId")


    override fun getLayoutId(): Int {
        return R.layout.fragment_container
    }

    override fun initData() {

    }

    override fun initView() {
        // The title is set before the restore check, so a recreated screen also gets it.
        titleBar.setTitle("预约记录")
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null) return
        val fragment =
            EquitySubscribeRecordFragment.newInstance(
                exchangeCardId,
                powerId,
                shopId
            )
        // commitNow attaches the fragment synchronously inside initView, so it exists before the
        // activity continues; it is skipped when the container already holds a restored
        // fragment.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragmentContainer, fragment)
            .commitNow()
    }
}
