package com.midevan.modcommon.entry.blog

/**
 * Every field is nullable with no default, so callers must handle null for each value; storeId is
 * a String code while id is a numeric key.
 */
data class StoreDto(
    var commitment: String?, // 商家承诺
    var csiteId: Int?, // 业务区域
    var headPic: String?, // 门店封面
    var id: Int?,
    var keeperHeadPic: String?, // 店主头像
    var landline: String?, // 门店电话
    var mobile: String?, // 联系电话
    var projectCode: String?,
    var psiteId: Int?, // 省code
    var signPic: String?, // 门店招牌
    var siteId: Int?, // 城市code
    var state: Int?, // 状态
    var storeId: String?, // 门店编码
    var storeName: String?, // 门店名称
    var storekeeperDesc: String?,
    var suppliersId: Int?
)
