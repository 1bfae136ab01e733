/*
 * Account and security screen: it sets the title and layout through the base activity, and its
 * destroy button opens MineDestroyUserActivity with repeat-click protection.
 */
package com.midevan.modmine.activity

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.databinding.MineAccountActivityBinding

class MineAccountActivity : BaseActivity() {
    /**
     * Bound lazily to contentView, so it must not be read before the base activity has inflated
     * the layout from getLayoutId.
     */
    private val binding by lazy { MineAccountActivityBinding.bind(contentView) }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("帐号与安全")
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_account_activity
    }

    override fun initView() {
        binding.btnDestroyPhone.clickNoRepeat {
            startActivity(MineDestroyUserActivity::class.java)
        }
    }

    override fun initData() {
    }
}
