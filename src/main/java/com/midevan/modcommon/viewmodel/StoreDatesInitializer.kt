/*
 * Each call returns a new, empty ArrayList, exposed as a read-only List.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.entry.store.StoreDynamicBean

internal object StoreDatesInitializer : () -> List<StoreDynamicBean> {
    override fun invoke(): List<StoreDynamicBean> = ArrayList<StoreDynamicBean>()
}
