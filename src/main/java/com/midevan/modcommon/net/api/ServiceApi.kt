/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface from which Retrofit builds
 * the implementation at runtime out of the annotations on each method. Every method is a suspend
 * function, so callers must invoke it from a coroutine, and each returns the shared BaseApiResult
 * envelope around a typed payload, often a BaseRow page or a List. Methods carry a "GATEWAY"
 * header whose number groups related endpoints (login and user data on 3, cart, order and payment
 * on 1, goods detail on 2, live and community content on 5, blended search on 6). Paths beginning
 * with "/" resolve from the host root of the base URL, while the others are appended to the base
 * URL's own path. Request data goes out as query parameters, typed beans converted by the
 * configured converter, or prebuilt RequestBody values passed through as they are.
 */
package com.midevan.modcommon.net.api

import com.midevan.modcommon.entry.OcrBean
import com.midevan.modcommon.entry.agrame.AMAHotStoreBean
import com.midevan.modcommon.entry.agrame.AMAOftenVisitStoreBean
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.entry.agrame.AgraMEImageTextModel
import com.midevan.modcommon.entry.agrame.HotWordAndHotTopic
import com.midevan.modcommon.entry.agrame.PlatformRecommendInfoModel
import com.midevan.modcommon.entry.agrame.ThumbResultModel
import com.midevan.modcommon.entry.blog.AddFarmerTalk
import com.midevan.modcommon.entry.blog.FarmerSayData
import com.midevan.modcommon.entry.blog.FarmerSaySearchBean
import com.midevan.modcommon.entry.blog.FarmerStoreData
import com.midevan.modcommon.entry.blog.FarmerTagModel
import com.midevan.modcommon.entry.blog.FilterFarmerTalkVo
import com.midevan.modcommon.entry.blog.GoodsInfoModel
import com.midevan.modcommon.entry.blog.LiveCenterInfoModel
import com.midevan.modcommon.entry.blog.TopicInfoModel
import com.midevan.modcommon.entry.blog.UserRecommendData
import com.midevan.modcommon.entry.cart.AddTradeGoodsBean
import com.midevan.modcommon.entry.cart.CartOnSaleComputedBean
import com.midevan.modcommon.entry.cart.CheckExchangeStatus
import com.midevan.modcommon.entry.cart.DiscountDetailBean
import com.midevan.modcommon.entry.cart.OnSaleComputedResult
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.comment.CommentBean
import com.midevan.modcommon.entry.comment.PrivateChannelBean
import com.midevan.modcommon.base.ZgAnalysisCodeRequest
import com.midevan.modcommon.entry.common.AnalysisBean
import com.midevan.modcommon.entry.common.ChildSiteModel
import com.midevan.modcommon.entry.common.CompanyAuthState
import com.midevan.modcommon.entry.common.MiniProgramBean
import com.midevan.modcommon.entry.common.STSAuth
import com.midevan.modcommon.entry.common.ZenbeDexResultBean
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.coupon.CouponKey
import com.midevan.modcommon.entry.coupon.CouponReceiveResultBean
import com.midevan.modcommon.entry.coupon.CouponStatus
import com.midevan.modcommon.entry.coupon.OrgCardBean
import com.midevan.modcommon.entry.coupon.RainCouponTheme
import com.midevan.modcommon.entry.coupon.RedPackageRain
import com.midevan.modcommon.entry.equity.EquityDateBean
import com.midevan.modcommon.entry.equity.EquityDateSku
import com.midevan.modcommon.entry.equity.EquityGoods
import com.midevan.modcommon.entry.equity.EquitySubmitScribeResultBean
import com.midevan.modcommon.entry.equity.EquitySubscribeResponse
import com.midevan.modcommon.entry.equity.GoodsSubscribeStores
import com.midevan.modcommon.entry.evaluation.EvaluationBean
import com.midevan.modcommon.entry.goods.AfterCouponBean
import com.midevan.modcommon.entry.goods.CheckAddressBean
import com.midevan.modcommon.entry.goods.ComputedLogisticsBean
import com.midevan.modcommon.entry.goods.DelGoods
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modcommon.entry.goods.GoodsBaseGuarantee
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.entry.goods.GoodsCheckLimitBean
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.entry.goods.GoodsDetailDtos
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.entry.goods.GoodsSoldoutBean
import com.midevan.modcommon.entry.goods.GoodsStoreInfoBean
import com.midevan.modcommon.entry.goods.HomestaySearchResultModel
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.entry.goods.OrderSubmitBean
import com.midevan.modcommon.entry.goods.PickUpBean
import com.midevan.modcommon.entry.goods.PostInfoBean
import com.midevan.modcommon.entry.goods.StoreGoodsBean
import com.midevan.modcommon.entry.goods.StoreNewGoodsBean
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.modcommon.entry.home.HomeADModel
import com.midevan.modcommon.entry.home.HomeActivityBgModel
import com.midevan.modcommon.entry.home.HomeCityInfoModel
import com.midevan.modcommon.entry.home.HomeInfoModel
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.home.HomeOperateGoodsModel
import com.midevan.modcommon.entry.home.HomeUIConfigModel
import com.midevan.modcommon.entry.home.LiveAdInfoModel
import com.midevan.modcommon.entry.home.NBHomeFlashSaleADModel
import com.midevan.modcommon.entry.home.RecommendCommentModel
import com.midevan.modcommon.entry.home.RecommendGoodsModel
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.entry.home.RecommendVideoModel
import com.midevan.modcommon.entry.home.SearchLocationResult
import com.midevan.modcommon.entry.home.ZLTYHomeADModel
import com.midevan.modcommon.entry.home.ZLTYKingKongModel
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modcommon.entry.live.LiveBean
import com.midevan.modcommon.entry.live.LiveInfoModel
import com.midevan.modcommon.entry.live.LiveRoomCountInfoBean
import com.midevan.modcommon.entry.live.LiveRoomInfoBean
import com.midevan.modcommon.entry.login.LoginBean
import com.midevan.modcommon.entry.login.SplashADModel
import com.midevan.modcommon.entry.main.AppVersionModel
import com.midevan.modcommon.entry.main.GraphBean
import com.midevan.modcommon.entry.main.MainBottomTab
import com.midevan.modcommon.entry.message.AccountMessageBean
import com.midevan.modcommon.entry.message.MessageDetailBean
import com.midevan.modcommon.entry.message.MessageLastBean
import com.midevan.modcommon.entry.message.MessageOrderDetailBean
import com.midevan.modcommon.entry.message.MessageServiceDetailBean
import com.midevan.modcommon.entry.message.MessageUnreadNumBean
import com.midevan.modcommon.entry.message.OrderMessageBean
import com.midevan.modcommon.entry.message.PlatformNoticeBean
import com.midevan.modcommon.entry.message.PromMessageBean
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.BalanceBean
import com.midevan.modcommon.entry.mine.BalanceListBean
import com.midevan.modcommon.entry.mine.BalancePostBean
import com.midevan.modcommon.entry.mine.BindWxBean
import com.midevan.modcommon.entry.mine.CouponGoodsInfoModel
import com.midevan.modcommon.entry.mine.CouponInfoListModel
import com.midevan.modcommon.entry.mine.ExchangeCouponBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.entry.mine.MineBaseInfo
import com.midevan.modcommon.entry.mine.MineCollection
import com.midevan.modcommon.entry.mine.MineLogisticsTip
import com.midevan.modcommon.entry.mine.MineOrderBanner
import com.midevan.modcommon.entry.mine.MineRecentlyViewBean
import com.midevan.modcommon.entry.mine.VipCardBalance
import com.midevan.modcommon.entry.mine.VipCardExpenseList
import com.midevan.modcommon.entry.order.AddIntentionResultBean
import com.midevan.modcommon.entry.order.CheckOrderConfirmInfo
import com.midevan.modcommon.entry.order.CitizenOrderData
import com.midevan.modcommon.entry.order.IntentionInfoModel
import com.midevan.modcommon.entry.order.ModifyDeliveryBean
import com.midevan.modcommon.entry.order.ModifyDeliveryDetailBean
import com.midevan.modcommon.entry.order.OnSaleOrderDetailBean
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.entry.order.OrderRepeatCheckModel
import com.midevan.modcommon.entry.order.PayChoose
import com.midevan.modcommon.entry.order.PayTypeData
import com.midevan.modcommon.entry.order.PrivacyConfigBean
import com.midevan.modcommon.entry.order.ReceiveInfo
import com.midevan.modcommon.entry.order.WeChatPayBean
import com.midevan.modcommon.entry.search.BoardRankData
import com.midevan.modcommon.entry.search.ConfigValueModel
import com.midevan.modcommon.entry.search.PromLabelBean
import com.midevan.modcommon.entry.search.SearchAssociateBean
import com.midevan.modcommon.entry.search.SearchCommandModel
import com.midevan.modcommon.entry.search.SearchGoodsInfo
import com.midevan.modcommon.entry.search.SearchResult
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.entry.search.SecondLevelBackendCategoryBean
import com.midevan.modcommon.entry.search.SuitInfoBean
import com.midevan.modcommon.entry.share.ShareBean
import com.midevan.modcommon.entry.spec.GoodsSpecBean
import com.midevan.modcommon.entry.store.AMAStoreDynamic
import com.midevan.modcommon.entry.store.NBYXAtmosphereConfigModel
import com.midevan.modcommon.entry.store.NBYXHomeAdModel
import com.midevan.modcommon.entry.store.NBYXSupplierModel
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.entry.store.StoreNavigationBean
import com.midevan.modcommon.entry.store.ZhengCodeBean
import com.midevan.modcommon.entry.user.MineUserInfo
import com.midevan.modcommon.entry.user.TagListDTO
import com.midevan.modcommon.entry.user.UserBindingWeixinBean
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.entry.user.VisitorInfoBean
import com.midevan.modcommon.entry.venue.NBlogInfoModel
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow

import java.math.BigDecimal
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/********服务类**********/
interface ServiceApi {

    /**
     *  微信登录
     *  login/appWechatLogin
     */
    @Headers("GATEWAY:3")
    @POST("/consumer/login/appWechatLogin")
    suspend fun loginByWx(@Body body: LoginBean): BaseApiResult<UserInfo>


    /**
     *  短信验证码登录
     *  login/messageVerfiyLogin
     */
    @Headers("GATEWAY:3")
    @POST("/consumer/login/messageVerfiyLogin")
    suspend fun loginBySms(@Body body: LoginBean): BaseApiResult<UserInfo>

    /**
     *  login/localPhoneLogin
     */
    @Headers("GATEWAY:3")
    @POST("/consumer/login/localPhoneLogin")
    suspend fun loginByAuto(@Body body: LoginBean): BaseApiResult<UserInfo>

    /**
     * 绑定微信
     */
    @GET("/bindWechatApp")
    @Headers("GATEWAY:3")
    suspend fun BindWxAccouont(@Query("code") code: String): BaseApiResult<BindWxBean>

    /**
     * 查询微信绑定信息
     */
    @Headers("GATEWAY:3")
    @POST("/selectUserWechatInfo")
    suspend fun checkIsBindWx(): BaseApiResult<BindWxBean>

    /**
     * Returns the AddressBean list the server holds for regionCode. Like every path here that
     * starts with "/", Retrofit resolves it from the host root of the base URL and drops any path
     * segment the base URL has. Relative paths such as "captcha/getGraph" below are instead
     * appended to that base path, which is why the two styles can reach different URLs when the
     * base URL is not a bare host.
     */
    @GET("/common/getChildRegion")
    @Headers("GATEWAY:3")
    suspend fun getAddressInfo(@Query("regionCode") regionCode: String): BaseApiResult<List<AddressBean>>


