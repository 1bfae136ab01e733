/*
 * Returns a new empty mutable list of store info on each invocation, so each call gets its own
 * list.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.entry.store.StoreInfoBean

object AttentionStoresFactory: () ->MutableList<StoreInfoBean> {
    override fun invoke(): MutableList<StoreInfoBean> {
        return mutableListOf()
    }

}
