package com.midevan.modmine.fragment

import android.view.View

import com.midevan.modcommon.utils.LoginHelper

object OrderMenuClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        LoginHelper.checkLogin { OrderMainAction() }
    }
}
