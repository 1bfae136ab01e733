/*
 * Turns taps on home-page entries, operation banners, area showrooms and scanned QR codes into
 * navigation, mostly through RouteHelper and sometimes through an EventBus page-switch event.
 * kingKongRoute picks a destination from objType and objContent, builds a tracking content string
 * along the way, and then posts one BuryingPointModel for the tap unless tracking is turned off.
 * goodsInfoRoute folds the many alias parameters callers use into one Bundle for the goods detail
 * screen. operateRoute dispatches on jumpType. The mini-program branches start a coroutine on a
 * new MainScope that fetches the app id and then opens the mini program.
 */
package com.midevan.modcommon.route

import android.content.Context
import android.os.Bundle

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.common.typeH5
import com.midevan.modcommon.entry.home.BaseOperateModel
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.entry.main.MainPagerChangeModel
import com.midevan.modcommon.net.RetrofitUtils
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.openMiniProgram

import kotlinx.coroutines.MainScope

/**
 * 首页金刚区路由
 */
fun Context.kingKongRoute(kingKongModel: HomeKingKongModel, position: Int = 0, enableSpm: Boolean = true) {
    // Stays null for branches that never set it: 27, 28, 30, the non-category-app path of
    // 10/11/24, an empty URL under type 0, and unknown types. The tap is still reported, just with
    // null content.
    var spmValue: String? = null
    // objType 0 carries a raw URL in objContent, and objType 1 carries a function code. Any other
    // objType navigates nowhere but still reaches the tracking post at the end.
    when (kingKongModel.objType) {
        0 -> {
            val url = kingKongModel.objContent
            if (!url.isNullOrEmpty()) {
                RouteHelper.toWebActivity(url)
                spmValue = typeH5(url)
            }
        }
        1 -> kingKongModel.objContent?.let {
            when(it) {
                "23" -> {
                    //场馆入口 主题馆
                    var url = "/findVenue?hiddenNav=1"
                    // The URL is replaced only when siteId is present. If areaCode is set, it uses
                    // pSiteId and tempId. Otherwise, if cityCode is set, it uses siteId with an
                    // empty tempId. For example, siteId "5" with only cityCode gives
                    // "/venue/city/master?siteId=5&tempId=&hiddenNav=1".
                    kingKongModel.getParamsModel()?.let { model ->
                        if (!model.siteId.isNullOrEmpty()) {
                            if (!model.areaCode.isNullOrEmpty()) {
                                url = String.format("/venue/city/master?siteId=%s&tempId=%s&hiddenNav=1", model.pSiteId, model.tempId)
                            } else if (!model.cityCode.isNullOrEmpty()) {
                                url = String.format("/venue/city/master?siteId=%s&tempId=%s&hiddenNav=1", model.siteId, "")
                            }
                        }
                    }

                    RouteHelper.toWebActivity(path = url)
                    // The tracked value joins the web base URL to the relative route, as the web
                    // page does with the path.
                    spmValue = BuryingPointModel.TypeAndValue(
                        type = SpmPage.SPM_PAGE_VENUE.code,
                        value = Constants.initWebUrl() + url,
                        content = it
                    ).parseToContent()
                }
                "10", "11", "24" -> {
                    // Only these three app types open the category goods screen with preset
                    // category levels. All other types go to the category detail screen or the
                    // category list.
                    if (Constants.APP_TYPE == Constants.AppType.WSNB
                        || Constants.APP_TYPE == Constants.AppType.ZLTY || Constants.APP_TYPE == Constants.AppType.CFNB) {
                        RouteHelper.toCategoryGoodsActivity(Bundle().apply {
                            // Null or empty levels are skipped, so the target screen only finds
                            // the category keys that actually have values.
                            kingKongModel.getParamsModel()?.let { model ->
                                if (!model.two.isNullOrEmpty()) putString("categoryId1", model.two)
                                if (!model.three.isNullOrEmpty()) putString("categoryId2", model.three)
                                if (!model.four.isNullOrEmpty()) putString("categoryId3", model.four)
                            }
                            // storeType is always put under "from", even when no params model
                            // exists.
                            putInt("from", kingKongModel.storeType)
                        })
                        spmValue = BuryingPointModel.TypeAndValue(
                            type = ParamContentType.TYPE_CATEGORY.type,
                            content = it
                        ).parseToContent()
                    } else {
                        // The ?: run fallback fires whenever this let yields null, and that
                        // includes getParamsModel() returning null, so the user still lands on the
                        // category list.
                        kingKongModel.getParamsModel()?.let { model ->
                            if (!model.two.isNullOrEmpty()) {
                                RouteHelper.toGoodsCategoryDetailActivity(Bundle().apply {
                                    putString("categoryId", model.two.takeIf { it.isNullOrEmpty().not() })
                                    putString("title", kingKongModel.title)
                                })
                            } else {
                                RouteHelper.toGoodsCategoryActivity()
                            }
                        } ?: run { RouteHelper.toGoodsCategoryActivity() }
                    }
                }
                "27" -> {
                    //提货
                    RouteHelper.toPlayAndDelicacyActivity(tabIndex = "6".toInt())
                }
                "28" -> {
                    //林特产
                    RouteHelper.toPlayAndDelicacyActivity(tabIndex = "5".toInt())
                }
                "29" -> {
                    //林资源
                    val model = kingKongModel.getParamsModel()
                    // store_id can be null here and is passed through as-is. The same
                    // possibly-null id becomes the tracking value.
                    RouteHelper.toStoreMainActivity(model?.store_id)
                    spmValue = BuryingPointModel.TypeAndValue(
                        type = SpmPage.SPM_PAGE_STORE.code,
                        value = model?.store_id,
                        content = it
                    ).parseToContent()
                }
                "12" -> {
                    RouteHelper.toLiveListActivity()
                    spmValue = BuryingPointModel.TypeAndValue(
                        type = SpmPage.SPM_PAGE_LIVE_LIST.code,
                        content = it
                    ).parseToContent()
                }
                "14" -> {
                    RouteHelper.toHomeStayActivity()
                    spmValue = BuryingPointModel.TypeAndValue(
                        type = ParamContentType.TYPE_HOMESTAY.type,
                        content = it
                    ).parseToContent()
                }
                "17" -> {
                    // The level-2 analysis code is set before navigating, so it is in place when
                    // the web page opens.
                    AnalysisUtil.setLevel2Analysis("10000")
                    RouteHelper.toWebActivity(path = "/couponCenter?hiddenNav=1")
                    spmValue = BuryingPointModel.TypeAndValue(
                        type = SpmPage.SPM_PAGE_COUPON_CENTER.code,
                        value = Constants.initWebUrl() + "/couponCenter?hiddenNav=1",
                        content = it
                    ).parseToContent()
                }
                "15" -> {
                    //拼团
                    AnalysisUtil.setLevel2Analysis("9001")
                    // The tracked value is the same relative path prefixed with the web base URL,
                    // matching the coupon-center branch above.
                    RouteHelper.toWebActivity(path = "/groupBooking")
                    spmValue = BuryingPointModel.TypeAndValue(
                        type = SpmPage.SPM_PAGE_GROUP_BUY.code,
                        value = Constants.initWebUrl() + "/groupBooking",
                        content = it
                    ).parseToContent()
                }
                "30" -> {
                    //调用小程序
                    val model = kingKongModel.getParamsModel()
                    // A new MainScope is created for each tap. openMiniProgram follows the awaited
                    // lookup inside the same block, so it only runs once the app id has come back.
                    // This branch sets no tracking content.
                    MainScope().scopeLaunch({
                        val appId = transformHttpResponseNotNull(RetrofitUtils.serviceApi.getMiniProgramInfo(model?.channelId)).originalAppId
                        openMiniProgram(appId, model?.path)
                    })
                }
                "32" -> {
                    //直播
                    EventBusUtils.post(MainPagerChangeModel.MainPage.FARMER_SAY.apply { extra = "livePage" })
                    // Instead of opening an activity, this switches the main pager to the
                    // FARMER_SAY page with extra "livePage". It is still reported as the live-list
                    // page.
                    spmValue = BuryingPointModel.TypeAndValue(
                        type = SpmPage.SPM_PAGE_LIVE_LIST.code,
                        content = it
                    ).parseToContent()
                }
                "33" -> {
                    //农部优选
                    RouteHelper.toStoreMainActivity(storeId = null, isEnsureNBYXStore = true)
                    // Only the page type is recorded; there is no value or content, unlike the
                    // other branches.
                    spmValue = BuryingPointModel.TypeAndValue(type = SpmPage.SPM_PAGE_NBYX.code).parseToContent()
                }
            }
        }
    }
    // Navigation has already happened at this point, so disabling tracking only suppresses the
    // event post.
    if (!enableSpm) return
    // The position is an offset from a fixed base: position 2 gives "105500003". The default of 0
    // gives "105500001".
    EventBusUtils.post(
        BuryingPointModel(
            page = SpmPage.SPM_PAGE_HOME.code,
            module = SpmModule.SPM_MODULE_KINGKONG.code,
            position = (105500001 + position).toString(),
            content = spmValue
        )
    )
}

