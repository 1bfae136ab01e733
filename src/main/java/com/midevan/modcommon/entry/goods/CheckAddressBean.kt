/*
 * Mutable address-check data whose fields all have defaults, so an instance can be built empty and
 * filled later.
 */
package com.midevan.modcommon.entry.goods

data class CheckAddressBean(
    var cityCode: String?=null,
    var districtCode: String?=null,
    var goodsCount: Int=0,
    var goodsId: String?=null,
    var provinceCode: String?=null,
    var shippingType: String?=null,
    var skuId: String?=null,
    var townCode: String?=null
)
