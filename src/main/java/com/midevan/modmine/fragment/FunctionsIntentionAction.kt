package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper

object FunctionsIntentionAction : () -> Unit {
    override fun invoke() {
        RouteHelper.toIntentionListActivity()
    }
}