/**
 * 商品详情路由
 */
fun Context.goodsInfoRoute(
    goodsId: String?, isWholesale: Int? = 0, exchangeId: String? = null, entranType: String = "0",
    distributeUserId: String? = null, promId: String? = null, promType: Int? = null, flag: Int? = null,
    groupingId: String? = null, autoOpenSku: String? = null, isExchangeCouponGoods: Boolean = false, contentId: String? = null,
    isDistribution : Boolean?=false,
    // other names the callers give the same values (liveId, subType, sharePageName: nothing reads them)
    from: Int? = null, serviceId: String? = null, proId: String? = null, proType: Int? = null,
    promotionId: String? = null, marketingId: String? = null, paramId: String? = null, paramType: Int? = null,
    promTag: Int? = null, distributeId: String? = null, customerId: String? = null, distributionUserId: String? = null,
    promGroupingId: String? = null, isDistributionGoods: Boolean? = null, distributionGoods: Boolean? = null,
    isExchange: Boolean? = null, isExchangeOrder: Boolean? = null, isExchangeGoods: Boolean? = null,
    flags: Int? = null, intentDirection: Int? = null, liveId: String? = null, subType: Int? = null,
    sharePageName: String? = null
) {
    // Each merged value takes the first non-null among its aliases, and the alias wins over the
    // primary name here. For example, from = 1 with isWholesale = 0 yields 1.
    val isWholesale = from ?: isWholesale
    val exchangeId = exchangeId ?: serviceId
    // The order decides precedence: with promId and proId null and promotionId "88", the result is
    // "88" even if marketingId is also set.
    val promId = promId ?: proId ?: promotionId ?: marketingId ?: paramId
    val promType = promType ?: proType ?: paramType ?: promTag
    val distributeUserId = distributeUserId ?: distributeId ?: customerId ?: distributionUserId
    val groupingId = groupingId ?: promGroupingId
    // The alias booleans come first, and the primary isDistribution, which defaults to false, is
    // only the last resort.
    val isDistribution = isDistributionGoods ?: distributionGoods ?: isDistribution
    // A non-null isExchange, isExchangeOrder or isExchangeGoods overrides the primary flag. The
    // primary flag is non-null, so the result is never null.
    val isExchangeCouponGoods = isExchange ?: isExchangeOrder ?: isExchangeGoods ?: isExchangeCouponGoods
    // flag is not put into the Bundle; it goes to toGoodsDetailActivity as a separate argument and
    // can be null.
    val flag = flag ?: flags ?: intentDirection
    RouteHelper.toGoodsDetailActivity(
        Bundle().apply {
            putString("goodsId", goodsId)
            // A null from/isWholesale pair becomes 0, so the key is always present.
            putInt("isWholesale", isWholesale ?: 0)
            putString("exchangeId", exchangeId)
            putString("entranType", entranType)
            putString("distributeUserId", distributeUserId)
            putString("promId", promId)
            putString("autoOpenSku", autoOpenSku)
            // promType is stored only when known, so the screen can tell an absent value from 0.
            promType?.let {  putInt("promType", it) }
            putBoolean("isExchangeCouponGoods", isExchangeCouponGoods)
            putString("groupingId", groupingId)
            putString("contentId", contentId)
            // A null merged value is stored as false.
            putBoolean("isDistribution",isDistribution?:false)
        },
        flag
    )
}

