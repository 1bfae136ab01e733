package com.midevan.modmine.fragment

import android.view.View

import com.midevan.modcommon.utils.LoginHelper

object MineCouponClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        LoginHelper.checkLogin { MineCouponCenterAction() }
    }
}
