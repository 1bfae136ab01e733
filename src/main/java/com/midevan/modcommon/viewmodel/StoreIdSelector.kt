/*
 * Maps a StoreInfoBean to its storeId as a CharSequence, giving an empty string when the id is
 * null.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.entry.store.StoreInfoBean

internal object StoreIdSelector : (StoreInfoBean) -> CharSequence {
    override fun invoke(storeInfo: StoreInfoBean): CharSequence {
        return storeInfo.storeId.orEmpty()
    }
}
