/*
 * Holds a frequently visited store's display fields; only headPic may be null.
 */
package com.midevan.modcommon.entry.agrame

data class AMAOftenVisitStoreBean(
    var headPic: String?,
    var isAttente: Int,
    var pv: String,
    var storeId: String,
    var storeName: String,
    var storeStar: String,
    var uv: String
)
