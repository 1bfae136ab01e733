package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper

object FunctionsCartAction : () -> Unit {
    override fun invoke() {
        RouteHelper.toCartActivity()
    }
}
