/*
 * A shared ViewModel base that runs the network calls common to the shopping screens:
 * guess-you-like goods, company authorization state, goods specs, adding to cart, analysis codes,
 * coupon receiving and prices after coupons. Nearly every public method first builds its
 * parameters, then launches a coroutine in viewModelScope with getExceptionHandler() and hands a
 * suspend api call to a request helper, which delivers the result to a LiveData or a callback.
 * Coupon receiving goes through several methods that all carry the same coupon ids and
 * successAction: it starts at couponStatus and ends at the receiveCoupon overload that posts the
 * body. Loading state is reported through loadingStatus.
 */
package com.midevan.modcommon.base

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.entry.common.CompanyAuthState
import com.midevan.modcommon.entry.coupon.CouponReceiveResultBean
import com.midevan.modcommon.entry.goods.AfterCouponBean
import com.midevan.modcommon.entry.goods.CouponInfo
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.entry.spec.GoodsSpecBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.getExceptionHandler
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

import kotlinx.coroutines.launch
import okhttp3.RequestBody

abstract class BaseCommonDataViewModel(application: Application) :
    BaseLoadingViewModel(application) {
    /**
     * Created lazily on first access, so screens that never read it never allocate it.
     */
    val companyAuthState: MutableLiveData<CompanyAuthState> by lazy { MutableLiveData() }
    val guessGoodsList: MutableLiveData<List<GoodsListBean>> by lazy { MutableLiveData() }

    /**
     * addCart writes to the liveData argument it is given, not to this field.
     */
    var addCartLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Overridden with a concrete instance so that showLoading can set it directly.
     */
    override val loadingStatus = MutableLiveData<Boolean>()

    override fun showLoading(isShow: Boolean) {
        // Uses setValue, so showLoading must be called on the main thread.
        loadingStatus.value = isShow
    }

    /**
     * 获取猜你喜欢
     * 购物车传pageNum + goodsId，购物车猜你喜欢
     * 其他，只需要传入pageNum即可
     */
    fun getGuessGoods(currentPage: Int = 1, id: String? = "") {
        // The request lambda is handed to the helper together with this ViewModel, and the helper
        // runs it inside the launched coroutine.
        viewModelScope.launch(getExceptionHandler(), block = getGuessGoodsHttpRequest({
            getGuessGoodsRequest(currentPage, id)
        }, this))
    }

    /**
     * Page size is fixed at 10, and only currentPage and the optional id vary between calls.
     */
    private suspend fun getGuessGoodsRequest(currentPage: Int, id: String?): BaseApiResult<BaseRow<GoodsListBean>> {
        val map: HashMap<String, Any> = hashMapOf()
        map["currentPage"] = currentPage
        map["pageSize"] = 10

        // The id is sent only when it is present. For example, null, "" or "0" leave the map with
        // just currentPage and pageSize, while "123" adds id=123.
        if (!id.isNullOrEmpty() && id != "0") {
            map["id"] = id
        }

        return api.getGuessGoods(map)
    }

    /**
     * 认证状态
     */
    open fun getCompanyAuthState() {
        viewModelScope.launch(getExceptionHandler(),
            block = getCompanyAuthStateHttpRequest({ api.getCompanyAuthState() }, this)
        )
    }

    /**
     * 获取商品详情的规格
     * exchangeId 兑换专区 传exchangeId
     * groupingId 拼团列表 传groupingId
     * isExchangeCouponGoods true兑换券下单 false普通下单
     */
    fun getGoodsSpec(
        goodsId: String,
        type: Int? = null,
        promId: String? = null,
        promType: Int? = null,
        liveData: MutableLiveData<GoodsSpecBean>,
        isTrade: Boolean = false,// 是否是贸易商品
        exchangeId: String? = null,
        groupingId: String? = null,
        isExchangeCouponGoods: Boolean = false,// 兑换券商品
    ) {
        // goodsSpecRequest is evaluated with all the flags as soon as getGoodsSpec runs, before
        // the coroutine starts, and its result goes to the helper together with the caller's
        // liveData.
        viewModelScope.launch(getExceptionHandler(),
            block = getGoodsSpecHttpRequest(
                goodsSpecRequest(
                    isTrade,
                    goodsId,
                    exchangeId,
                    promId,
                    promType,
                    type,
                    groupingId,
                    isExchangeCouponGoods
                ), liveData)
        )
    }

    /**
     * goodsType 商品类型
     */
    fun addCart(
        goodsId: String,
        sellCount: Int,
        skuId: String,
        liveData: MutableLiveData<Boolean>,
        goodsType: Int = 0,
        carSellPrice: String? = null,
        distributeUserId: String? = null,
        isDistribution: Boolean = false,
        contentId: String? = null,
    ) {
        // sellCount, goodsType and the optional price and content id all go into a single request
        // body.
        val body = HttpRequestBodyBuilder()
            .params("goodsId", goodsId)
            .params("sellCount", sellCount)
            .params("skuId", skuId)
            .params("goodsType", goodsType)
            .params("carSellPrice", carSellPrice)
            .params("contentId", contentId)
        // Distribution fields are added only when isDistribution is true and distributeUserId is
        // non-null. In that case isDistribute is sent as the number 1.
        if (distributeUserId != null && isDistribution) {
            body.params("distributeUserId", distributeUserId)
            body.params("isDistribute", 1)
        }
        // The body is built before the launch, so the request lambda captures one fixed
        // RequestBody.
        val requestBody = body.build()
        viewModelScope.launch(getExceptionHandler(),
            block = addCartHttpLoadingRequest(this, { api.addGoodsCar(requestBody) }, this, liveData)
        )
    }


    fun addAnalysisCode(
        code: String,
        cardId: String? = null,
        subOrderId: String? = null,
        isAddToCart: Boolean = false,
        result: () -> Unit = {}
    ) {
        // The result callback is passed to the helper, which decides when to invoke it.
        viewModelScope.launch(getExceptionHandler(), block = addAnalysisCodeHttpLoadingRequest(this, {
            // Codes containing the DOMAIN_DATA_ZG build value go to the dedicated endpoint, but
            // only when a cardId is present. Every other case, including a ZG code without a
            // cardId, uses addAnalysisCodeRequest, which is the only path that receives
            // isAddToCart.
            if (code.contains(com.midevan.modcommon.BuildConfig.DOMAIN_DATA_ZG) && cardId != null) {
                api.addZgCouponAnalysisCode(
                    ZgAnalysisCodeRequest(
                        code,
                        cardId,
                        subOrderId
                    )
                )
            } else {
                addAnalysisCodeRequest(api, cardId, subOrderId, isAddToCart, code)
            }
        }, result))
    }



    /**
     * 领取优惠券
     */
    fun apiGetCoupon(couponId: String? = null,
                     couponPackageId: String? = null,
                     successAction:(Boolean, CouponReceiveResultBean?)->Unit) {
        // Starts the single-coupon flow at the status check and passes no coupon list.
        couponStatus(couponId, couponPackageId, null,successAction)
    }

    /**
     * 查询领券状态
     */
    private fun couponStatus(
        couponId: String? = null,
        couponPackageId: String? = null,
        coupons: List<CouponInfo>?,
        successAction: (Boolean,CouponReceiveResultBean?) -> Unit
    ) {
        // The status helper receives every id, the coupon list and successAction, so the outcome
        // reaches the caller only through that callback.
        viewModelScope.launch(
            getExceptionHandler(),
            block = couponStatusHttpRequest(
                { api.apiCouponStatus() },
                this,
                couponId,
                couponPackageId,
                coupons,
                successAction
            )
        )
    }

    /**
     *  获取领券key
     */
    internal fun couponKey(
        couponId: String? = null,
        couponPackageId: String? = null,
        coupons: List<CouponInfo>? = null,
        successAction: (Boolean,CouponReceiveResultBean?) -> Unit
    ) {
        // The key helper receives the same ids, coupon list and callback that the status step was
        // given.
        viewModelScope.launch(
            getExceptionHandler(),
            block = couponKeyHttpRequest({ api.apiCouponKey() }, coupons, this, couponId, couponPackageId, successAction)
        )
    }


    /**
     * 领取优惠券传参
     */
    internal fun receiveCoupon(
        couponId: String? = null,
        couponPackageId: String? = null,
        key: String? = null,
        successAction: (Boolean,CouponReceiveResultBean?) -> Unit
    ) {
        val builder = HttpRequestBodyBuilder()
        // A package id takes precedence. When couponPackageId is non-empty, only it is sent and
        // couponId is dropped.
        if (couponPackageId.isNullOrEmpty()) {
            builder.params("couponId", couponId)
        } else {
            builder.params("couponPackageId", couponPackageId)
        }
        // The key is included only when it is non-null and non-empty.
        if (key.isNullOrEmpty().not())
            builder.params("key", key)
        // Passes couponPackageId on, so the endpoint is chosen by the same test that chose the
        // body field.
        receiveCoupon(couponPackageId, builder.build(), successAction)
    }

    private suspend fun receiveCouponRequest(
        couponPackageId: String?,
        body: RequestBody,
    ): BaseApiResult<CouponReceiveResultBean> {
        // coupon packages are received through the platform endpoint
        return if (!couponPackageId.isNullOrEmpty()) {
            api.apiReceiveCouponPlatform(body)
        } else {
            api.apiReceiveCoupon(body)
        }
    }

    fun receiveCoupon(
        couponPackageId: String?,
        body: RequestBody,
        successAction: (
            success: Boolean,
            result: CouponReceiveResultBean?
        ) -> Unit,
    ) {
        // No exception handler is used here, because runCatching catches failures from the request
        // itself.
        viewModelScope.launch {
            kotlin.runCatching {
                receiveCouponRequest(couponPackageId, body)
            }.onSuccess {
                // A null result shows only a parse-error toast and never invokes successAction.
                it?.let { result ->
                    if (result.code != 0) {
                        // Any non-zero code shows the server message.
                        ToastUtils.showShort(result.msg)
                    }
                    // Codes 403 and 703 additionally call LoginHelper.checkLogin(false). After
                    // that, successAction receives true only when the code is 0.
                    if (result.code == 403 || result.code == 703) {
                        LoginHelper.checkLogin(false) {}
                    }
                    successAction(result.code == 0, result.data)
                } ?: run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                // On an exception the caller gets (false, null) and the error is logged, with no
                // toast.
                successAction(false, null)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 获取领券弹框时间
     */
    fun couponInterval(getCouponIntervalAction: (Int) -> Unit) {
        // The helper passes an Int to getCouponIntervalAction.
        viewModelScope.launch(
            getExceptionHandler(),
            block = couponIntervalHttpRequest({ api.apiCouponInterval() }, getCouponIntervalAction)
        )
    }

    /**
     * 批量购买时获取优惠后的价格
     * ancesCategoryId 一级分类id
     */
    fun getAfterCouponPrice(
        ancesCategoryId: String,
        price: String,
        nums: Int,
        couponIds: List<String>?,
        isExchangeCouponGoods: Boolean = false,
        goodsId:String,
        action: (AfterCouponBean?) -> Unit
    ) {
        // couponIds may be null, and it is passed to the builder as it is.
        val body = HttpRequestBodyBuilder()
            .params("ancesCategoryId", ancesCategoryId)
            .params("price", price)
            .params("nums", nums)
            .params("couponIds", couponIds)
            .params("isExchangeCouponGoods", isExchangeCouponGoods)
            .params("goodsId", goodsId)
            .build()
        // The body is built outside the launch, and action receives the AfterCouponBean, possibly
        // null, through the helper.
        viewModelScope.launch(getExceptionHandler(),
            block = getAfterCouponPriceHttpRequest({ api.getAfterCouponPrice(body) }, action)
        )
    }
    /**
     * 领取优惠券
     */
    fun getCouponBuy(coupons: List<CouponInfo>, successAction:(Boolean, CouponReceiveResultBean?)->Unit) {
        // Starts the multi-coupon flow at the same status check, with a coupon list and no single
        // ids.
        couponStatus(coupons = coupons, successAction = successAction)
    }

    /**
     * 批量购买时领取优惠券
     */
    internal fun batchCoupons(coupons: List<CouponInfo>, successAction: (Boolean,CouponReceiveResultBean?) -> Unit) {
        // The whole list is sent as couponList in one request rather than as one request per
        // coupon.
        val body = HttpRequestBodyBuilder()
            .params("couponList", coupons)
            .build()
        viewModelScope.launch(getExceptionHandler(),
            block = batchCouponsHttpRequest({ api.getCouponBuy(body) }, successAction)
        )
    }

}
