/*
 * Routes the empty-layout button either to the main activity or to login.
 */
package com.midevan.modcart.fragment

import android.view.View
import com.midevan.libroute.RouteHelper

/** CartFragment 空布局按钮点击：已登录跳转主页面，未登录跳转登录 */
internal class CartEmptyLayoutClick(private val isLogin: Boolean) : (View) -> Unit {

    override fun invoke(view: View) {
        // isLogin is fixed when this object is built and is not read again at click time.
        if (isLogin) RouteHelper.toMainActivity(1) else RouteHelper.toLogin()
    }

}
