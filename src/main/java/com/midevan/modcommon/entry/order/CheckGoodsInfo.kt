package com.midevan.modcommon.entry.order

//查询商品可用优惠券, 商品信息
data class CheckGoodsInfo(
    var carId: String? = null,
    var goodsId : String,
    var groupId: String? = null,
    var sellCount: Int = 0,
    var shippingType: String? = null,//商品运输类型
    var skuId: String? = null,
    var siteId: String? = null,

    //返回数据字段
    var goodsName: String?= null, //商品名
    var goodsImage: String? = "" ,//商品图片
    var sellPrice: Double = 0.0,//商品售价.
    var skuName: String? = null,//SKU名称

    var discountFee: Double = 0.0,//商品优惠金额
    var goodsAttr: String? = null,//商品分类id

    )
