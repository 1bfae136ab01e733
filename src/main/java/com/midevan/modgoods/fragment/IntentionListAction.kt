/*
 * Zero-argument action object that opens the intention list screen.
 */
package com.midevan.modgoods.fragment

import com.midevan.libroute.RouteHelper

internal object IntentionListAction : Function0<Unit> {
    override fun invoke() {
        RouteHelper.toIntentionListActivity()
    }
}
