/*
 * Hosts the cart screen for the router path below, passing an optional cart-ids argument and true
 * to CartMainFragment inside fl_content, with no title bar.
 */
package com.midevan.modcart.activity

import com.midevan.modcart.R
import com.midevan.modcart.fragment.CartMainFragment
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.argumentsNullable

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modCart/CartActivity")
class CartActivity : BaseActivity() {
    private val goodsCartIds: String? by argumentsNullable<String>("selectedGoodsCartIds", null)

    override fun getLayoutId(): Int = R.layout.cart_activity

    override fun initView() {
        // commitAllowingStateLoss lets this run even after state is saved, at the cost that the
        // change may be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content,CartMainFragment.newInstance(true, goodsCartIds)).commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun isShowTitleBar(): Boolean = false
}