// The form taking the context first; id and productIndex are the goods id.
fun goodsInfoRoute(
    context: Context?, goodsId: String? = null, isWholesale: Int? = 0, exchangeId: String? = null,
    id: String? = null, productIndex: String? = null, promId: String? = null, promType: Int? = null,
    proId: String? = null, proType: Int? = null, paramId: String? = null, paramType: Int? = null,
    marketingId: String? = null, promotionId: String? = null, isExchangeGoods: Boolean = false,
    distributionUserId: String? = null, distributionGoods: Boolean? = false, sharePageName: String? = null
) = context?.goodsInfoRoute(
    goodsId ?: id ?: productIndex, isWholesale, exchangeId, promId = promId, promType = promType, proId = proId,
    proType = proType, paramId = paramId, paramType = paramType, marketingId = marketingId, promotionId = promotionId,
    isExchangeCouponGoods = isExchangeGoods, distributionUserId = distributionUserId, isDistribution = distributionGoods
)

/**
 * 运营Model路由
 */
@JvmName("operateRouteWith")
fun operateRoute(context: Context, baseOperateModel: BaseOperateModel) = context.operateRoute(baseOperateModel)

/**
 * The meaning of jumpValue depends on jumpType: a URL, a goods id, a live id or a store id.
 * Unknown types do nothing, and unlike kingKongRoute no tracking event is posted.
 */
