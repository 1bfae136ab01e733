package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.Constants

object BigMenuShareCouponAction : () -> Unit {
    override fun invoke() {
        when (Constants.APP_TYPE) {
            Constants.AppType.WSNB -> {
                RouteHelper.toWebActivity(path = "/subject/actual/4477")               }
            else -> {
                //分享有券
                RouteHelper.toWebActivity(path = "/couponShare")
            }
        }

    }
}
