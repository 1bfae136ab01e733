package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper

object BigMenuCouponCenterAction : () -> Unit {
    override fun invoke() {
        RouteHelper.toWebActivity(path = "/couponCenter?hiddenNav=1")
    }
}