fun Context.operateRoute(baseOperateModel: BaseOperateModel) {
    when(baseOperateModel.jumpType) {
        // jumpValue is passed to the web screen without a null check. Types 4, 5 and 6 do the
        // same, while 2, 3 and 9 skip navigation on null.
        1 -> {
            //h5 LinkType(1, "H5地址"),
            RouteHelper.toWebActivity(baseOperateModel.jumpValue)
        }
        2 -> {
            //商品 LinkType(2, "商品"),
            baseOperateModel.jumpValue?.let {
                // jumpValue becomes the goods id, and every other detail parameter keeps its
                // default.
                goodsInfoRoute(it)
            }
        }
        3 -> {
            //直播 LinkType(3, "直播"),
            baseOperateModel.jumpValue?.let {
                RouteHelper.toLiveDetailListActivity(it)
            }
        }
        4 -> {
            //拼团 LinkType(4, "拼团"),
            RouteHelper.toWebActivity(baseOperateModel.jumpValue)
        }
        5 -> {
            //限时秒杀LinkType(5, "限时秒杀"),
            RouteHelper.toWebActivity(baseOperateModel.jumpValue)
        }
        6 -> {
            //优惠券 LinkType(6, "优惠券"),
            RouteHelper.toWebActivity(baseOperateModel.jumpValue)
        }
        // This posts the same pager switch as kingKongRoute code "32", so both entries land on the
        // same live page.
        7 -> {
            //好货上新 LinkType(7, "好货上新"),
            EventBusUtils.post(MainPagerChangeModel.MainPage.FARMER_SAY.apply { extra = "livePage" })
        }
        8 -> {
            //购买限制 LinkType(8, "购买限制"),
            RouteHelper.toWebActivity(path = "/buyLimit?hiddenNav=1")
        }
        9 -> {
            //商城 LinkType(9, "商城")
            baseOperateModel.jumpValue?.let {
                RouteHelper.toStoreMainActivity(storeId = it)
            }
        }
        10 -> {
            //扫码跳转小程序 LinkType(10, "扫码跳转小程序")
            val model = baseOperateModel.getParamsModel()
            // This follows the same lookup as kingKongRoute code "30", but reads distributionId
            // and distributionUrl instead of channelId and path.
            MainScope().scopeLaunch({
                val appId = transformHttpResponseNotNull(RetrofitUtils.serviceApi.getMiniProgramInfo(model?.distributionId)).originalAppId
                openMiniProgram(appId, model?.distributionUrl)
            })
        }
        11 -> {
            //农码优选
            RouteHelper.toStoreMainActivity(storeId = null, isEnsureNBYXStore = true)
        }
    }
}

/**
 * 区域特产馆
 */
fun Context.areaShowroomRoute(tempUrl: String?) {
    // A null or empty template URL is ignored without any message to the user.
    if (!tempUrl.isNullOrEmpty()) {
        //通过模版 进入区域特产馆
        RouteHelper.toWebActivity(tempUrl)
    }
}

/**
 * 扫一扫路由
 */
fun Context.qrCodeRoute(code: String) {
    // The check is a case-sensitive prefix match. A code starting with "https" passes because it
    // begins with "http", while "Http" fails and shows the invalid-QR toast.
    val protocols = arrayListOf("http", "HTTP")
    val format = protocols.find {
        code.startsWith(it)
    }
    if (format != null) {
        RouteHelper.toWebActivity(code)
    } else {
        ToastUtils.showShort("无效的二维码")
    }
}
