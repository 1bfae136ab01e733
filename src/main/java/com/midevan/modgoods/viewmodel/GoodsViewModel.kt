/*
 * Backs a goods detail screen by sending backend calls and publishing each reply into a
 * MutableLiveData that the screen observes. Each request method builds its parameters from a goods
 * id plus optional promotion, paging or region values. It then calls httpRequest or launches a
 * coroutine in viewModelScope, and writes the reply to its own LiveData. No method reads another
 * method's result. The one exception is getGoodsCouponInfo, which merges two coupon calls into one
 * list before posting.
 */
package com.midevan.modgoods.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.cart.AddTradeGoodsBean
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.evaluation.EvaluationBean
import com.midevan.modcommon.entry.goods.GoodsBaseGuarantee
import com.midevan.modcommon.entry.goods.GoodsCheckLimitBean
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.entry.goods.GoodsSoldoutBean
import com.midevan.modcommon.entry.goods.GoodsStoreInfoBean
import com.midevan.modcommon.entry.goods.PostInfoBean
import com.midevan.modcommon.entry.goods.StoreGoodsBean
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.modcommon.entry.live.LiveInfoModel
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.getExceptionHandler
import com.midevan.modcommon.net.httpRequest
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GoodsViewModel(application: Application) : BaseCommonDataViewModel(application) {

    var goodsData: GoodsData? = null
    var isOnlyBuy = false
    var storeInfo: GoodsStoreInfoBean? = null
    val selfPickStoreInfo = mutableListOf<TradeTemplateSelfDtos>()
    val areaList = MutableLiveData<List<AddressBean>>()
    /**
     * JvmField makes this a plain Java field without a getter, so Java callers read
     * userAddressList directly.
     */
    @JvmField
    val userAddressList = MutableLiveData<List<MineAddressBean>>()
    val goodsDetailResult = MutableLiveData<GoodsData>()
    /**
     * Only getGoodsCouponInfo touches this list, and it is cleared before each refill.
     */
    private val couponList = mutableListOf<CouponBean>()
    val couponListResult = MutableLiveData<List<CouponBean>>()
    val goodsEvaluateResult = MutableLiveData<EvaluationBean>()
    val goodsStoreResult = MutableLiveData<GoodsStoreInfoBean>()
    val collectGoodsResult = MutableLiveData<Boolean>()
    val groupJoinListResult = MutableLiveData<BaseRow<GroupBuyJoinListBean>>()
    internal val goodsSoldoutResult = MutableLiveData<GoodsSoldoutBean>()
    internal val tradeGoodsListResult = MutableLiveData<BaseRow<AddTradeGoodsBean>>()
    val goodsLiveStatusResult = MutableLiveData<LiveInfoModel>()

    val aroundStoreGoodsResult = MutableLiveData<List<StoreGoodsBean>>()

    /**
     * By lazy, so the LiveData is created on first access, whether by an observer or by
     * getBaseGuarantee's success callback.
     */
    val guarantees by lazy { MutableLiveData<List<GoodsBaseGuarantee>>() }

    val postInfoBeanResult by lazy { MutableLiveData<List<PostInfoBean>>() }

    val goodsCheckLimitResult by lazy { MutableLiveData<GoodsCheckLimitBean>() }


    /**
     * A null reply still posts a value, an empty list, so observers of areaList never get null
     * from a success.
     */
    fun getArea(regionCode: String) {
        httpRequest(api = { api.getAddressInfo(regionCode) }, success = {
            areaList.value = it ?: arrayListOf()
        }, loading = {

        }, failed = {

        })
    }

    /**
     * A null reply leaves userAddressList unchanged; otherwise only the records of the returned
     * page are posted.
     */
    fun getUserAddress() {
        httpRequest(api = { api.getUserAddress(1, 20) }, success = {
            it?.let {
                userAddressList.value = it.records
            }
        }, loading = {

        }, failed = {

        })
    }

    /**
     * The map always carries id and isExchangeCouponGoods, and each other key appears only when
     * its value is usable.
     */
    fun apiGoodsDetail(goodsId: String, isWholesale: Int? = 0,exchangeId:String?=null,promType:Int?=null,promId:String?=null,groupingId:String?=null,isExchangeCouponGoods:Boolean?=false) {
        val map = hashMapOf<String, Any>()
        map["id"] = goodsId
        // isWholesale defaults to 0 and is therefore sent unless a caller passes null explicitly.
        isWholesale?.let { map["isWholesale"] = it }
        if (exchangeId.isNullOrEmpty().not()) map["exchangeId"] = exchangeId.toString()
        promType?.let { map["promType"] = it }
        // The literal text "null" counts as no value, so promId "null" adds nothing, while promId
        // "12" adds promId = "12".
        if (promId.isNullOrEmpty().not() && promId != "null") map["promId"] = promId.toString()
        if (groupingId.isNullOrEmpty().not() && groupingId != "null") map["groupingId"] = groupingId.toString()
        // A null flag becomes false, so this key is sent on every call.
        map["isExchangeCouponGoods"] = isExchangeCouponGoods ?: false

        // GoodsDetailRequest receives the api lambda, this view model and the id, and runs in
        // viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch { GoodsDetailRequest({ api.apiGoodsDetail(map) }, this@GoodsViewModel, goodsId).run() }
    }

    fun getGoodsCouponInfo(goodsId: String, promId: String?, promType: Int?) {
        viewModelScope.launch(getExceptionHandler()) {
            runCatching {
                // Each call collects into its own list, so overlapping calls do not mix their
                // coupons. The same shared list instance is refilled and posted on success, so a
                // later success also replaces what observers were given.
                val coupons = mutableListOf<CouponBean>()
                // The plain coupon call starts first so it runs while the multi-store coupon is
                // fetched below.
                val deferred = async { goodsCouponList(goodsId, promId.orEmpty()) }
                // promType 1 or 5 skips the multi-store coupon; any other value, null included,
                // fetches it.
                if (promType != 1 && promType != 5) {
                    // This async is awaited at once, so it only overlaps with the deferred call
                    // started above.
                    val multiCoupon = async { GoodsViewModelMultiStoreCoupon(this@GoodsViewModel, goodsId)() }.await().data
                    multiCoupon?.let {
                        // The multi-store coupon is tagged with type and subtype 6, and its start
                        // and end times are copied into the valid-time fields. A null startTime or
                        // endTime throws here, and runCatching turns that into the failure branch,
                        // which posts null.
                        it.couponType = 6
                        it.couponSubType = 6
                        it.validStartTime = it.startTime!!
                        it.validEndTime = it.endTime!!
                        // Added before the plain coupons, so when present it is the first entry.
                        coupons.add(it)
                    }
                }
                val noMultiCoupon = deferred.await().data
                // A null reply from the plain coupon call adds nothing, so the list may hold only
                // the multi-store coupon or be empty.
                coupons.addAll(noMultiCoupon ?: arrayListOf())
                coupons
            }.onSuccess { coupons ->
                couponList.clear()
                couponList.addAll(coupons)
                couponListResult.value = couponList
            }.onFailure { couponListResult.value = null }
        }
    }


    /**
     * A null reply leaves goodsEvaluateResult unchanged.
     */
    internal fun apiGoodsEvaluate(goodsId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = goodsId
        httpRequest(api = { api.apiGoodsEvaluateInfo(map) }, success = {
            it?.let {
                goodsEvaluateResult.value = it
            }
        }, loading = {

        }, failed = {

        })
    }


    internal fun apiGoodsStore(goodsId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = goodsId
        // The request runs through the suspend helper apiGoodsStoreRequest, which is given only
        // the api lambda.
        viewModelScope.launch { apiGoodsStoreRequest { api.apiGoodsStoreInfo(map) } }
    }

    internal fun apiSelfPickStore(goodsId: String) {
        viewModelScope.launch { apiSelfPickStoreRequest { api.getPickUpAddress(goodsId) } }
    }


    fun apiCollectGoods(goodsId: String, promId: String?, promPrice: String?, promType: Int?,groupingId: String?) {
        val body = HttpRequestBodyBuilder()
            .params("goodsId", goodsId)
            .params("promId", promId)
            .params("promPrice", promPrice)
            .params("promType", promType)
            .params("groupingId",groupingId)
            .build()
        // Posts true on success, the same value apiDeleteCollectGoods posts to the same LiveData,
        // so an observer cannot tell adding from removing.
        httpRequest(api = { api.apiCollectGoods(body) }, success = {
            collectGoodsResult.value = true
        }, loading = {

        }, failed = {

        })
    }

    fun apiDeleteCollectGoods(goodsIds: String) {
        // goodsIds is passed through as one string, unchanged.
        httpRequest(api = { api.delMineCollection(goodsIds) }, success = {
            collectGoodsResult.value = true
        }, loading = {

        }, failed = {

        })
    }

    fun apiGroupBuyJoin(goodsId: String) {
        // Always asks for the first page of five entries.
        val body = HttpRequestBodyBuilder().params("goodsId", goodsId).params("pageSize", 5)
            .params("currentPage", 1).build()
        // A failure posts null, unlike most methods here, so observers of groupJoinListResult must
        // handle null.
        httpRequest(api = { api.getGoodsGroupbuyJoinList(body) }, success = {
            groupJoinListResult.value = it
        }, loading = {

        }, failed = {
            groupJoinListResult.value = null
        })
    }


    fun checkStock(goodsId: String) {
        httpRequest(api = { api.checkGoodsStock(goodsId) }, success = {
            goodsSoldoutResult.value = it
        }, loading = {

        }, failed = {

        })
    }

    fun tradeGoodsList(pageNum: Int, pageSize: Int, goodsId: String) {
        // The caller's pageNum is sent under the key currentPage.
        val body = HttpRequestBodyBuilder().params("goodsId", goodsId).params("currentPage", pageNum)
            .params("pageSize", pageSize).build()
        httpRequest(api = { api.goodsDetailTradeGoodsList(body) }, success = {
            tradeGoodsListResult.value = it
        }, loading = {

        }, failed = {

        })

    }

    internal fun liveStatus(goodsId: String) {
        httpRequest(api = { api.goodsLiveStatus(goodsId) }, success = {
            goodsLiveStatusResult.value = it
        }, loading = {

        }, failed = {

        })

    }

    fun getAroundGoods(
        provinceCode: String? = null,
        cityCode:String?= null,
        districtCode:String?= null,
        latitude: String?=null,
        longitude: String?=null
    ) {
        // Only the location values vary between calls. Page size, start page, sort type and
        // distance are fixed, so each call returns at most the first ten results.
        val body = HttpRequestBodyBuilder().params("provinceCode", provinceCode)
            .params("cityCode", cityCode)
            .params("districtCode", districtCode)
            .params("latitude", latitude)
            .params("longitude", longitude)
            .params("pageSize", 10)
            .params("startPage", 1)
            .params("sortType", "distinctASC")
            .params("distance", 20000)
            .build()
        httpRequest(api = { api.getAroundGoods(body) }, success = {
            aroundStoreGoodsResult.value = it
        }, loading = {

        }, failed = {

        })
    }

    fun getBaseGuarantee(){
        // Only a success callback is given here; loading and failure fall back to whatever
        // httpRequest does when they are omitted.
        httpRequest(api = { api.getBaseGuarantee() }, success = {
            guarantees.value = it
        })
    }
    fun getPostInfo(goodsId: String,  provinceCode:String?=null,
                    cityCode:String?=null,
                    districtCode:String?=null,
                    townCode:String?=null){
        val bodyHttp = HttpRequestBodyBuilder()
            .params("provinceCode", provinceCode)
            .params("cityCode", cityCode)
            .params("districtCode", districtCode)
            .params("townCode", townCode)
            .params("goodsId",goodsId)
            .build()
        httpRequest(api = { api.getPostInfo(bodyHttp) }, success = {
            postInfoBeanResult.value = it
        })
    }

    fun checkPurchase(goodsId:String,promId: String){
        // promId is non-null here, unlike in the other request methods.
        val body = HttpRequestBodyBuilder().params("goodsId", goodsId).params("promId", promId).build()
        httpRequest(api = { api.checkPurchase(body) }, success = {
            goodsCheckLimitResult.value = it
        })
    }
}
