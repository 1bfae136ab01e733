package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper

object MineCouponCenterAction : () -> Unit {
    override fun invoke() {
        RouteHelper.toWebActivity(path = "/couponCenter?hiddenNav=1")
    }
}
