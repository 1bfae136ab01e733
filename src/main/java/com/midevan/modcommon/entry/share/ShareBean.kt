/*
 * Holds the data for one share action as plain value objects: a top-level record of share text,
 * links, images and sharer identity, with optional nested goods, store and live-room records. The
 * nested types are Serializable as well, because Java serialization of the outer object writes
 * each non-null nested field and would throw NotSerializableException otherwise. No logic runs
 * here. Equality, hashCode and copy come from the data classes and cover every constructor
 * property.
 */
package com.midevan.modcommon.entry.share

import java.io.Serializable
import java.math.BigDecimal

/**
 * No parameter has a default, so callers pass all seventeen values. shareAvatar and
 * wechatLinkImage are non-null and must be given as strings, and sharePicBase64 is the only
 * read-only property.
 */
data class ShareBean(
    /**
     * 小程序码图片
     */
    var appACodeImage: String?,

    /**
     * 商品信息
     */
    var goodsInfo: GoodsInfo?,

    /**
     * 门店信息
     */
    var storeInfo: StoreInfo?,

    /**
     * 直播间信息
     */
    var liveShareInfo: LiveInfo?,

    /**
     * 小程序分享描述
     */
    var description: String?,

    /**
     * 商品分享图片路径
     */
    var imagePath: String?,

    /**
     * 分享人昵称
     */
    var nickName: String?,

    /**
     * 分享标题
     */
    var shareTitle: String?,

    /**
     * 分享类型
     */
    var shareType: String?,

    /**
     * 分享链接
     */
    var shareUrl: String?,

    /**
     * 分享人userId
     */
    var userId: String?,

    /**
     * 分享人userType
     */
    var userType: Int?,

    /**
     * 小程序图片
     */
    var wxminiImage: String?,

    /**
     * 小程序分享跳转地址
     */
    var wxminiPath: String?,

    /**
     * 分享人头像
     */
    var shareAvatar: String,

    /**
     * 微信分享链接封面
     */
    var wechatLinkImage: String,

    /**
     * 分享图 base64
     */
    val sharePicBase64: String?

): Serializable {

    /**
     * Prices use two types: sell_price and commissionValue are BigDecimal and keep exact decimal
     * values, while market_price stays a String. Every field may be null.
     */
    data class GoodsInfo(
        /**
         * 是否分销
         */
        var distribute: Boolean?,
        /**
         * 商品ID
         */
        var goodsid: String?,
        /**
         * 商品图
         */
        var imagePathp: String?,
        /**
         * 市场价
         */
        var market_price: String?,
        /**
         * 商品名称
         */
        var name: String?,
        /**
         * 售价
         */
        var sell_price: BigDecimal?,
        /**
         * 店铺ID
         */
        var supplierid: String?,
        /**
         * 商品特征
         */
        var trait: String?,

        /**
         * 可获得的分佣金额
         */
        var commissionValue: BigDecimal?,

        /**
         * 氛围图
         */
        val atmosphereImage: String?
    ) : Serializable

    /**
     * All properties are read-only, and content is the only one that cannot be null.
     */
    data class LiveInfo(
        val content: String,
        val coverImageId: String?,
        val avatarImagePath: String?,
        val liveActorName: String?,
        val id: String?,
        val title: String?,
    ) : Serializable

    /**
     * storeId is the only non-null field, so a store record cannot be built without an id.
     */
    data class StoreInfo(
        /**
         * 店铺ID
         */
        var storeId: String,

        /**
         * 店铺名称
         */
        var storeName: String?,

        /**
         * 签名图片
         */
        var signPic: String?,

        /**
         * 电话
         */
        var mobile: String?,

        /**
         * 头像
         */
        var headPic: String?,
    ) : Serializable
}
