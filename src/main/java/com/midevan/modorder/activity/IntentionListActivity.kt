/*
 * A screen that only sets its title bar text; its list content comes from the layout, and initData
 * loads nothing.
 */
package com.midevan.modorder.activity

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modorder.R

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/IntentionListActivity")
class IntentionListActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_intention_list

    override fun initView() {
        mTitleBar.setTitle("我的意向单")
    }

    override fun initData() {

    }
}