    /**
     * 发送验证码
     */
    @GET("/consumer/login/getMessageCaptcha")
    @Headers("GATEWAY:3")
    suspend fun sendSMS(@QueryMap map: Map<String, String>): BaseApiResult<String>


    /**
     * Takes a ready-made RequestBody, which Retrofit sends unchanged without running any
     * converter. The caller therefore chooses both the bytes and the content type of the captcha
     * request. The reply is parsed into GraphBean inside the usual envelope.
     */
    @Headers("GATEWAY:3")
    @POST("captcha/getGraph")
    suspend fun getGraph(@Body requestBody: RequestBody): BaseApiResult<GraphBean>

    /**
     * Same captcha prefix and the same raw RequestBody contract as getGraph. The payload is typed
     * Any, so whatever data the server returns reaches the caller without a fixed shape, and the
     * envelope is the only structured part of the result.
     */
    @Headers("GATEWAY:3")
    @POST("captcha/getMessage")
    suspend fun getGraphSms(@Body requestBody: RequestBody): BaseApiResult<Any>

    /**
     * 更新用户信息
     */
    @POST("/completeUserInfo")
    @Headers("GATEWAY:3")
    suspend fun updateUserInfo(@Body bean: MineUserInfo): BaseApiResult<MineUserInfo>

    /**
     * 获取用户信息
     */
    @POST("detail")
    @Headers("GATEWAY:3")
    suspend fun getUserInfo(): BaseApiResult<MineUserInfo>

    /**
     * Takes no arguments. The request therefore carries only this GATEWAY header plus whatever the
     * shared HTTP client adds, so the server has to tell which user it serves from that
     * client-level data. The result is a MineBaseInfo summary.
     */
    @GET("/userCenterNum")
    @Headers("GATEWAY:3")
    suspend fun getUserBaseInfo(): BaseApiResult<MineBaseInfo>

    /**
     * 游客信息
     */
    @GET("getVisitorInfo")
    @Headers("GATEWAY:3")
    suspend fun getVisitorInfo(): BaseApiResult<VisitorInfoBean>


    /**
     * 获取账户余额
     */
    @GET("/selectUserBalance")
    @Headers("GATEWAY:3")
    suspend fun getBalance(): BaseApiResult<BalanceBean>

    /**
     *  提现
     */
    @POST("/userWithdraw")
    @Headers("GATEWAY:3")
    suspend fun TiXian(@Body body: BindWxBean): BaseApiResult<BaseRow<LiveBean>>


    /**
     * 账户收支明细
     */
    @POST("/selectUserIncomeExpenditureRecord")
    @Headers("GATEWAY:3")
    suspend fun getBalanceList(@Body body: BalancePostBean): BaseApiResult<BalanceListBean>


    /**
     *  绑定第三方账号
     */
    @POST("/consumer/login/thirdLogin")
    @Headers("GATEWAY:3")
    suspend fun bindThird(@Body body: LoginBean): BaseApiResult<UserInfo>

    /**
     * 提现记录
     */
    @POST("/selectUserWithdraw")
    @Headers("GATEWAY:3")
    suspend fun getBalanceTiXianRecord(@Body body: BalancePostBean): BaseApiResult<BalanceListBean>


    /**
     * 我关注的店铺
     */
    @GET("/consumer/userLikeStore/list")
    @Headers("GATEWAY:3")
    suspend fun storeAttention(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): BaseApiResult<BaseRow<StoreInfoBean>>

    /**
     * 取消关注店铺
     */
    @GET("/consumer/userLikeStore/remove")
    @Headers("GATEWAY:3")
    suspend fun cancelAttentionStore(@Query("storeId") storeId: String?): BaseApiResult<Any>

    /**
     * 店铺关注
     */
    @GET("consumer/userLikeStore/likeStore")
    @Headers("GATEWAY:3")
    suspend fun attentionStore(@Query("storeId") storeId: String?): BaseApiResult<Any>


    /**
     * 我的足迹
     * userVisit/userVisitList
     */
    @GET("/consumer/userVisit/userVisitList")
    @Headers("GATEWAY:3")
    suspend fun getMineRecentlyViewed(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): BaseApiResult<MineRecentlyViewBean>

    /**
     * 删除我的足迹
     * userVisit/remove
     */
    @GET("/consumer/userVisit/remove")
    @Headers("GATEWAY:3")
    suspend fun delMineRecentlyViewed(@Query("idList") idList: String): BaseApiResult<String>

    /**
     * 我的收藏
     * goods/collectGoodsList
     */
    @GET("/consumer/goods/collectGoodsList")
    @Headers("GATEWAY:2")
    suspend fun getMineCollection(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): BaseApiResult<BaseRow<MineCollection>>

    /**
     * 删除收藏
     * goods/deleteCollectGoods
     */
    @GET("/consumer/goods/deleteCollectGoods")
    @Headers("GATEWAY:2")
    suspend fun delMineCollection(@Query("goodsList") ids: String): BaseApiResult<String>

    /**
     * 获取收货地址列表
     * userAddress/list
     */
    @GET("/consumer/userAddress/list")
    @Headers("GATEWAY:3")
    suspend fun getUserAddress(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): BaseApiResult<BaseRow<MineAddressBean>>

    /**
     * 添加地址
     * userAddress/add
     */
    @POST("/consumer/userAddress/add")
    @Headers("GATEWAY:3")
    suspend fun addMineAddress(@Body bean: MineAddressBean): BaseApiResult<List<AddressBean>>


    /**
     * 修改地址
     * userAddress/edit
     */
    @POST("/consumer/userAddress/edit")
    @Headers("GATEWAY:3")
    suspend fun editUserAddress(@Body bean: MineAddressBean): BaseApiResult<AddressBean>


    /**
     * 删除或修改地址
     * userAddress/edit
     */
    @GET("/consumer/userAddress/edit")
    @Headers("GATEWAY:3")
    suspend fun delOrEditAddress(
        @Query("id") ids: String,
        @Query("type") type: Int
    ): BaseApiResult<AddressBean>

    /**
     * 上传位置
     * user_location_record/add
     */
    @POST("user_location_record/add")
    @Headers("GATEWAY:3")
    suspend fun recordLocation(@Body bean: RequestBody): BaseApiResult<Any>

