/*
 * Carries one intention record as immutable data: IDs, submission time, buyer and seller display
 * info, state, the intended goods, deposit terms, and nested line items and SKU options.
 * Data-class equality and copy cover every field, including the nested lists.
 */
package com.midevan.modcommon.entry.order

data class IntentionInfoModel(
    val id: String, //意向单ID
    val intentionNo: String, //意向单号
    val createTime: Long, //提交时间
    val description: String?, //用户说明
    val detailList: List<DetailInfo>, //用户提交信息
    val userHeadPic: String?, //用户头像
    val userName: String?, //用户昵称
    val storeHeadPic: String?, //卖家头像
    val storeName: String?, //卖家昵称
    val state: Int, //状态
    val goodsName: String?, //意向商品
    val goodsPic: String?, //意向商品图片
    val goodsPrice: String?, //意向商品价格
    val goodsSiteName: String?,
    val goodsLabelList: List<String>?,
    val goodsId: String?,
    val purchasePrice: String?,
    val deposit: String?,
    val depositDescription: String?,
    val skuList: List<SkuInfo>?
){
    /**
     * One submitted line; quantity and price stay strings, as received.
     */
    data class DetailInfo(
        val name: String,
        val quantity: String,
        val price: String,
    )

    /**
     * One selectable SKU; prices are strings, while stock and minimum purchase are integers.
     */
    data class SkuInfo(
        val marketPrice: String,
        val specValue: String,
        val sellPrice: String,
        val id: String,
        val stockQuantity: Int,
        val minBuy: Int,
        val isWholesale: Int,
    )
}
