package com.midevan.modcommon.entry.goods

/**
 * Mixes mutable and read-only fields; fields typed Any? hold whatever the source supplies.
 * afterCouponPrice, promType and promId may be null when the item has no promotion.
 */
data class GoodsListItemBean(
    var address: String?,//地址
    var ancestryCategoryId: String,
    var auditId: String?,//审核人
    var backendCategoryId: Int?,//商品一级分类
    var goodsDetail: String?,//商品描述
    var goodsNum: Any?,//商品库存
    var id: String,//商品主键Id
    var imageUrl: List<String>,//商品图片（多张图片能获取到）
    var imageUrls: String?,
    var isOnSale: Int?,//是否起售
    var name: String?,//商品名字
    var sellPrice: String,//商品金额
    var siteId: String?,
    var startTime: Any?,//起售时间
    var status: Int?,//商品上下架状态
    var storeId: String?,//店铺id
    var supplierId: Any?,//供应商id
    var trait: String?,//规格
    var tradeGoodsAttributeRelationDtos: List<GoodsAttributeData>,//商品属性列表
    val afterCouponPrice: String?,//商品活动价格，可能为空
    val coverImgUrl: String,//商品图片
    val promType: Int?,//商品活动类型
    val promId: String? //商品活动id
)