    /*****************************商品***********************************/
    /**
     * 获取商品详情
     * consumer/trade-goods-detail/new_detail
     */
    @GET("consumer/trade-goods-detail/new_detail")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsDetail(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<GoodsData>

    /**
     * 获取商品购买须知
     * consumer/orderUser/goods/introduce
     */
    @GET("consumer/orderUser/goods/introduce")
    @Headers("GATEWAY:1")
    suspend fun getGoodsBuyNote(@Query("subOrderId") id: String): BaseApiResult<List<GoodsDetailDtos>>

    /**
     * 获取商品属性
     * trade-goods-detail/selectAttrInfo
     */
    @GET("consumer/trade-goods-detail/selectAttrInfo")
    @Headers("GATEWAY:2")
    suspend fun getGoodsAttributes(@Query("id") id: String): BaseApiResult<List<GoodsAttributeData>>


    /**
     * 改变订单收货人信息
     * consumer/modify_receive/modify_receive
     */
    @POST("consumer/modify_receive/modify_receive")
    @Headers("GATEWAY:1")
    suspend fun modifyDelivery(@Body bean: ModifyDeliveryBean): BaseApiResult<Any>

    /**
     * 收货人信息
     * consumer/modify_receive/modify_receive_detail
     */
    @POST("consumer/modify_receive/modify_receive_detail")
    @Headers("GATEWAY:1")
    suspend fun modifyDeliveryDetail(@Body bean: RequestBody): BaseApiResult<ModifyDeliveryDetailBean>

    /**
     * 检查商品库存
     * consumer/trade-goods-detail/checkStock
     */
    @GET("consumer/trade-goods-detail/checkStock")
    @Headers("GATEWAY:2")
    suspend fun checkGoodsStock(@Query("id") id: String): BaseApiResult<GoodsSoldoutBean>

    /**
     * 检查限购
     */
    @Headers("GATEWAY:2")
    @POST("consumer/trade-goods-detail/checkPurchase")
    suspend fun checkPurchase(@Body bean: RequestBody): BaseApiResult<GoodsCheckLimitBean>

    /**
     * 匹配运费模板
     */
    @Headers("GATEWAY:2")
    @POST("consumer/trade-goods-detail/goods/matchPostTemplate")
    suspend fun getPostInfo(@Body bean: RequestBody): BaseApiResult<List<PostInfoBean>>

    /**
     * 券后价
     */
    @Headers("GATEWAY:2")
    @POST("consumer/trade-goods-detail/goods/couponPrice")
    suspend fun getAfterCouponPrice(@Body bean: RequestBody): BaseApiResult<AfterCouponBean>

    /**
     * 基础保障
     */
    @Headers("GATEWAY:2")
    @POST("consumer/trade-goods-detail/goods/baseGuarantee")
    suspend fun getBaseGuarantee(): BaseApiResult<List<GoodsBaseGuarantee>>

    /**
     * 获取商品规格
     * consumer/trade-goods-detail/newCheckSpecInfo
     */
    @Headers("GATEWAY:2")
    @POST("consumer/trade-goods-detail/newCheckSpecInfo")
    suspend fun getGoodsSpec(@Body body: RequestBody): BaseApiResult<GoodsSpecBean>

    /**
     * 换购商品规格
     */
    @GET("consumer/trade-goods-detail/exchange/selectSpecInfo")
    @Headers("GATEWAY:2")
    suspend fun getTradeGoodsSpecKt(@QueryMap map: Map<String, String>): BaseApiResult<GoodsSpecBean>

    /**
     * 商品详情换购商品列表
     */
    @Headers("GATEWAY:2")
    @POST("consumer/trade-goods-detail/exchange/page")
    suspend fun goodsDetailTradeGoodsList(@Body body: RequestBody): BaseApiResult<BaseRow<AddTradeGoodsBean>>

    /**
     * 获取商品评价
     * consumer/trade-goods-detail/getEvaluateInfo
     */
    @GET("consumer/trade-goods-detail/getEvaluateInfo")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsEvaluateInfo(@QueryMap map: Map<String, String>): BaseApiResult<EvaluationBean>

    /**
     * 获取商品规格
     * consumer/trade-goods-detail/selectSpecInfo
     */
    @GET("consumer/trade-goods-detail/selectSpecInfo")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsSpec(@QueryMap map: Map<String, String>): BaseApiResult<GoodsSpecBean>

    /**
     * 添加商品到购物车
     * consumer/order/car/add
     */
    @POST("/consumer/order/car/add")
    @Headers("GATEWAY:1")
    suspend fun addGoodsCar(@Body bean: RequestBody): BaseApiResult<String>

    /**
     * 获取商品店铺信息
     * consumer/trade-goods-detail/getStoreInfo
     */
    @GET("consumer/trade-goods-detail/getStoreInfo")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsStoreInfo(@QueryMap map: Map<String, String>): BaseApiResult<GoodsStoreInfoBean>

    /**
     * 获取购物车
     * /consumer/order/car/list
     */
    @GET("/consumer/order/car/list")
    @Headers("GATEWAY:1")
    suspend fun getGoodsCar(@Query("type") type: Int): BaseApiResult<List<ShoppingCarListBean>>

    /**
     * 改变购物车商品数量
     * /consumer/order/car/update/goodscount
     */
    @GET("/consumer/order/car/update/goodscount")
    @Headers("GATEWAY:1")
    suspend fun changeCartGoodsNum(
        @Query("carId") carId: String,
        @Query("count") count: Int
    ): BaseApiResult<String>

    /**
     * 改变购物车商品规格
     * consumer/order/car/update/goodssku
     */
    @POST("/consumer/order/car/update/goodssku")
    @Headers("GATEWAY:1")
    suspend fun changeCartGoodsSpec(@Body bean: ShoppingCarListBean.GoodsInfoBean): BaseApiResult<String>

    /**
     * 删除购物车商品
     * consumer/order/car/delete
     */
    @POST("/consumer/order/car/delete")
    @Headers("GATEWAY:1")
    suspend fun delCartGoods(@Body bean: DelGoods): BaseApiResult<String>

    /**
     * 去结算
     * consumer/order/confirm
     */
    @POST("consumer/order/confirm")
    @Headers("GATEWAY:1")
    suspend fun apiCheckOrderInfo(@Body bean: OrderBase): BaseApiResult<OrderBase>

    /**
     * 商品自提点
     */
    @GET("/consumer/goods/self/template/listByGoods")
    @Headers("GATEWAY:2")
    suspend fun getPickUpAddress(@Query("goodsId") goodsId: String): BaseApiResult<List<PickUpBean>>

    /**
     * 配送方式
     */
    @POST("/consumer/order/shipping/type")
    @Headers("GATEWAY:1")
    suspend fun getPeiSongType(@Body bean: CheckAddressBean): BaseApiResult<List<Int>>


    /**
     * 个推信息设置
     */
    @POST("completeUserClient")
    @Headers("GATEWAY:3")
    suspend fun setGeTuiInfo(@Body bean: RequestBody): BaseApiResult<Any>


    /**
     * 埋点
     * consumer/spmlog/add
     */
    @POST("consumer/spmlog/add")
    @Headers("GATEWAY:7")
    suspend fun buryingPoint(@Body bean: RequestBody): BaseApiResult<Any>


    /**
     * 策略埋点
     * consumer/spmlog/addStrategy
     */
    @POST("consumer/spmlog/addStrategy")
    @Headers("GATEWAY:7")
    suspend fun buryingPointByStrategy(@Body bean: RequestBody): BaseApiResult<Any>


    /**
     * 点赞
     * consumer/content/operate_like
     */
    @POST("consumer/content/operate_like")
    @Headers("GATEWAY:5")
    suspend fun blogThumb(@Body bean: RequestBody): BaseApiResult<ThumbResultModel>

    /**
     * adId is nullable. When it is null, Retrofit leaves the "id" query parameter out of the URL
     * entirely instead of sending an empty value. The call uses GATEWAY 5, like the other
     * live-activity endpoints under tradeLiveActivityFrontController.
     */
    @GET("consumer/tradeLiveActivityFrontController/live_status")
    @Headers("GATEWAY:5")
    suspend fun getADLiveStatus(@Query("id") adId: String?): BaseApiResult<LiveAdInfoModel>

    /**
     * A request header of "max-age=0" tells any HTTP cache on the path, including an OkHttp Cache
     * if the client installs one, not to serve a stored copy without revalidating it first. Each
     * call therefore reaches the server or gets a fresh validation. The same header pair appears
     * on the other home-page and search-carousel GETs in this interface.
     */
    @GET("consumer/home_page/first_ad")
    @Headers("GATEWAY:4", "Cache-Control:public,max-age=0")
    suspend fun getHomeFlashSaleAD(): BaseApiResult<NBHomeFlashSaleADModel>

    /**
     * pid picks which ad slot to list. The banners come back wrapped in a BaseRow page, not in a
     * plain List, so callers read them through that wrapper.
     */
    @GET("consumer/ad/list")
    @Headers("GATEWAY:4")
    suspend fun getADBannerList(@Query("pid") pid :String) : BaseApiResult<BaseRow<HomeOperateBannerModel>>

    /**
     * Both id and promId are non-null Strings, so both query parameters are always present in the
     * URL. The response is a plain list of CouponBean, not a paged BaseRow.
     */
    @GET("consumer/trade-goods-detail/getCouponList")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsCouponList(
        @Query("id") id: String,
        @Query("promId") promId: String
    ): BaseApiResult<List<CouponBean>>


    /**
     * 获取购物车数量
     *  "/consumer/order/car/count"
     */
    @GET("consumer/order/car/count")
    @Headers("GATEWAY:1")
    suspend fun getCartNum(): BaseApiResult<Int>


    /**
     * Shares the submit endpoint with cartGoodsConfirmOrder further down. That method writes
     * "/consumer/order/submit" with a leading slash and sends an OrderBase body, while this one
     * posts a CheckOrderConfirmInfo. When the base URL has no path of its own, both reach the same
     * URL and both return OrderSubmitBean.
     */
    @POST("consumer/order/submit")
    @Headers("GATEWAY:1")
    suspend fun apiSubmitOrder(@Body bean: CheckOrderConfirmInfo): BaseApiResult<OrderSubmitBean>


    /******* 支付 **********/
    /**
     * 微信支付
     * /mallorder/wechat/pay/app
     */
    @GET("mallorder/wechat/pay/app")
    @Headers("GATEWAY:1")
    suspend fun apiWeChatPay(@QueryMap map: Map<String, String>): BaseApiResult<WeChatPayBean>

    /**
     * 支付宝支付
     * /mallorder/alipay/pay
     */
    @GET("mallorder/alipay/pay")
    @Headers("GATEWAY:1")
    suspend fun apiAliPay(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * 数字货币支付
     * /mallorder/digital/currency/pay
     */
    @GET("mallorder/digital/currency/pay")
    @Headers("GATEWAY:1")
    suspend fun apiDigitalPay(@QueryMap map: Map<String, String>): BaseApiResult<String>


    /**
     * 建行支付
     * /mallorder/ccb/pay
     */
    @GET("mallorder/ccb/pay")
    @Headers("GATEWAY:1")
    suspend fun apiCCBPay(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * BCM支付
     * /mallorder/bcm-digital/wallet_pay
     */
    @GET("mallorder/bcm-digital/wallet_pay")
    @Headers("GATEWAY:1")
    suspend fun apiBCMDigitalPay(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * ABC数字货币
     */
    @GET("mallorder/abc-digital/pay")
    @Headers("GATEWAY:1")
    suspend fun apiABCDigitalPay(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * 桐乡卡支付
     */
    @GET("mallorder/tx-card/pay")
    @Headers("GATEWAY:1")
    suspend fun apiTongxiangCardPay(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * 是否签约
     */
    @Headers("GATEWAY:1")
    @POST("mallorder/bcm-digital/isSign")
    suspend fun apiBCMDigitalPayIsSign(
    ): BaseApiResult<Boolean>

    /**
     * Uses GET with no parameters and returns a Boolean for the ABC digital-currency signing
     * state. The matching BCM check, apiBCMDigitalPayIsSign, uses POST instead, so the two checks
     * are not interchangeable at the HTTP level even though their signatures look alike.
     */
    @GET("mallorder/abc-digital/isSign")
    @Headers("GATEWAY:1")
    suspend fun apiABCDigitalPayIsSign(): BaseApiResult<Boolean>

    /**
     * 云闪付支付
     */
    @GET("mallorder/cloudflash/pay")
    @Headers("GATEWAY:1")
    suspend fun apiCloudflashPay(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * 支付结果
     */
    @GET("consumer/order/ispay")
    @Headers("GATEWAY:1")
    suspend fun getPayResult(@Query("orderCommitId") orderCommitId: String): BaseApiResult<Boolean>


    //核销码
    @GET("/consumer/order/verification")
    @Headers("GATEWAY:1")
    suspend fun getErCode(@Query("orderId") orderCommitId: String): BaseApiResult<OrderBase>


    //地址解析
    @GET("consumer/modify_receive/receive_analyse")
    @Headers("GATEWAY:1")
    suspend fun analyseAddress(@Query("receiveInfo") receiveInfo: String): BaseApiResult<ReceiveInfo>

    //运费计算
    @POST("/consumer/order/cal/postfee")
    @Headers("GATEWAY:1")
    suspend fun computedLogisticsMoney(@Body postBean: ComputedLogisticsBean): BaseApiResult<Double>


    /**
     *  取消订单剩余时间
     */
    @GET("/consumer/order/cancel/remain")
    @Headers("GATEWAY:1")
    suspend fun getOrderTime(@Query("orderId") orderId: String): BaseApiResult<String>

    /**
     * 删除订单
     */
    @GET("/consumer/order/delete")
    @Headers("GATEWAY:1")
    suspend fun delOrder(@Query("orderId") orderId: String): BaseApiResult<String>

    /**
     *  取消订单
     */
    @GET("consumer/order/cancel")
    @Headers("GATEWAY:1")
    suspend fun cancelOrder(@Query("orderCommitId") orderCommitId: String): BaseApiResult<String>

    /**
     * 用户订单列表
     */
    @POST("/consumer/order/list")
    @Headers("GATEWAY:1")
    suspend fun getOrderList(@Body body: RequestBody): BaseApiResult<BaseRow<OrderDetailBean>>

    /**
     *  取订单详情
     */
    @GET("/consumer/order/detail")
    @Headers("GATEWAY:1")
    suspend fun getOrderDetail(@Query("orderId") orderId: String): BaseApiResult<OrderDetailBean>

    /**
     *  订单满减详情
     */
    @GET("consumer/order/full_minus_detail")
    @Headers("GATEWAY:1")
    suspend fun getOrderDetailOnSaleDetail(@Query("orderCommitId") orderCommitId: String): BaseApiResult<List<OnSaleOrderDetailBean>>

    /**
     *  取消待确认的民宿订单
     */
    @POST("consumer/order/cancelWaitConfirmOrder")
    @Headers("GATEWAY:1")
    suspend fun cancelOrderHomestay(@Body body: RequestBody): BaseApiResult<String>

    /**
     * 首页
     */
    @GET("consumer/user_search_rank/local_field")
    @Headers("GATEWAY:4", "Cache-Control:public,max-age=0")
    suspend fun getHomeKingKongData(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<List<HomeKingKongModel>>

    /**
     * 首页V2
     */
    @GET("consumer/user_search_rank/local_field_v2")
    @Headers("GATEWAY:4", "Cache-Control:public,max-age=0")
    suspend fun getHomeKingKongDataV2(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<List<List<HomeKingKongModel>>>

    /**
     * 首页广告
     */
    @GET("consumer/user_search_rank/local_ad")
    @Headers("GATEWAY:4", "Cache-Control:public,max-age=0")
    suspend fun getHomeADData(): BaseApiResult<HomeADModel>

    /**
     * 满减价格区间
     */
    @GET("consumer/prom/getFullReductionPosition")
    @Headers("GATEWAY:1")
    suspend fun getOnSaleGoodsPriceRange(@Query("promId") promId: String): BaseApiResult<List<String>>

    /**
     * 计算购物车满减
     */
    @POST("/consumer/order/car/full_minus_info")
    @Headers("GATEWAY:1")
    suspend fun computedCartGoodsOnSaleRule(@Body bean: CartOnSaleComputedBean): BaseApiResult<OnSaleComputedResult>

    /**
     * Sends orderId on the "orderUser" path under GATEWAY 1. The reply is a plain list of
     * TradeTemplateSelfDtos for that order.
     */
    @GET("consumer/orderUser/shop/list")
    @Headers("GATEWAY:1")
    suspend fun geShopList(@Query("orderId") orderId: String): BaseApiResult<List<TradeTemplateSelfDtos>>

    /**
     * 取消意向单
     */
    @GET("consumer/intention/cancel")
    @Headers("GATEWAY:2")
    suspend fun cancelIntention(@Query("intentionId") intentionId: String): BaseApiResult<Any>

    /**
     *  确认收货
     */
    @GET("/consumer/order/comfirm/goods")
    @Headers("GATEWAY:1")
    suspend fun sureReceiving(@Query("orderId") orderId: String): BaseApiResult<String>

    /**
     * 提醒发货
     */
    @GET("/consumer/order/notice/delivery")
    @Headers("GATEWAY:1")
    suspend fun remindPending(@Query("orderId") orderId: String): BaseApiResult<String>


    /**
     * 搜索
     */
    @GET("consumer/user_search_rank/search_shuffling")
    @Headers("GATEWAY:4", "Cache-Control:public,max-age=0")
    suspend fun getHomeSearchShuffling(): BaseApiResult<List<String>>

    /**
     * 搜索框联想词
     */
    @GET("consumer/user_search_rank/search_associate")
    @Headers("GATEWAY:4")
    suspend fun searchAssociate(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<SearchAssociateBean>

    /**
     * 换购商品列表
     */
    @POST("consumer/trade-goods-detail/exchange/list")
    @Headers("GATEWAY:2")
    suspend fun addTradeGoodsList(@Body body: RequestBody): BaseApiResult<BaseRow<AddTradeGoodsBean>>


    /**
     *  添加搜索关键词
     */
    @GET("consumer/trade-user-search/add")
    @Headers("GATEWAY:4")
    suspend fun addSearchKeyWord(@Query("keyWord") keyWord: String): BaseApiResult<Any>


    /**
     *  搜索广告点击埋点
     */
    @POST("backplat/match/rule/data/updateClickNum")
    @Headers("GATEWAY:4")
    suspend fun addSearchAdBuryingPoint(@Body bean: RequestBody): BaseApiResult<Any>


    /**
     *  搜索过程中的模块展位
     */
    @GET("front/component/entrance/detail")
    @Headers("GATEWAY:4")
    suspend fun getOperateImages(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<List<HomeOperateGoodsModel>>

    /**
     *  榜单数据
     *  consumer/user_search_rank/rank_project
     */
    @GET("consumer/user_search_rank/rank_project")
    @Headers("GATEWAY:4")
    suspend fun boardRankList(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<BoardRankData>

    /**
     *  敏感词过滤
     *  sensitive_words/filter
     */
    @GET("consumer/sensitive_words/filter")
    @Headers("GATEWAY:4")
    suspend fun checkSensitiveWords(@Query("segment") segment: String): BaseApiResult<Boolean>

    /**
     *  优惠券口令搜索
     */
    @GET("CouponController/searchCouponCommand")
    @Headers("GATEWAY:1")
    suspend fun searchCouponCommand(@Query("command") command: String): BaseApiResult<SearchCommandModel>

    /**
     *  配置中心
     */
    @GET("backplat/config_center/detail")
    @Headers("GATEWAY:4")
    suspend fun getConfigValue(
        @Query("id") id: String,
        @Query("name") name: String
    ): BaseApiResult<ConfigValueModel>

    /**
     *  按分类查商品
     */
    @POST("goods/getGoodsByCategory")
    @Headers("GATEWAY:6")
    suspend fun getGoodsByCategory(@Body body: RequestBody): BaseApiResult<SearchResult>

    /**
     *  搜索店铺
     */
    @POST("store/searchStoreByKey")
    @Headers("GATEWAY:6")
    suspend fun searchStoreByKey(@Body body: RequestBody): BaseApiResult<List<SearchStoresInfo>>

    /**
     *  搜索酒店
     */
    @POST("goods/searchHotelByKey")
    @Headers("GATEWAY:6")
    suspend fun searchHotelByKey(@Body body: RequestBody): BaseApiResult<SearchGoodsInfo>

    /**
     *  搜索民宿
     */
    @POST("consumer/goods/searchHotel")
    @Headers("GATEWAY:2")
    suspend fun searchHomestay(@Body body: RequestBody): BaseApiResult<BaseRow<HomestaySearchResultModel>>

    /**
     *  搜索标签
     */
    @POST("consumer/tags/SearchTagList")
    @Headers("GATEWAY:2")
    suspend fun searchTagList(@Body body: RequestBody): BaseApiResult<List<TagListDTO>>


    /**
     *  首页底部导航
     *  home/get_menu
     */
    @GET("home/get_menu")
    @Headers("GATEWAY:3")
    suspend fun getHomeBottomBar(): BaseApiResult<MainBottomTab>


    /**
     *  首页数据
     *  home/user_home
     */
    @POST("home/user_home")
    @Headers("GATEWAY:3")
    suspend fun getHomeData(): BaseApiResult<HomeInfoModel>

    /**
     *  城市信息
     *  home/city_info
     */
    @GET("home/city_info")
    @Headers("GATEWAY:3")
    suspend fun getCityInfo(
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): BaseApiResult<HomeCityInfoModel>

    /**
     *  搜索地区
     *  home/search_region
     */
    @GET("home/search_region")
    @Headers("GATEWAY:3")
    suspend fun searchLocation(@Query("search") search: String): BaseApiResult<List<SearchLocationResult>>

    /**
     *  子站点
     */
    @GET("common/getChildSite")
    @Headers("GATEWAY:3")
    suspend fun getChildSite(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<List<ChildSiteModel>>

    /**
     *  周边农户
     */
    @POST("home/around_farmers")
    @Headers("GATEWAY:3")
    suspend fun getNBlogData(): BaseApiResult<NBlogInfoModel>

    /**
     *  站点信息
     */
    @GET("consumer/site/site_id")
    @Headers("GATEWAY:2")
    suspend fun getSiteInfo(@Query("siteId") siteId: String): BaseApiResult<NBlogInfoModel.SiteInfo>

    /**
     *  子站点信息
     */
    @GET("consumer/site/child_site")
    @Headers("GATEWAY:2")
    suspend fun getChildSiteInfo(@Query("siteId") siteId: String): BaseApiResult<List<NBlogInfoModel.SiteInfo>>


    /**
     *  首页背景
     *  home/harvest
     */
    @GET("home/harvest")
    @Headers("GATEWAY:3")
    suspend fun getHomeActivityBg(@Query("client") client: String? = "android"): BaseApiResult<HomeActivityBgModel>


    /**
     *  首页UI配置
     *  home/config/list
     */
    @GET("home/config/list")
    @Headers("GATEWAY:3")
    suspend fun getHomeUIConfig(@Query("from") from: String? = "android"): BaseApiResult<List<HomeUIConfigModel>>


    /**
     *  上传业务数据
     */
    @POST("/trade/business/route/add")
    @Headers("GATEWAY:1")
    suspend fun addAnalysis(@Body bean: AnalysisBean): BaseApiResult<BaseRow<String>>

    /**
     *  上传 ZG 数据域的分析码（优惠券卡）
     */
    @POST("/trade/business/route/zg/add")
    @Headers("GATEWAY:1")
    suspend fun addZgCouponAnalysisCode(@Body bean: ZgAnalysisCodeRequest): BaseApiResult<Any>


    /**
     *  地推码
     */
    @GET("/consumer/store_home/supplier_qr_info")
    @Headers("GATEWAY:3")
    suspend fun getZnmCode(@Query("supplierId") supplierId: String): BaseApiResult<ZhengCodeBean>

    /**
     *  店铺主页信息
     */
    @GET("/consumer/store_home/home")
    @Headers("GATEWAY:3")
    suspend fun getStoreInfo(
        @Query("store_id") storeId: String,
    ): BaseApiResult<StoreInfoBean?>

    /**
     *  获取购物车内商城商品总数量
     *  consumer/trade-goods-detail/exchange/order-car-total-num
     */
    @GET("consumer/trade-goods-detail/exchange/order-car-total-num")
    @Headers("GATEWAY:2")
    suspend fun getCartTotalCount(
        @Query("exchangeIds") exchangeIds: String,
    ): BaseApiResult<Int>

    /**
     *  选中商品兑换促销
     */
    @GET("consumer/trade-goods-detail/checkExchangeProm")
    @Headers("GATEWAY:2")
    suspend fun checkSpecValid(
        @Query("exchangeId") exchangeId: String,
    ): BaseApiResult<CheckExchangeStatus>


    /** start 店铺主页*/
    /**
     * 动态时间
     */
    @GET("consumer/store_home/store_dynamic_days")
    @Headers("GATEWAY:3")
    suspend fun getStoreDynamicDates(@Query("storeId") storeId: String): BaseApiResult<List<String>>

    /**
     * 获取店铺分类信息
     */
    @GET("consumer/store_home/ancestryCategoryType")
    @Headers("GATEWAY:3")
    suspend fun getStoreGoodsCategory(@Query("store_id") string: String): BaseApiResult<List<Int>>

    /**
     * 推荐的商品
     */
    @GET("consumer/store_home/chat_goods_page")
    @Headers("GATEWAY:3")
    suspend fun getChatGoods(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<List<GoodsListBean>>

    /**
     * 动态节点
     */
    @POST("consumer/store_home/store_dynamic_data")
    @Headers("GATEWAY:3")
    suspend fun getStoreDynamicList(@Body body: RequestBody): BaseApiResult<List<StoreDynamicBean>>

    /**
     * 店铺新品
     */
    @POST("consumer/goods/store/new_goods")
    @Headers("GATEWAY:2")
    suspend fun getStoreNewGoodsList(@Body body: RequestBody): BaseApiResult<BaseRow<StoreNewGoodsBean>>
    /** end 店铺主页*/


    /**
     * 一键登录日志
     */
    @POST("jiguang/login/log/add")
    @Headers("GATEWAY:3")
    suspend fun easyLoginLog(@Body body: RequestBody): BaseApiResult<Any>

    /**
     * 是否绑定并关注微信
     */
    @GET("consumer/login/isBoundAndFocus")
    @Headers("GATEWAY:3")
    suspend fun checkBindingWeixin(@Query("userId") userId: String): BaseApiResult<UserBindingWeixinBean>


    /**
     * 注销
     */
    @POST("cancelUser")
    @Headers("GATEWAY:3")
    suspend fun destroyUser(): BaseApiResult<Any>


    /** start 直播相关*/
    @GET("consumer/tradeLiveActivityFrontController/selectLiveActivity")
    @Headers("GATEWAY:5","Cache-Control:public,max-age=0")
    suspend fun getLiveList(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>): BaseApiResult<BaseRow<LiveInfoModel>>

    /**
     *  直播首页列表
     */
    @GET("consumer/tradeLiveActivityFrontController/home/liveList")
    @Headers("GATEWAY:5")
    suspend fun getLiveHomeList(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<List<LiveInfoModel>>

    /**
     *  直播消息，商品，优惠券
     */
    @GET("consumer/tradeLiveActivityFrontController/selectLiveChatInfo")
    @Headers("GATEWAY:5")
    suspend fun getLiveRoomInfo(@QueryMap queryMap: Map<String,String>): BaseApiResult<LiveRoomInfoBean>

    /**
     *  直播商品
     */
    @GET("consumer/tradeLiveActivityFrontController/getLiveGoods")
    @Headers("GATEWAY:5")
    suspend fun getLiveGoodsList(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<BaseRow<CouponGoodsInfoModel>>

    /**
     *  直播商品价格
     */
    @GET("consumer/tradeLiveActivityFrontController/get_goods_price_by_id")
    @Headers("GATEWAY:5")
    suspend fun getGoodsPrice(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<BigDecimal>

    /**
     *  直播优惠券
     */
    @POST("consumer/tradeLiveActivity/selecLiveCouponList")
    @Headers("GATEWAY:5")
    suspend fun liveCouponList(@Body bean: RequestBody): BaseApiResult<BaseRow<CouponBean>>


    /**
     * 下一直播
     */
    @GET("consumer/tradeLiveActivityFrontController/getNextLiveActivity")
    @Headers("GATEWAY:5")
    suspend fun getNextLive(@QueryMap queryMap: HashMap<String, Any?>): BaseApiResult<LiveInfoModel>


    /**
     * 直播预约
     */
    @GET("consumer/tradeLiveActivityFrontController/remind")
    @Headers("GATEWAY:5")
    suspend fun remindLive(@Query("activityId") id: String, @Query("status") status: Int): BaseApiResult<Any>

    /**
     * 商品是否存在下一场直播
     */
    @GET("tradeLiveActivity/goods_live")
    @Headers("GATEWAY:5")
    suspend fun goodsLiveStatus(@Query("goodsId") id: String): BaseApiResult<LiveInfoModel>

    /**
     * 获取点赞数
     */
    @GET("consumer/tradeLiveActivityFrontController/getThumbs")
    @Headers("GATEWAY:5")
    suspend fun getPraiseLiveCount(@Query("activityId") id: String): BaseApiResult<LiveRoomCountInfoBean>

    /**
     * 直播点赞
     */
    @GET("consumer/tradeLiveActivityFrontController/addThumbs")
    @Headers("GATEWAY:5")
    suspend fun praiseLive(@Query("activityId") id: String): BaseApiResult<Any>

    /**
     * 关注直播主播
     */
    @POST("consumer/tradeLiveActivityFrontController/watchActor")
    @Headers("GATEWAY:5")
    suspend fun attentionAnchor(@Body bean: RequestBody): BaseApiResult<Any>

    /**
     * 直播福袋抽奖
     */
    @POST("consumer/live/lottery/user_lottery")
    @Headers("GATEWAY:5")
    suspend fun getLiveBagReward(@Body body: RequestBody): BaseApiResult<CouponBean>
    /** end 直播相关*/

    /**
     * 风控上报
     */
    @POST("consumer/risk/report")
    @Headers("GATEWAY:5")
    suspend fun sendZenbeDexEvent(@Body bean: RequestBody): BaseApiResult<ZenbeDexResultBean>

    /**
     * 直播埋点
     */
    @POST("tradeLiveActivity/addStatisticsData")
    @Headers("GATEWAY:5")
    suspend fun liveBuryingPoint(@Body bean: RequestBody): BaseApiResult<Any>


    /** start 评论*/
    @POST("consumer/farmer/talk/comment/list")
    @Headers("GATEWAY:5")
    suspend fun getCommentList(@Body bean: RequestBody): BaseApiResult<BaseRow<CommentBean>>

    /**
     * Posts a caller-built RequestBody to the farmer-talk comment path. It returns a single
     * CommentBean rather than a page, in contrast to getCommentList just above, which returns a
     * BaseRow of them.
     */
    @POST("consumer/farmer/talk/comment/add")
    @Headers("GATEWAY:5")
    suspend fun addComment(@Body bean: RequestBody): BaseApiResult<CommentBean>

    /**
     * A GET that carries only commentId as a query parameter. Repeating the call sends an
     * identical request, and what that does to the like state is decided by the server. The
     * payload is untyped.
     */
    @GET("consumer/farmer/talk/comment/like")
    @Headers("GATEWAY:5")
    suspend fun commentLike(@Query("commentId") id: String): BaseApiResult<Any>

    /** end 评论*/

    /** start 种草视频 ，九宫格*/
    @POST("consumer/home/getVideoList")
    @Headers("GATEWAY:4")
    suspend fun getRecommendVideoList(@Body bean: RequestBody): BaseApiResult<BaseRow<RecommendVideoModel>>

    /**
     * Same pattern as getRecommendVideoList: a raw RequestBody is posted under GATEWAY 4 and a
     * BaseRow page comes back. Here the page items are RecommendGoodsModel.
     */
    @POST("consumer/home/getGoodsList")
    @Headers("GATEWAY:4")
    suspend fun getRecommendGoodsList(@Body bean: RequestBody): BaseApiResult<BaseRow<RecommendGoodsModel>>

    /**
     * This "getCommentList" lives under consumer/home on GATEWAY 4 and yields
     * RecommendCommentModel pages. It is a different endpoint from getCommentList under
     * consumer/farmer/talk on GATEWAY 5, even though the method names overlap.
     */
    @POST("consumer/home/getCommentList")
    @Headers("GATEWAY:4")
    suspend fun getRecommendCommentList(@Body bean: RequestBody): BaseApiResult<BaseRow<RecommendCommentModel>>

    /**
     * Unlike most posts in this block, the body is a typed AddFarmerTalk bean. It is serialized by
     * whichever converter factory the Retrofit instance was built with. If no registered converter
     * can handle the type, Retrofit fails when it creates the call, before any request is sent.
     */
    @POST("consumer/farmer/talk/add")
    @Headers("GATEWAY:5")
    suspend fun addFarmerTalk(@Body bean: AddFarmerTalk): BaseApiResult<Any>

    /**
     * The BaseRow inside the envelope is declared nullable. Callers must therefore handle a
     * successful envelope that carries no page at all, as well as a page with no rows.
     */
    @POST("consumer/farmer/talk/read/list/intel")
    @Headers("GATEWAY:5")
    suspend fun farmerSayList(@Body bean: RequestBody): BaseApiResult<BaseRow<FarmerSayData>?>

    /**
     * Posts a search RequestBody and receives one FarmerSaySearchBean. That bean is declared
     * nullable inside the envelope, so a reply with no data is a valid outcome for the caller to
     * handle.
     */
    @POST("consumer/farmer/talk/search")
    @Headers("GATEWAY:5")
    suspend fun farmerSaySearch(@Body bean: RequestBody): BaseApiResult<FarmerSaySearchBean?>

    /**
     * Same body type, header and nullable BaseRow<FarmerSayData> result as farmerSayList. The only
     * difference is the path: "read/list" here versus "read/list/intel" there, so the two are
     * swappable at the call site but reach different server handlers.
     */
    @POST("consumer/farmer/talk/read/list")
    @Headers("GATEWAY:5")
    suspend fun farmerTalkList(@Body bean: RequestBody): BaseApiResult<BaseRow<FarmerSayData>?>

    /**
     * The path "topic/list" has no "consumer" prefix and no leading slash. It is appended directly
     * to the base URL's path. It returns a nullable page of TopicInfoModel.
     */
    @POST("topic/list")
    @Headers("GATEWAY:5")
    suspend fun farmerTopicList(@Body bean: RequestBody): BaseApiResult<BaseRow<TopicInfoModel>?>

    /**
     * Reads a topic by a required topicId from the farmer-talk path. getTopicInfo below reaches
     * "/topic/detail" from the host root and accepts a null id, which Retrofit would omit from the
     * URL. Both return a nullable TopicInfoModel.
     */
    @GET("consumer/farmer/talk/topic/detail")
    @Headers("GATEWAY:5")
    suspend fun farmerTopicDetail(@Query("topicId") topicId: String): BaseApiResult<TopicInfoModel?>

    /**
     * Posts a RequestBody and gets a nullable plain List of UserRecommendData, not a paged
     * BaseRow. The result is therefore the full list the server chooses to send.
     */
    @POST("consumer/farmer/talk/attention/list")
    @Headers("GATEWAY:5")
    suspend fun farmerAttentionList(@Body bean: RequestBody): BaseApiResult<List<UserRecommendData>?>

    /**
     * Takes no parameters and returns the same nullable List<UserRecommendData> type as
     * farmerAttentionList. Callers can render both with the same code.
     */
    @GET("consumer/farmer/talk/user/recommend/list")
    @Headers("GATEWAY:5")
    suspend fun farmerUserRecommendList(): BaseApiResult<List<UserRecommendData>?>

    /**
     * The body is a typed FilterFarmerTalkVo converted by the configured converter, not a raw
     * RequestBody. The result is untyped.
     */
    @POST("consumer/farmer/talk/user/like")
    @Headers("GATEWAY:5")
    suspend fun farmerAttention(@Body bean: FilterFarmerTalkVo): BaseApiResult<Any>

    /**
     * Each map entry becomes one query parameter. Retrofit rejects the request if the map itself
     * or any value in it is null.
     */
    @GET("consumer/farmer/talk/collect")
    @Headers("GATEWAY:5")
    suspend fun farmerCollect(@QueryMap map: Map<String, String>): BaseApiResult<Any>

    /**
     * Values are typed Any, so Retrofit turns each value into a query string through its string
     * converter, which by default uses toString(). Null values are rejected, as with
     * farmerCollect.
     */
    @GET("consumer/farmer/talk/like")
    @Headers("GATEWAY:5")
    suspend fun farmerLike(@QueryMap map: HashMap<String, Any>): BaseApiResult<Any>

    /**
     * Takes no arguments. It returns a nullable list of FarmerTagModel entries.
     */
    @GET("consumer/farmer/talk/type/list")
    @Headers("GATEWAY:5")
    suspend fun getFarmerTagList(): BaseApiResult<List<FarmerTagModel>?>

    /**
     * Query parameters come from the map with Any values, each stringified the same way as in
     * farmerLike. It returns a nullable FarmerStoreData.
     */
    @GET("consumer/farmer/talk/home/page")
    @Headers("GATEWAY:5")
    suspend fun farmerStoreInfo(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<FarmerStoreData?>

    /**
     * Despite GATEWAY 5, this path sits under "backplat/video". It returns a non-null BaseRow of
     * PlatformRecommendInfoModel, unlike the nullable pages of the farmer-talk list calls around
     * it.
     */
    @POST("backplat/video/videoList")
    @Headers("GATEWAY:5")
    suspend fun getPlatformFarmerSay(@Body bean: RequestBody): BaseApiResult<BaseRow<PlatformRecommendInfoModel>>

    /**
     * id is nullable. If it is null, the "topicId" parameter is dropped from the URL rather than
     * sent empty. The leading slash resolves "/topic/detail" from the host root.
     */
    @GET("/topic/detail")
    @Headers("GATEWAY:5")
    suspend fun getTopicInfo(@Query("topicId") id: String?): BaseApiResult<TopicInfoModel?>

    /**
     * Returns a nullable List of AgraMEFeedModel.ChildData, the same item type that
     * getAgraMEFeedRecommendAD and the ZLTY recommend call produce. This lets callers feed topic
     * results into the same item handling.
     */
    @POST("/topic/search/topic_relate/data")
    @Headers("GATEWAY:5")
    suspend fun getNewTopicList(@Body bean: RequestBody): BaseApiResult<List<AgraMEFeedModel.ChildData>?>

    /**
     * Posts a RequestBody to the picture-detail path. It returns a nullable AgraMEImageTextModel.
     */
    @POST("consumer/farmer/talk/feed_pic_detail")
    @Headers("GATEWAY:5")
    suspend fun getBlogImageTextDetail(@Body bean: RequestBody): BaseApiResult<AgraMEImageTextModel?>

    /**
     * Routed on GATEWAY 6 under "blendData" like the feed and search calls. It returns a non-null
     * AgraMEFeedModel, while the blog calls just above declare their payloads nullable.
     */
    @POST("blendData/search/strollNb/getGoodVideoList")
    @Headers("GATEWAY:6")
    suspend fun getBlogVideoDetailList(@Body bean: RequestBody): BaseApiResult<AgraMEFeedModel>


    /** start 专属分享*/
    @Headers("GATEWAY:2")
    @POST("consumer/goods/collectGoodsNew")
    suspend fun apiCollectGoods(@Body requestBody: RequestBody): BaseApiResult<Any>

    /**
     * Along with getSupplierConductionConfig, this is one of the two methods here that send
     * GATEWAY 8. The reply payload is untyped.
     */
    @Headers("GATEWAY:8")
    @POST("consumer/sharePresent/addShareNum")
    suspend fun addShareNum(@Body requestBody: RequestBody): BaseApiResult<Any>

    /**
     * apiShare, apiShareGoods and shareBlog all POST to the same "consumer/share/share" path with
     * the same RequestBody and ShareBean types. The only difference is the GATEWAY header (4, 2
     * and 5). Picking a method therefore picks the gateway value that reaches the server.
     */
    @Headers("GATEWAY:4")
    @POST("consumer/share/share")
    suspend fun apiShare(@Body requestBody: RequestBody): BaseApiResult<ShareBean>

    /**
     * Same body and ShareBean result as apiShare and the same GATEWAY 4, but the path adds
     * "manage". The two are separate server endpoints with identical client contracts.
     */
    @Headers("GATEWAY:4")
    @POST("consumer/share/manage/share")
    suspend fun apiShareNew(@Body requestBody: RequestBody): BaseApiResult<ShareBean>

    /**
     * Identical path and types to apiShare. It differs only by sending GATEWAY 2.
     */
    @Headers("GATEWAY:2")
    @POST("consumer/share/share")
    suspend fun apiShareGoods(@Body requestBody: RequestBody): BaseApiResult<ShareBean>

    /**
     * Identical path and types to apiShare. It differs only by sending GATEWAY 5.
     */
    @Headers("GATEWAY:5")
    @POST("consumer/share/share")
    suspend fun shareBlog(@Body requestBody: RequestBody): BaseApiResult<ShareBean>

    /**
     * Posts a RequestBody under GATEWAY 2, the header shared by the other intention calls. It
     * returns a BaseRow page of IntentionInfoModel.
     */
    @Headers("GATEWAY:2")
    @POST("consumer/intention/list")
    suspend fun getIntentionList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<IntentionInfoModel>>

    /**
     * 意向单云闪付支付
     */
    @GET("consumer/intention/app/cloudFlashPay")
    @Headers("GATEWAY:2")
    suspend fun apiCloudflashPayIntention(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * 意向单支付宝支付
     */
    @GET("consumer/intention/app/aliPay")
    @Headers("GATEWAY:2")
    suspend fun apiAliPayIntention(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * 意向单微信支付
     */
    @GET("consumer/intention/app/wechatPay")
    @Headers("GATEWAY:2")
    suspend fun apiWeChatPayIntention(@QueryMap map: Map<String, String>): BaseApiResult<WeChatPayBean>

    /**
     * 意向单倒计时
     */
    @GET("consumer/intention/cancel/remain")
    @Headers("GATEWAY:2")
    suspend fun getOrderTimeIntention(@Query("intentionId") orderId: String): BaseApiResult<String>

    /**
     * 预购下单
     *  /consumer/intention/add
     */
    @POST("consumer/intention/add")
    @Headers("GATEWAY:2")
    suspend fun addIntentionOrder(@Body requestBody: RequestBody): BaseApiResult<AddIntentionResultBean>

    /**
     * 意向单详情
     */
    @GET("consumer/intention/detail")
    @Headers("GATEWAY:2")
    suspend fun getIntentionInfo(@Query("intentionId") intentionId: String): BaseApiResult<IntentionInfoModel>


    /**
     *  直播中心数据
     *  tradeLiveActivityFrontController/home
     */
    @GET("consumer/tradeLiveActivityFrontController/home")
    @Headers("GATEWAY:5")
    suspend fun getLiveCenterInfo(@Query("actorId") actorId: String): BaseApiResult<LiveCenterInfoModel>


    /**
     *  直播中心商品数据
     *  consumer/CouponController/selectCouponJumpGoodsPage
     */
    @Headers("GATEWAY:1")
    @POST("consumer/CouponController/selectCouponJumpGoodsPage")
    suspend fun getLiveCouponGoodsList(@Body body: RequestBody): BaseApiResult<BaseRow<CouponGoodsInfoModel>>

    /**
     *  通用支付
     */
    @POST("mallorder/pay-common/pay")
    @Headers("GATEWAY:1")
    suspend fun apiCommonPay(@Body body: RequestBody): BaseApiResult<PayTypeData>

    /**
     *  完成任务
     */
    @GET("tradeDrawTask/completeTask")
    @Headers("GATEWAY:1")
    suspend fun completeTask(@Query("taskType") payChannel: String): BaseApiResult<Any>

    /**
     *  查询支付列表
     */
    @GET("consumer/order/pay/list")
    @Headers("GATEWAY:1")
    suspend fun apiPayList(@Query("orderCommitId") orderCommitId: String?): BaseApiResult<List<PayChoose>>

    /**
     *  免费领取优惠券
     */
    @POST("consumer/userCoupon/receiveCoupon")
    @Headers("GATEWAY:1")
    suspend fun apiReceiveCoupon(@Body body: RequestBody): BaseApiResult<CouponReceiveResultBean>

    /**
     *  兑换码兑换优惠券
     */
    @GET("consumer/CouponController/redeem_code")
    @Headers("GATEWAY:1")
    suspend fun exchangeCoupon(@Query("redeemCode") coupon: String): BaseApiResult<ExchangeCouponBean>

    /**
     *  订单可用优惠券
     */
    @POST("consumer/order/coupon/list")
    @Headers("GATEWAY:1")
    suspend fun getEnableCouponList(@Body bean: OrderBase): BaseApiResult<List<CouponBean>>

    /**
     *  市民卡支付下单
     */
    @Headers("GATEWAY:1")
    @POST("hzsmkpay/createCombiPayOrder")
    suspend fun apiHzCitizenOrder(@Body body: RequestBody): BaseApiResult<CitizenOrderData>

    /**
     * 市民卡支付
     */
    @Headers("GATEWAY:1")
    @POST("hzsmkpay/payCombiPayOrder")
    suspend fun apiHzCitizenPay(@Body body: RequestBody): BaseApiResult<CitizenOrderData>

    /**
     * Takes no arguments and returns a bare Int. The envelope alone does not say what unit the
     * number is in.
     */
    @GET("consumer/userCoupon/interval")
    @Headers("GATEWAY:1")
    suspend fun apiCouponInterval(): BaseApiResult<Int>

    /**
     * A parameterless GET that returns the CouponStatus reported for the current request context.
     */
    @GET("consumer/userCoupon/getCodeStatus")
    @Headers("GATEWAY:1")
    suspend fun apiCouponStatus(): BaseApiResult<CouponStatus>

    /**
     * A parameterless GET that returns a CouponKey object wrapped in the envelope.
     */
    @GET("consumer/userCoupon/getCouponKey")
    @Headers("GATEWAY:1")
    suspend fun apiCouponKey(): BaseApiResult<CouponKey>

    /**
     * A parameterless GET under the "package/userCenter" path. It returns a single
     * MineLogisticsTip.
     */
    @GET("consumer/package/userCenter/show")
    @Headers("GATEWAY:1")
    suspend fun getMineLogistics(): BaseApiResult<MineLogisticsTip>

    /**
     *  个人中心订单
     */
    @GET("consumer/orderUser/userCenter/list")
    @Headers("GATEWAY:1")
    suspend fun getMineOrderBanner(): BaseApiResult<List<MineOrderBanner>>

    /**
     *  订单返券
     */
    @GET("consumer/userCoupon/return-coupon")
    @Headers("GATEWAY:1")
    suspend fun orderReturnCoupon(@Query("orderCommitId") orderCommitId: String): BaseApiResult<List<CouponBean>>

    /**
     *  我的优惠券列表
     */
    @POST("consumer/userCoupon/list")
    @Headers("GATEWAY:1")
    suspend fun getMineCouponList(@Body body: RequestBody): BaseApiResult<CouponInfoListModel>

    /**
     * A parameterless GET that returns the VipCardBalance.
     */
    @GET("consumer/membership_card/balance")
    @Headers("GATEWAY:1")
    suspend fun getVipCardBalance(): BaseApiResult<VipCardBalance>

    /**
     * 购物车提交订单
     */
    @POST("/consumer/order/submit")
    @Headers("GATEWAY:1")
    suspend fun cartGoodsConfirmOrder(@Body bean: OrderBase): BaseApiResult<OrderSubmitBean>

    /**
     * Paged with currentPage and pageSize, the same query names the other paged GETs here use.
     * Both are non-null Ints, so both always appear in the URL. The trailing comma after pageSize
     * is valid Kotlin.
     */
    @GET("consumer/membership_card/log/page")
    @Headers("GATEWAY:1")
    suspend fun getVipCardExpenseList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseApiResult<VipCardExpenseList>

    /**
     * siteCode is a required String sent as a query parameter. It returns a PrivateChannelBean.
     */
    @GET("consumer/private/channel/detail")
    @Headers("GATEWAY:2")
    suspend fun privateChannelConfig(@Query("siteCode") siteCode:String): BaseApiResult<PrivateChannelBean>


    /**
     * 订单可用会员卡
     */
    @POST("consumer/order/membership_card/list")
    @Headers("GATEWAY:1")
    suspend fun getOrgCardList(@Body bean: OrderBase): BaseApiResult<List<OrgCardBean>>


    /**
     * Returns an untyped payload. Any structure in the rule data has to be read by the caller,
     * since no converter type is bound here.
     */
    @GET("consumer/membership_card/rule")
    @Headers("GATEWAY:1")
    suspend fun getVipCardRule(): BaseApiResult<Any>

    /**
     *  批量领取优惠券
     */
    @POST("consumer/userCoupon/batchReceiveCoupon")
    @Headers("GATEWAY:1")
    suspend fun getCouponBuy(@Body body: RequestBody): BaseApiResult<Any>

    /**
     *  领取平台券包
     */
    @POST("consumer/userCoupon/receiveCouponPackage")
    @Headers("GATEWAY:1")
    suspend fun apiReceiveCouponPlatform(@Body body: RequestBody): BaseApiResult<CouponReceiveResultBean>

    /**
     *  店铺主页优惠券
     */
    @Headers("GATEWAY:1")
    @POST("/consumer/CouponController/searchStoreHomepageCoupon")
    suspend fun getStoreCoupon(@Body body: RequestBody): BaseApiResult<List<CouponBean>>


    /**
     *  优惠券可用商品列表
     */
    @POST("consumer/CouponController/selectCouponJumpGoodsPage")
    @Headers("GATEWAY:1")
    suspend fun getCouponGoodsList(@Body body: RequestBody): BaseApiResult<BaseRow<CouponGoodsInfoModel>>

    /**
     * 福袋信息
     */
    @POST("consumer/rule/page")
    @Headers("GATEWAY:5")
    suspend fun getBlessingBagInfo(@Body body: RequestBody): BaseApiResult<BaseRow<BlessingBagBean>>

    /**
     *  多店满减促销
     */
    @GET("consumer/prom/queryFullSubPromGoodsByGoodsId")
    @Headers("GATEWAY:1")
    suspend fun getMultiStorePromCoupon(@Query("goodsId") goodsId: String): BaseApiResult<CouponBean>

    /**
     *  筛选满减商品
     */
    @POST("consumer/order/car/select_full_minus")
    @Headers("GATEWAY:1")
    suspend fun filterOnSaleGoods(@Body body: RequestBody): BaseApiResult<List<String>>

    /**
     *  购物车优惠明细
     */
    @Headers("GATEWAY:1")
    @POST("/consumer/order/car/discount_detail")
    suspend fun getCartDiscountDetail(@Body body: RequestBody): BaseApiResult<DiscountDetailBean>

    /**
     * 版本更新
     */
    @GET("consumer/version/detail")
    @Headers("GATEWAY:4")
    suspend fun appUpdate(@Query("os") os: String = "android"): BaseApiResult<AppVersionModel>

    /**
     * 推荐广告
     */
    @POST("blendData/search/strollNb/recommend")
    @Headers("GATEWAY:6")
    suspend fun getAgraMEFeedRecommendAD() : BaseApiResult<List<AgraMEFeedModel.ChildData>>

    /**
     * 推荐动态
     */
    @POST("blendData/search/strollNb/feeds")
    @Headers("GATEWAY:6")
    suspend fun getAgraMEFeeds(@Body body: RequestBody): BaseApiResult<AgraMEFeedModel>

    /**
     * 喜欢
     */
    @GET("/blendData/search/strollNb/likeList")
    @Headers("GATEWAY:6")
    suspend fun getLikeList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseApiResult<AgraMEFeedModel>

    /**
     * 热搜词
     */
    @POST("/blendData/search/strollNb/hotSearch")
    @Headers("GATEWAY:6")
    suspend fun getAMAHotSearchWorld(): BaseApiResult<HotWordAndHotTopic>

    /**
     * 搜索结果
     */
    @POST("/blendData/search/strollNbSearch")
    @Headers("GATEWAY:6")
    suspend fun getAMASearchResult(@Body body: RequestBody): BaseApiResult<AgraMEFeedModel>

    /**
     * 热门店铺
     */
    @POST("/consumer/store_home/hotStoreTopN")
    @Headers("GATEWAY:3")
    suspend fun getAMAHotStore(@Body body: RequestBody): BaseApiResult<List<AMAHotStoreBean>>

    /**
     * 常去店铺
     */
    @POST("/consumer/store_home/visitStoreTopN")
    @Headers("GATEWAY:3")
    suspend fun getAMAOftenVisitStores(@Body body: RequestBody): BaseApiResult<List<AMAOftenVisitStoreBean>>

    /**
     * 关注店铺动态
     */
    @POST("consumer/store_home/like_store_dynamic_data")
    @Headers("GATEWAY:3")
    suspend fun getAMAStoreDynamic(@Body requestDto: AMAStoreDynamic): BaseApiResult<List<StoreDynamicBean>>

    /**
     * 关注店铺动态时间
     */
    @GET("consumer/store_home/like_store_dynamic_days")
    @Headers("GATEWAY:3")
    suspend fun getAMAStoreDynamicDates(@Query("storeIds") storeIds: String): BaseApiResult<List<StoreDynamicBean>>

    /**
     * 周边农家乐
     */
    @POST("store/searchAgritainmentByKey")
    @Headers("GATEWAY:6")
    suspend fun getAroundGoods(@Body body: RequestBody): BaseApiResult<List<StoreGoodsBean>>

    /**
     * Posts a raw RequestBody under GATEWAY 6 and returns a SearchGoodsInfo. searchHotelByKey
     * returns that same type from the "goods/searchHotelByKey" path.
     */
    @POST("goods/searchGoodsByKey")
    @Headers("GATEWAY:6")
    suspend fun searchGoodsByKey(@Body body: RequestBody): BaseApiResult<SearchGoodsInfo>


    /**
     * Posts a RequestBody and returns a plain List of RecommendSearchResult with no paging
     * wrapper.
     */
    @POST("homepage/searchHomeForMainPage")
    @Headers("GATEWAY:6")
    suspend fun getHomeGoodsList(@Body body: RequestBody): BaseApiResult<List<RecommendSearchResult>>

    /**
     * Same body type, gateway and List<RecommendSearchResult> result as getHomeGoodsList. Only the
     * "New" suffix on the path differs, so the two are drop-in alternatives on the client side.
     */
    @POST("homepage/searchHomeForMainPageNew")
    @Headers("GATEWAY:6")
    suspend fun getHomeRecommendFeed(@Body body: RequestBody): BaseApiResult<List<RecommendSearchResult>>

    /*****排行*/
    /**
     * 最热单品
     */
    @POST("consumer/store/goodsTop")
    @Headers("GATEWAY:3")
    suspend fun getStoreGoodsRankingList(@Body body: RequestBody): BaseApiResult<List<GoodsListBean>>

    /**
     * 分组商品
     */
    @POST("consumer/store/groupGoods")
    @Headers("GATEWAY:3")
    suspend fun getStoreGoodsGroupList(@Body body: RequestBody): BaseApiResult<BaseRow<GoodsListBean>?>

    /**
     * 店铺秒杀商品
     */
    @POST("consumer/store/flashSaleGoods")
    @Headers("GATEWAY:3")
    suspend fun getStoreGoodsSecKillList(@Body body: RequestBody): BaseApiResult<BaseRow<GoodsListBean>?>

    /*****拼团*/

    /**
     * 拼团参团列表
     */
    @POST("consumer/group/goods/join")
    @Headers("GATEWAY:1")
    suspend fun getGoodsGroupbuyJoinList(@Body body: RequestBody): BaseApiResult<BaseRow<GroupBuyJoinListBean>?>

    /**
     * 首页弹窗
     */
    @GET("wsty/home_ad/list")
    @Headers("GATEWAY:4")
    suspend fun getZLTYHomeAD(): BaseApiResult<ZLTYHomeADModel?>

    /**
     * 首页宫格
     */
    @POST("consumer/config_field/zlty/list")
    @Headers("GATEWAY:4")
    suspend fun getZLTYKingKongList(): BaseApiResult<List<ZLTYKingKongModel>?>

    /**
     * 推荐动态
     */
    @POST("blendData/search/zLty/feeds")
    @Headers("GATEWAY:6")
    suspend fun getZLTYHomeFeeds(@Body body: RequestBody): BaseApiResult<AgraMEFeedModel?>

    /**
     * 推荐动态
     */
    @POST("blendData/search/zLty/zLtyRecommend")
    @Headers("GATEWAY:6")
    suspend fun getZLTYHomeFeedRecommendAD(): BaseApiResult<List<AgraMEFeedModel.ChildData>?>


    /**
     * 订单支付检查
     * consumer/order/pay_check
     */
    @GET("consumer/order/pay_check")
    @Headers("GATEWAY:1")
    suspend fun orderPayCheck(@Query("orderId") orderId:String): BaseApiResult<Any>


    /**
     * 清理线下订单
     * consumer/order/offline/handleDirtyOfflineOrder
     */
    @GET("consumer/order/offline/handleDirtyOfflineOrder")
    @Headers("GATEWAY:1")
    suspend fun offlineOrderClear(): BaseApiResult<Any>


    /**
     * 重复下单
     * consumer/orderUser/orderRepeat/check
     */
    @GET("consumer/orderUser/orderRepeat/check")
    @Headers("GATEWAY:1")
    suspend fun orderRepeatCheck(@Query("orderId") orderId:String): BaseApiResult<OrderRepeatCheckModel>

    /**
     * 校验权益能否预约
     */
    @POST("/consumer/userExchangeCard/check/power")
    @Headers("GATEWAY:1")
    suspend fun checkEquityCanSubscribe(@Body body: RequestBody): BaseApiResult<String>

    /**
     * 权益关联商品
     */
    @POST("/consumer/userExchangeCard/power/relateGoods")
    @Headers("GATEWAY:1")
    suspend fun getEquityGoods(@Body body: RequestBody): BaseApiResult<List<EquityGoods>>

    /**
     * 预约门店
     */
    @GET("/consumer/userExchangeCard/goods/shopList")
    @Headers("GATEWAY:1")
    suspend fun getGoodsSubscribeStores(@Query("goodsId") goodsId: String): BaseApiResult<List<GoodsSubscribeStores>>

    /**
     * 可预约日期
     */
    @GET("/consumer/goods/pick/subscribePickDate")
    @Headers("GATEWAY:2")
    suspend fun getEquityDate(
        @Query("goodsId") goodsId: String,
        @Query("shopId") shopId: String?
    ): BaseApiResult<List<EquityDateBean>>

    /**
     * 按日期查询规格
     */
    @GET("/consumer/goods/pick/getPickSpec")
    @Headers("GATEWAY:2")
    suspend fun getEquitySkuByDate(
        @Query("goodsId") goodsId: String,
        @Query("shopId") shopId: String,
        @Query("dateOne") dateOne: String
    ): BaseApiResult<List<EquityDateSku>>

    /**
     * 预约须知
     */
    @GET("/consumer/userExchangeCard/appoint/tips")
    @Headers("GATEWAY:1")
    suspend fun getSubscribeNotice(@Query("goodsId") goodsId: String?): BaseApiResult<String>

    /**
     * 提交权益预约
     */
    @POST("/consumer/order/submit/exchangePower")
    @Headers("GATEWAY:1")
    suspend fun submitEquitySubscribeInfo(@Body body: RequestBody): BaseApiResult<EquitySubmitScribeResultBean>

    /**
     * 预约记录
     */
    @POST("/consumer/userExchangeCard/appoint/list")
    @Headers("GATEWAY:1")
    suspend fun getEquitySubscribeRecords(@Body body: RequestBody): BaseApiResult<EquitySubscribeResponse>

    /**
     * 取消权益预约
     */
    @POST("/consumer/order/exchangePower/cancel")
    @Headers("GATEWAY:1")
    suspend fun cancelEquitySubscribe(@Body body: RequestBody): BaseApiResult<String>

    /**
     * 获取消息未读条数
     */
    @GET("consumer/mallcomment/trade-user-message/count")
    @Headers("GATEWAY:5")
    suspend fun unReadMessage():BaseApiResult<MessageUnreadNumBean>

    /**
     * 获取消息未读条数
     */
    @GET("consumer/mallcomment/trade-user-message/count")
    @Headers("GATEWAY:5")
    suspend fun unReadMessageNum():BaseApiResult<MessageUnreadNumBean>

    /**
     * 获取所有消息
     */
    @POST("consumer/mallcomment/trade-user-message/userMessageList")
    @Headers("GATEWAY:5")
    suspend fun getMainMsgList(): BaseApiResult<List<MessageLastBean>>

    /**
     * 获取活动消息列表
     */
    @GET("consumer/mallcomment/trade-user-message/groupMessageList")
    @Headers("GATEWAY:5")
    suspend fun getPromMsgList(
            @QueryMap map: HashMap<String, Any>
    ): BaseApiResult<BaseRow<PromMessageBean>?>


    /**
     * 获取平台消息列表并标记已读
     */
    @POST("consumer/mallcomment/trade-user-message/platMessageListAndUpdateRead")
    @Headers("GATEWAY:5")
    suspend fun getMsgList(
            @Body body: RequestBody
    ): BaseApiResult<List<MessageDetailBean>?>


    /**
     * 获取服务消息列表
     */
    @POST("consumer/mallcomment/trade-user-message/serviceNotifyListAndUpdateRead")
    @Headers("GATEWAY:5")
    suspend fun getServiceMsgList(
            @Body body: RequestBody
    ): BaseApiResult<List<MessageServiceDetailBean>?>


    /**
     * 获取平台消息列表
     */
    @GET("consumer/mallcomment/trade-user-message/platformMessageList")
    @Headers("GATEWAY:5")
    suspend fun getPlatformMsgList(
            @QueryMap map: HashMap<String, Any>
    ): BaseApiResult<BaseRow<PlatformNoticeBean>?>


    /**
     * 获取是否有未读公告
     */
    @POST("consumer/mallcomment/trade-user-message/isShowRedHot")
    @Headers("GATEWAY:5")
    suspend fun getHaveUnReadNotice(): BaseApiResult<Boolean>


    /**
     * Although the method is named for account messages, the path it requests is
     * "couponMessageList". Query parameters come from a HashMap with Any values. It returns a
     * nullable BaseRow page.
     */
    @GET("consumer/mallcomment/trade-user-message/couponMessageList")
    @Headers("GATEWAY:5")
    suspend fun getAccountMsgList(
            @QueryMap map: HashMap<String, Any>
    ): BaseApiResult<BaseRow<AccountMessageBean>?>


    /**
     * Kotlin overloads this name with the GET version below. A RequestBody argument picks this
     * POST to "tradeLogisticsListAndUpdateRead", which returns a plain List, while a HashMap
     * argument picks the shippingMessageList GET, which returns a nullable page. The argument type
     * therefore decides which endpoint is called.
     */
    @POST("consumer/mallcomment/trade-user-message/tradeLogisticsListAndUpdateRead")
    @Headers("GATEWAY:5")
    suspend fun getOrderMsgList(@Body body: RequestBody): BaseApiResult<List<MessageOrderDetailBean>>

    /**
     * 订单信息
     */
    @GET("consumer/mallcomment/trade-user-message/shippingMessageList")
    @Headers("GATEWAY:5")
    suspend fun getOrderMsgList(
            @QueryMap map: HashMap<String, Any>
    ): BaseApiResult<BaseRow<OrderMessageBean>?>

    /**
     * 全部已读
     */
    @POST("consumer/mallcomment/trade-user-message/allRead")
    @Headers("GATEWAY:5")
    suspend fun allMsgRead(): BaseApiResult<Any>


    /**
     * 小程序信息
     */
    @GET("consumer/private/channel/applet_info")
    @Headers("GATEWAY:2")
    suspend fun getMiniProgramInfo(@Query("channelId")channelId:String?): BaseApiResult<MiniProgramBean>


    /**
     * The List of SplashADModel is declared nullable inside the envelope. Callers must handle both
     * a missing list and an empty one.
     */
    @GET("consumer/ad/open_ad")
    @Headers("GATEWAY:4")
    suspend fun getSplashAD(): BaseApiResult<List<SplashADModel>?>


    /**
     * 意向单商品详情
     */
    @GET("consumer/intention/goods-detail")
    @Headers("GATEWAY:2")
    suspend fun getIntentionGoodsDetail(@Query("goodsId") goodsId: String): BaseApiResult<IntentionInfoModel>


    /**
     * A parameterless GET on GATEWAY 4. It returns a non-null NBYXHomeAdModel payload type.
     */
    @GET("consumer/ad/yx_home_ad")
    @Headers("GATEWAY:4")
    suspend fun getNBYXHomeAd():BaseApiResult<NBYXHomeAdModel>

    /**
     * Posts a RequestBody to the "nbyx" feed path under GATEWAY 6. It returns the same
     * AgraMEFeedModel type as the other feed calls, so one parser shape serves them all.
     */
    @Headers("GATEWAY:6")
    @POST("blendData/search/nbyx/feeds")
    suspend fun getNBYXFeeds(@Body body: RequestBody): BaseApiResult<AgraMEFeedModel>

    /**
     * getGoodsCategoryYX further down declares the same GET path, header, query name and return
     * type. Both methods therefore send identical requests for the same pid.
     */
    @GET("consumer/front_category/supplychain/category_list")
    @Headers("GATEWAY:2")
    suspend fun getNBYXCategoryList(@Query("pid") pid: String): BaseApiResult<List<GoodsCategory>>

    /**
     * The "youxuan" counterpart of getHomeSearchShuffling. It has the same Cache-Control header
     * and List<String> result and differs only in path.
     */
    @GET("consumer/user_search_rank/youxuan_search_shuffling")
    @Headers("GATEWAY:4", "Cache-Control:public,max-age=0")
    suspend fun getNBYXHomeSearchShuffling(): BaseApiResult<List<String>>

    /**
     * Looks up categories by pid on the "agricultural_category_list" path. It returns a plain list
     * of GoodsCategory.
     */
    @GET("consumer/front_category/agricultural_category_list")
    @Headers("GATEWAY:2")
    suspend fun getGoodsCategory(@Query("pid") pid: String): BaseApiResult<List<GoodsCategory>>

    /**
     * Takes level as an Int, which Retrofit writes into the URL as its decimal string. It returns
     * GoodsCategory entries, the same type as the pid-based lookups.
     */
    @GET("consumer/front_category/getByLevel")
    @Headers("GATEWAY:2")
    suspend fun getGoodsCategoryLevel(@Query("level") level: Int): BaseApiResult<List<GoodsCategory>>

    /**
     * Sends exactly the same request as getNBYXCategoryList (same path, GATEWAY 2 and "pid"
     * query). Either method yields the same List<GoodsCategory>.
     */
    @GET("consumer/front_category/supplychain/category_list")
    @Headers("GATEWAY:2")
    suspend fun getGoodsCategoryYX(@Query("pid") pid: String): BaseApiResult<List<GoodsCategory>>

    /**
     * 猜你喜欢
     */
    @GET("/consumer/trade-goods-detail/guessPage")
    @Headers("GATEWAY:2")
    suspend fun getGuessGoods(@QueryMap queryMap: HashMap<String, Any>): BaseApiResult<BaseRow<GoodsListBean>>

    /**
     * 促销标签
     */
    @GET("consumer/prom/getSpecifyPromLabel")
    @Headers("GATEWAY:1")
    suspend fun getPromsLabel(): BaseApiResult<List<PromLabelBean.PromsLabel>>

    /**
     * Takes a required storeId and returns a list of StoreNavigationBean.
     */
    @GET("consumer/store/app_store_navigation")
    @Headers("GATEWAY:3")
    suspend fun getStoreNav(@Query("storeId") storeId: String):BaseApiResult<List<StoreNavigationBean>>


    /**
     * A parameterless GET that returns a list of SearchStoresInfo.GoodsInfo entries.
     */
    @GET("consumer/supplychain/new_goods")
    @Headers("GATEWAY:2")
    suspend fun getSearchNewGoods():BaseApiResult<List<SearchStoresInfo.GoodsInfo>>

    /**
     * Has the same shape as getSearchNewGoods, with no parameters and a list of
     * SearchStoresInfo.GoodsInfo. Only the path differs, "topsale_goods" instead of "new_goods".
     */
    @GET("consumer/supplychain/topsale_goods")
    @Headers("GATEWAY:2")
    suspend fun getSearchHotGoods():BaseApiResult<List<SearchStoresInfo.GoodsInfo>>


    /**
     * A parameterless GET on GATEWAY 4. It returns an NBYXAtmosphereConfigModel.
     */
    @GET("consumer/yx/atmosphere/config/detail")
    @Headers("GATEWAY:4")
    suspend fun NBYXAtmosphereConfig(): BaseApiResult<NBYXAtmosphereConfigModel>


    /**
     * The path sits under "back-supplier" yet uses GATEWAY 2. storeId is nullable, and a null
     * value leaves the query parameter out of the URL.
     */
    @GET("back-supplier/goodsmanage/supplychain/checkIsNBYXSupplier")
    @Headers("GATEWAY:2")
    suspend fun isNBYXStore(@Query("storeId") storeId:String?): BaseApiResult<NBYXSupplierModel>


    /**
     * The leading slash resolves the path from the host root. It takes no arguments and returns a
     * CompanyAuthState.
     */
    @GET("/consumer/enterprise/certification/getUserEnterpriseInfo")
    @Headers("GATEWAY:3")
    suspend fun getCompanyAuthState(): BaseApiResult<CompanyAuthState>


    /**
     * A parameterless GET on the "file/assume/role" path. It returns the STSAuth object inside the
     * envelope.
     */
    @GET("file/assume/role")
    @Headers("GATEWAY:2")
    suspend fun getSTSAuth(): BaseApiResult<STSAuth>

    /**
     * The leading slash resolves the path from the host root. promId is required, and the result
     * is a list of SecondLevelBackendCategoryBean.
     */
    @GET("/consumer/trade-goods-detail/getBackCategoryForMakeUp")
    @Headers("GATEWAY:2")
    suspend fun getSearchSecondLevelCategory(@Query("promId")promId:String):BaseApiResult<List<SecondLevelBackendCategoryBean>>

    /**
     * Unlike the Any-valued maps elsewhere, this map takes String values, so they are sent as
     * written. A null value in it is still rejected by Retrofit.
     */
    @GET("consumer/user_search_rank/suit_info")
    @Headers("GATEWAY:4")
    suspend fun getSuitInfo(@QueryMap queryMap: HashMap<String, String>):BaseApiResult<SuitInfoBean>

    /**
     * The path starts with "h5/mallorder" but goes out on GATEWAY 4. The String payload is
     * declared nullable.
     */
    @GET("h5/mallorder/templateShow/explore_site")
    @Headers("GATEWAY:4")
    suspend fun getExploreSite():BaseApiResult<String?>

    /**
     * 红包雨
     */
    @GET("consumer/coupon/rain/first")
    @Headers("GATEWAY:5")
    suspend fun getFirstRainPackage(): BaseApiResult<RedPackageRain>

    /**
     * Shares the RedPackageRain result type with getFirstRainPackage. Callers can use one model
     * for both the first rain and the next one.
     */
    @GET("consumer/coupon/rain/next/remain")
    @Headers("GATEWAY:5")
    suspend fun getRainPackage(): BaseApiResult<RedPackageRain>

    /**
     * rainId is a required query parameter. The Boolean result comes back inside the envelope.
     */
    @GET("consumer/coupon/rain/join/judge")
    @Headers("GATEWAY:5")
    suspend fun haveJoinRainPackage(@Query("rainId") rainId: String): BaseApiResult<Boolean>

    @POST("consumer/coupon/rain/image")
    @Headers("GATEWAY:5")
    suspend fun getRainCouponTheme(): BaseApiResult<RainCouponTheme>

    /**
     * The relative path "coupon_package/check_new_coupon" has no "consumer" prefix. It takes no
     * arguments and returns a Boolean.
     */
    @GET("coupon_package/check_new_coupon")
    @Headers("GATEWAY:1")
    suspend fun checkNewCoupon(): BaseApiResult<Boolean>

    /**
     * Along with addShareNum, one of the two methods here that send GATEWAY 8. A null supplierId
     * is left out of the URL.
     */
    @GET("consumer/supplier-conduction-config/get")
    @Headers("GATEWAY:8")
    suspend fun getSupplierConductionConfig(@Query("supplierId") supplierId: String?): BaseApiResult<PrivacyConfigBean>

    /**
     * OCR识别
     */
    @Multipart
    @POST("open/ocr/upload")
    @Headers("GATEWAY:4")
    suspend fun ocrFile(@Part body: MultipartBody.Part): BaseApiResult<OcrBean>

    /**
     * 已购商品
     */
    @POST("consumer/order/goods/buy")
    @Headers("GATEWAY:1")
    suspend fun buyedGoodsList(@Body body: RequestBody): BaseApiResult<BaseRow<GoodsInfoModel>>
}
