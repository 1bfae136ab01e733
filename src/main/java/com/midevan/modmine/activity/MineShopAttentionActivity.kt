/*
 * Shows the shop-follow list by placing a ShopAttentionFragment in the layout's container, and
 * drives its edit mode from the title bar. The title bar's right button toggles its own selected
 * state and writes that state into the activity-scoped view model's isCanEdit LiveData.
 * registerObserver watches the same LiveData and relabels the right button, so the label always
 * follows the current edit state rather than the click.
 */
package com.midevan.modmine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.bar.OnTitleBarListener
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.fragment.ShopAttentionFragment
import com.midevan.modmine.viewmodel.MineShopAttentionViewModel

class MineShopAttentionActivity : BaseActivity() {
    /**
     * Scoped to this activity, so isCanEdit here is the single edit-mode state that the title bar
     * writes and the observer reads.
     */
    private val viewModel: MineShopAttentionViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.mine_shop_attention_activity
    }

    override fun initView() {
        val fragment = ShopAttentionFragment()
        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace swaps out whatever the container currently holds, leaving exactly one fragment
        // in it.
        beginTransaction.replace(R.id.container, fragment)
        beginTransaction.commit()

    }

    override fun initTitleBar(titleBar: TitleBar) {
        titleBar.title = "关注店铺"
        titleBar.setBackgroundColor(R.color.color_main_bg.color())
        titleBar.setRightTitle("管理")
        titleBar.setRightColor(ContextCompat.getColor(this,R.color.textPrimaryColor))
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
                // The view's selected flag is the toggle's memory: each tap flips it (false → true
                // → false) and the new value is pushed to isCanEdit.
                v.isSelected = !v.isSelected
                viewModel.isCanEdit.value = v.isSelected
            }

            override fun onTitleClick(v: View) {

            }
        })
    }

    override fun registerObserver() {
        viewModel.isCanEdit.observe(this){
            // true shows "完成" and false shows "管理", matching the initial right title set in
            // initTitleBar.
            mTitleBar.rightView.text = if (it)"完成" else "管理"
        }
    }

    override fun initData() {
    }
}
