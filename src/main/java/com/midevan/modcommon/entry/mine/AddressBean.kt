/*
 * Holds one region entry; every field has a default, and only regionCode rejects null.
 */
package com.midevan.modcommon.entry.mine

data class AddressBean(
    var pid: String? = "",
    var projectCode: String? = "",
    var regionCode: String = "",
    var regionName: String? = "",
    var type: String? = "",
    var itemType: Int = 0
)
