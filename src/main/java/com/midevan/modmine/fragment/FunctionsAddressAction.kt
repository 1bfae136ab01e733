package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper

object FunctionsAddressAction : () -> Unit {
    override fun invoke() {
        RouteHelper.toMineAddressActivity()
    }
}
