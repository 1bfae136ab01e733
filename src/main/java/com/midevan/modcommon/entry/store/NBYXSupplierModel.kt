package com.midevan.modcommon.entry.store

/**
 * 判断是否为宁波优选-平台入驻供应商
 */
data class NBYXSupplierModel(
    /**
     * isNBYXSupplier : 是否是宁波优选平台入驻的供应商 boolean
     * storeId : 会员所在门店id List<String>
     */
    val isNBYXSupplier: Boolean,
    val storeId: List<String>
)
